// Stand-in for emoji2-views-helper's EmojiTextViewHelper.HelperInternal, which the library keeps
// package-private: the base of text/emoji/EmojiTextViewHelper and EmojiCompatHelper, with the
// members they override (kept under the names they use: L = setAllCaps, M = setEnabled,
// U = wrapTransformationMethod, t = getFilters, y = isEnabled). The base does nothing.
package text.emoji

import android.text.InputFilter
import android.text.method.TransformationMethod

open class EmojiHelperInternal {
    open fun L(isInitialized: Boolean) {}

    open fun M(enabled: Boolean) {}

    open fun U(transformationMethod: TransformationMethod?): TransformationMethod? = transformationMethod

    open fun t(filters: Array<InputFilter>): Array<InputFilter> = filters

    open fun y(): Boolean = false
}
