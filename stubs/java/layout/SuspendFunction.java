// Stand-in for the inset-holding view helper that app/session/holder/SessionHolder (kind 2) updates from window insets.
package layout;

public class SuspendFunction {
    public int leftInset;
    public int topInset;
    public int rightInset;

    public void applyInsets() {
    }
}
