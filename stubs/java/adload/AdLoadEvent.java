// Stand-in for the Mobile Ads SDK's internal load events (a failure message or a result, and a code).
package adload;

public final class AdLoadEvent {
    public final Object payload;
    public final int code;

    public AdLoadEvent(Object payload, int code) {
        this.payload = payload;
        this.code = code;
    }
}
