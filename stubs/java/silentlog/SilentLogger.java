// Stand-in for SLF4J's NOPLogger: a logger that drops every message.
package silentlog;

import logs.LogHandle;

public enum SilentLogger implements LogHandle {
    INSTANCE;

    @Override
    public void log(String message) {
    }
}
