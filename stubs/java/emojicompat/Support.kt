// Stand-in for the emoji2 check that text/emoji/EmojiCompatHelper calls: hands on to
// EmojiCompat.isConfigured().
package emojicompat

import androidx.emoji2.text.EmojiCompat

object Support {
    @JvmStatic
    fun isSupported(): Boolean = EmojiCompat.isConfigured()
}
