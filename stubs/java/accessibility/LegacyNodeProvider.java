// Stand-in for AndroidX's AccessibilityNodeProviderCompat (pre-API 26 form), built by
// app/session/holder/SessionHolder (kind 4).
package accessibility;

public class LegacyNodeProvider extends ExtendedNodeProvider {
    public LegacyNodeProvider(Object owner) {
        super(owner);
    }
}
