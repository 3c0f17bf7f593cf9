// Stand-in for the Mobile Ads SDK's internal load-event sink that app/session/holder/SessionHolder reports to; ads are not
// rebuilt, so events are only kept.
package adload;

public class AdLoadSink {
    public final java.util.List<Object> events = new java.util.ArrayList<>();

    public synchronized void Z0(Object event) {
        events.add(event);
    }
}
