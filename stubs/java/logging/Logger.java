// Stand-in for Play Core's internal tagged logger: only the constructor that
// inappreview/ReviewCallbackStub calls.
package logging;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
