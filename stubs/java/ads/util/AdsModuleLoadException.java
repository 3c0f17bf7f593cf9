// Stand-in for the Mobile Ads SDK's internal "module load failed" exception, which
// ads/util/AdsLogger throws with the cause.
package ads.util;

public class AdsModuleLoadException extends Exception {
    public AdsModuleLoadException(Throwable cause) {
        super(cause);
    }
}
