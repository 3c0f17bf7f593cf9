package app.databinding;

import android.view.View;

/**
 * Passes the binding component, root view and field count to ViewDataBinding unchanged.
 */
public abstract class AbstractBinding extends androidx.databinding.ViewDataBinding {
    public AbstractBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
