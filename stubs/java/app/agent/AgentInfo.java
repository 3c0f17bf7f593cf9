// Stand-in for firebase-common's parsed user-agent entry (first SDK name and version).
package app.agent;

public final class AgentInfo {
    public static final class Entry {
        public final String name;
        public final String version;

        public Entry(String name, String version) {
            this.name = name;
            this.version = version;
        }
    }
}
