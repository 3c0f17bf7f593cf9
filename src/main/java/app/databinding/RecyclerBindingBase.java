/*
 * Base binding that exposes one RecyclerView from a subclass as a public field, passing no
 * component and tag index 0 to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase extends ViewDataBinding {

  public static final int defaultTagIndex = 0;

  public final RecyclerView recyclerView;

  public RecyclerBindingBase(
      View view,
      RecyclerView recyclerView
  ) {
    super(null, view, defaultTagIndex);
    this.recyclerView = recyclerView;
  }
}
