// Stand-in for AndroidX Data Binding's InverseBindingListener (see ViewDataBinding): told when a
// two-way bound view's value changes.
package androidx.databinding;

public interface InverseBindingListener {
    void onChange();
}
