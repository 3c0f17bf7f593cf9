package util

import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.product.ProductsFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, 30 ms of its clock a step, until [condition] holds; fails after 20 s. */
fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(30))
    }
}

/** MainActivity as the launcher opens it, with the paywall that opens at start closed by its close button. */
fun launchMain(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    (activity.supportFragmentManager.findFragmentByTag("ProductsFragment") as ProductsFragment).binding.tvSkip.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** The screen that the nav host shows. */
val MainActivity.screen: Fragment
    get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** Navigates to [destination] and returns its screen. */
fun MainActivity.open(destination: Int, arguments: Bundle? = null): Fragment {
    navController.navigate(destination, arguments)
    shadowOf(Looper.getMainLooper()).idle()
    return screen
}

/** The semantics nodes of a Compose view, level by level. */
fun ComposeView.nodes(): List<SemanticsNode> {
    val root = (getChildAt(0) as ViewRootForTest).semanticsOwner.rootSemanticsNode
    return generateSequence(listOf(root)) { level -> level.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten().toList()
}

/** The texts that a Compose view shows. */
fun ComposeView.texts(): List<String> =
    nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
