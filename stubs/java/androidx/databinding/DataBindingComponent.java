// Stand-in for AndroidX Data Binding's DataBindingComponent (see ViewDataBinding).
package androidx.databinding;

public interface DataBindingComponent {
}
