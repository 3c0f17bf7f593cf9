package app.databinding;

import android.view.View;

/**
 * Passes the binding component, root view and field count to L1.i_2 unchanged.
 */
public abstract class AbstractBinding extends L1.i_2 {
    public AbstractBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
