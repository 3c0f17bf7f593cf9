// Stand-in for AndroidX's OnApplyWindowInsetsListener, as app/session/holder/SessionHolder implements it.
package ui.view;

import android.view.View;

public interface InsetsListener {
    Insets onApplyWindowInsets(View view, Insets insets);
}
