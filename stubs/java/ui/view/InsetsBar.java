// Stand-in for the inset state of Material's AppBarLayout (kept private there), as
// app/session/holder/SessionHolder's insets role updates it.
package ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public class InsetsBar extends LinearLayout {
    public Insets lastInsets;
    public Drawable statusBarForeground;

    public InsetsBar(Context context) {
        super(context);
    }

    public int getTopInset() {
        return lastInsets != null ? lastInsets.getTopInset() : 0;
    }
}
