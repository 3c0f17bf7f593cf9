package text.emoji

import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.widget.TextView
import text.emoji.EmojiHelperInternal as t_2

public class EmojiTextViewHelper(
  private val textView: TextView
) : t_2() {
  private val filter = EmojiInputFilter(textView)

  var enabled: Boolean = true

  /**
   * The transformation is only rewrapped once isInitialized is true.
   */
  override fun L(isInitialized: Boolean) {
    if (isInitialized) {
      textView.transformationMethod = U(textView.transformationMethod)
    }
  }

  override fun M(enabled: Boolean) {
    this.enabled = enabled
    textView.transformationMethod = U(textView.transformationMethod)
    textView.filters = t(textView.filters)
  }

  override fun y(): Boolean {
    return enabled
  }

  /**
   * When enabled, an existing emoji or password method is left as is and anything else is wrapped.
   * When disabled, one emoji wrapper is removed.
   */
  override fun U(transformationMethod: TransformationMethod?): TransformationMethod? {
    return if (enabled) {
      if (transformationMethod is EmojiTransformationMethod) {
        transformationMethod
      } else if (transformationMethod is PasswordTransformationMethod) {
        transformationMethod
      } else {
        EmojiTransformationMethod(transformationMethod)
      }
    } else {
      if (transformationMethod is EmojiTransformationMethod) {
        transformationMethod.transformationMethod
      } else {
        transformationMethod
      }
    }
  }

  override fun t(filters: Array<InputFilter>): Array<InputFilter> {
    if (!enabled) {
      // Nothing to remove: hand back the same array
      if (filters.none { it is EmojiInputFilter }) {
        return filters
      }

      return filters
          .filterNot { it is EmojiInputFilter }
          .toTypedArray()
    }

    // This checks identity, so only this helper's own filter prevents a second copy from being
    // added.
    if (filters.any { it === filter }) {
      return filters
    }

    return filters.plus(filter)
  }
}
