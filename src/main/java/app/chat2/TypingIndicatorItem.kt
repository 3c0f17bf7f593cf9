/*
 * Shows the typing indicator as an item in a lazy list.
 */
package app.chat2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.TypingIndicatorItem() {
    TypingIndicator()
}
