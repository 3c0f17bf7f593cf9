package text.emoji

import android.text.InputFilter
import android.text.method.TransformationMethod
import android.widget.TextView
import emojicompat.Support
import text.emoji.EmojiHelperInternal as t_2

public class EmojiCompatHelper(
  textView: TextView
) : t_2() {
  val helper = EmojiTextViewHelper(textView)
  override fun L(isInitialized: Boolean) {
    if (!Support.isSupported()) {
      return
    }

    helper.L(isInitialized)
  }

  override fun M(enabled: Boolean) {
    if (!Support.isSupported()) {
      // When unsupported, only the flag is stored and the view is left untouched, so y() still
      // reports it.
      helper.enabled = enabled
    } else {
      helper.M(enabled)
    }
  }

  override fun U(transformationMethod: TransformationMethod?): TransformationMethod? {
    if (!Support.isSupported()) {
      return transformationMethod
    }

    return helper.U(transformationMethod)
  }

  override fun t(filters: Array<InputFilter>): Array<InputFilter> {
    if (!Support.isSupported()) {
      return filters
    }

    return helper.t(filters)
  }

  override fun y(): Boolean {
    return helper.enabled
  }
}
