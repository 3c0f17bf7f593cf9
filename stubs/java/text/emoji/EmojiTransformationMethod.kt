// Stand-in for emoji2-views-helper's package-private EmojiTransformationMethod: applies the
// wrapped method, then EmojiCompat's processing once EmojiCompat has loaded.
package text.emoji

import android.graphics.Rect
import android.text.method.TransformationMethod
import android.view.View
import androidx.emoji2.text.EmojiCompat

/**
 * A null result from the wrapped method falls back to the source text here, whereas emoji2 keeps
 * that null.
 */
class EmojiTransformationMethod(val transformationMethod: TransformationMethod?) : TransformationMethod {
    override fun getTransformation(source: CharSequence?, view: View): CharSequence? {
        val text = transformationMethod?.getTransformation(source, view) ?: source
        if (text == null || !EmojiCompat.isConfigured() || EmojiCompat.get().loadState != EmojiCompat.LOAD_STATE_SUCCEEDED) return text
        return EmojiCompat.get().process(text)
    }

    override fun onFocusChanged(view: View, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        transformationMethod?.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect)
    }
}
