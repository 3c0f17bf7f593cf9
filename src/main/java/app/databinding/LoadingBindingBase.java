/*
 * Base type for the loading binding. Its static inflate delegates to DataBindingUtil with the
 * layout_progress layout and returns the result typed as this class, adding the root to parent
 * only when attach is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rm.ai.legal.assistant.AppResources;


public abstract class LoadingBindingBase extends ViewDataBinding {

  public static final int defaultTagIndex = 0;

  public LoadingBindingBase(
      Object component,
      View view,
      int index
  ) {
    super(component, view, index);
  }

  public static LoadingBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
    return DataBindingUtil.inflate(inflater, AppResources.layout.layout_progress, parent, attach);
  }
}
