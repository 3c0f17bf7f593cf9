package app.chat2

import androidx.compose.material.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The typewriter's text, styled as a read message. The state is read on every composition, so the
 * shown text follows later changes to textState.
 */
@Composable
fun StateTextContent(textState: State<String>) {
    Text(textState.value, Modifier.padding(16.dp), fontSize = 16.sp)
}
