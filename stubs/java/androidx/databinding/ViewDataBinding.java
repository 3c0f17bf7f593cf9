// Stand-in for AndroidX Data Binding's ViewDataBinding (androidx.databinding:databinding-runtime is
// not served): the base of the app's generated bindings in app/databinding. It collects a layout's
// views into the binding's slots, keeps the binding with its root view, and runs the generated
// executeBindings() when a rebind is requested.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    static final WeakHashMap<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View root;
    private boolean rebindPending;
    private final LiveData<?>[] registered;
    private final Observer<Object>[] observers;
    private LifecycleOwner lifecycleOwner;

    @SuppressWarnings("unchecked")
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.registered = new LiveData<?>[localFieldCount];
        this.observers = new Observer[localFieldCount];
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** LiveData registered by executeBindings are observed while this owner is active. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        for (int i = 0; i < registered.length; i++) {
            LiveData<?> data = registered[i];
            if (data != null) {
                registered[i] = null;
                updateRegistration(i, data);
            }
        }
    }

    /** Observes data in slot localFieldId; a change goes to onFieldChange and, if it counts, a rebind. */
    @SuppressWarnings("unchecked")
    protected boolean updateRegistration(int localFieldId, LiveData<?> data) {
        LiveData<?> old = registered[localFieldId];
        if (old == data) return false;
        if (old != null) ((LiveData<Object>) old).removeObserver(observers[localFieldId]);
        registered[localFieldId] = data;
        if (data == null || lifecycleOwner == null) return true;
        Observer<Object> observer = value -> {
            if (onFieldChange(data, localFieldId, 0)) requestRebind();
        };
        observers[localFieldId] = observer;
        ((LiveData<Object>) data).observe(lifecycleOwner, observer);
        return true;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Slot 0 is the root; a view tagged "binding_N" goes to slot N, and a view whose id is in
     * viewsWithIds goes to the slot mapped to that id.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            Object tag = child.getTag();
            int index = -1;
            if (tag instanceof String && ((String) tag).startsWith("binding_")) {
                index = Integer.parseInt(((String) tag).substring("binding_".length()));
            } else if (child.getId() != View.NO_ID && viewsWithIds != null) {
                index = viewsWithIds.get(child.getId(), -1);
            }
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = child;
            }
            mapChildren(child, bindings, viewsWithIds);
        }
    }

    protected void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    /** Schedules executePendingBindings() on the main thread, once however often it is asked. */
    public void requestRebind() {
        if (rebindPending) return;
        rebindPending = true;
        MAIN.post(this::executePendingBindings);
    }

    public void executePendingBindings() {
        rebindPending = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(Object observable, int localFieldId, int fieldId);
}
