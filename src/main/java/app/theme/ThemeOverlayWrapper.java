/*
 * Wraps a context in the Material theme overlay named by materialThemeOverlay in the given
 * attributes or default style. It then reapplies android:theme or app:theme from the same
 * attributes on top with force set, so a view's own theme values override the overlay's.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.R;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ThemeOverlayWrapper {
   public static final int[] themeAttrs;
   public static final int[] overlayAttrs;

   static {
      themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
      overlayAttrs = new int[]{R.attr.materialThemeOverlay};
   }

   public static Context wrapWithOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
      TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
      int overlayResId = overlayArray.getResourceId(0, 0);
      overlayArray.recycle();
      boolean alreadyWrapped = false;

      if (context instanceof ContextThemeWrapper) {
         ContextThemeWrapper themeWrapper = (ContextThemeWrapper) context;
         if (themeWrapper.getThemeResId() == overlayResId) {
            alreadyWrapped = true;
         }
      }

      // A zero id means no overlay is set. A context already wrapped with this same overlay is
      // returned as is, so nested views do not stack identical wrappers.
      if (overlayResId == 0 || alreadyWrapped) {
         return context;
      }

      ContextThemeWrapper wrappedContext = new ContextThemeWrapper(context, overlayResId);
      TypedArray themeArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
      int themeResId = themeArray.getResourceId(0, 0);
      int fallbackResId = themeArray.getResourceId(1, 0);
      themeArray.recycle();

      // android:theme takes precedence, and app:theme is used only when android:theme is absent.
      // With neither, the wrapper carries the overlay alone.
      int effectiveThemeResId = themeResId;
      if (effectiveThemeResId == 0) {
         effectiveThemeResId = fallbackResId;
      }

      if (effectiveThemeResId != 0) {
         wrappedContext.getTheme().applyStyle(effectiveThemeResId, true);
      }
      return wrappedContext;
   }
}
