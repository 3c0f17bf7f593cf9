// Stand-in for emoji2-views-helper's package-private EmojiInputFilter: replaces typed text with
// EmojiCompat's processed text once EmojiCompat has loaded, else leaves it as it is.
package text.emoji

import android.text.InputFilter
import android.text.Spanned
import android.widget.TextView
import androidx.emoji2.text.EmojiCompat

class EmojiInputFilter(val textView: TextView) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if (!EmojiCompat.isConfigured() || EmojiCompat.get().loadState != EmojiCompat.LOAD_STATE_SUCCEEDED) return null
        return EmojiCompat.get().process(source, start, end)
    }
}
