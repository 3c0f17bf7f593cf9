/*
 * Hands emoji handling for a TextView to an EmojiTextViewHelper, but only once EmojiCompat is
 * configured. Until then, each override returns its input unchanged or does nothing. The enabled
 * flag lives in the helper, so isEnabled reads the same field in both states.
 */
package text.emoji

import android.text.InputFilter
import android.text.method.TransformationMethod
import android.widget.TextView
import androidx.emoji2.text.EmojiCompat

public class EmojiCompatHelper(
  textView: TextView
) : EmojiHelperInternal() {
  val helper = EmojiTextViewHelper(textView)
  override fun setAllCaps(allCaps: Boolean) {
    // When EmojiCompat is not configured, an allCaps change is dropped rather than stored.
    if (!EmojiCompat.isConfigured()) {
      return
    }

    helper.setAllCaps(allCaps)
  }

  override fun setEnabled(enabled: Boolean) {
    if (!EmojiCompat.isConfigured()) {
      // When unsupported, only the flag is stored and the view is left untouched, so isEnabled() still
      // reports it.
      helper.enabled = enabled
    } else {
      helper.setEnabled(enabled)
    }
  }

  override fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod? {
    if (!EmojiCompat.isConfigured()) {
      return transformationMethod
    }

    return helper.wrapTransformationMethod(transformationMethod)
  }

  override fun getFilters(filters: Array<InputFilter>): Array<InputFilter> {
    if (!EmojiCompat.isConfigured()) {
      return filters
    }

    return helper.getFilters(filters)
  }

  /**
   * Reads the helper's field directly, so it reflects setEnabled whether or not EmojiCompat was
   * configured.
   */
  override fun isEnabled(): Boolean {
    return helper.enabled
  }
}
