/*
 * Plays a bundled Lottie animation in an endless loop. It loads the composition from a raw
 * resource and drives its frame with an animated progress state.
 */
package app.chat2

import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.rm.ai.legal.assistant.R

/** The looping raw/typing animation shown while a reply is on its way. */
@Composable
fun TypingAnimation(modifier: Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.typing))
    // playback speed follows the system animator duration scale
    val speed = 1.0F / Settings.Global.getFloat(LocalContext.current.contentResolver, "animator_duration_scale", 1.0F)
    // Progress runs at the speed above. For example, a scale of 2 gives speed 0.5, which is half
    // as fast.
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever, speed = speed)
    // The lambda lets LottieAnimation read progress itself, so each new frame does not need this
    // function to recompose.
    LottieAnimation(composition, { progress }, modifier)
}
