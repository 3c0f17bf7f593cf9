// Stand-in for emoji2-views-helper's EmojiTextViewHelper.HelperInternal, which the library keeps
// package-private: the base of text/emoji/EmojiTextViewHelper and EmojiCompatHelper, with the
// members they override, under the library's names. The base does nothing.
package text.emoji

import android.text.InputFilter
import android.text.method.TransformationMethod

open class EmojiHelperInternal {
    open fun setAllCaps(allCaps: Boolean) {}

    open fun setEnabled(enabled: Boolean) {}

    open fun wrapTransformationMethod(transformationMethod: TransformationMethod?): TransformationMethod? = transformationMethod

    open fun getFilters(filters: Array<InputFilter>): Array<InputFilter> = filters

    open fun isEnabled(): Boolean = false
}
