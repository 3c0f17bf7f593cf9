// Stand-in for AndroidX's ViewCompat per-view state map, which app/session/holder/SessionHolder reads.
package ui.view;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewStates = new WeakHashMap();
}
