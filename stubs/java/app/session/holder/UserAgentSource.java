// Stand-in for firebase-common's DefaultUserAgentPublisher, as app/heartbeat/HeartBeatPayloadTask reads
// it: the base user agent and the registry (a SessionHolder) of library versions.
package app.session.holder;

import java.util.Set;

public final class UserAgentSource {
    public final String userAgent;
    public final Object sessionHolder;

    public UserAgentSource(String userAgent, Object sessionHolder) {
        this.userAgent = userAgent;
        this.sessionHolder = sessionHolder;
    }

    /** The entries, space-separated. */
    public static String joinEntries(Set entries) {
        StringBuilder sb = new StringBuilder();
        for (Object entry : entries) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(entry);
        }
        return sb.toString();
    }
}
