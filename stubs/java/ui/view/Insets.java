// Stand-in for AndroidX's WindowInsetsCompat, with the system-window insets that app/session/holder/SessionHolder reads.
package ui.view;

public class Insets {
    public final int left;
    public final int top;
    public final int right;

    public Insets(int left, int top, int right) {
        this.left = left;
        this.top = top;
        this.right = right;
    }

    public int getLeftInset() {
        return left;
    }

    public int getTopInset() {
        return top;
    }

    public int getRightInset() {
        return right;
    }
}
