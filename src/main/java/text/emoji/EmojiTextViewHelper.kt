/*
 * Keeps a TextView's transformation method and input filters in step with an enabled flag. When
 * enabled, the current transformation is wrapped in an EmojiTransformationMethod and one shared
 * EmojiInputFilter is appended. When disabled, the wrapper is peeled off and every
 * EmojiInputFilter is removed. setEnabled updates the flag before rewrapping, because both steps
 * read it.
 */
package text.emoji

import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.widget.TextView

public class EmojiTextViewHelper(
  private val textView: TextView
) : EmojiHelperInternal() {
  /**
   * A single instance is reused, so the identity check in getFilters can find it and avoid adding
   * it twice.
   */
  private val filter = EmojiInputFilter(textView)

  @JvmField var enabled: Boolean = true

  /**
   * The transformation is only rewrapped when allCaps is true.
   */
  override fun setAllCaps(allCaps: Boolean) {
    if (allCaps) {
      textView.transformationMethod = wrapTransformationMethod(textView.transformationMethod)
    }
  }

  override fun setEnabled(enabled: Boolean) {
    this.enabled = enabled
    textView.transformationMethod = wrapTransformationMethod(textView.transformationMethod)
    textView.filters = getFilters(textView.filters)
  }

  override fun isEnabled(): Boolean {
    return enabled
  }

  override fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod? {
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
        // Unwraps only one level and returns the transformation the wrapper held.
        transformationMethod.transformationMethod
      } else {
        transformationMethod
      }
    }
  }

  override fun getFilters(filters: Array<InputFilter>): Array<InputFilter> {
    if (!enabled) {
      // Nothing to remove: hand back the same array
      if (filters.none { it is EmojiInputFilter }) {
        return filters
      }

      return filters
          .filterNot { it is EmojiInputFilter }
          .toTypedArray()
    }

    if (filters.any { it === filter }) {
      return filters
    }

    return filters.plus(filter)
  }
}
