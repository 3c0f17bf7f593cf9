/*
 * Handles a tap on one of the product screen's buttons, with the branch chosen by the position
 * given at construction. Each tap logs an analytics event through the hosting MainActivity, with a
 * bundle holding one string under a shared parameter key. It then dismisses through ViewApiGuard,
 * passes the adapter's selected product to the fragment's productClickListener, or starts an
 * activity from an action and a URI. All strings are read from one short array by
 * AndroidApiGuard.decodeShorts, using a start index, a length and a key.
 */
package app.compat

import analytics.AnalyticsHelper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.product.ProductsFragment

class ProductButtonClickListener(
    val fragment: ProductsFragment,
    val position: Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        // Each call reads its own slice of this array, and the slices don't overlap: action takes
        // indices 0 to 25 and eventName takes 26 to 36.
        val encodedStrings = shortArrayOf(1106, 1117, 1111, 1089, 1116, 1114, 1111, 1053, 1114, 1117, 1095, 1110, 1117,
            1095, 1053, 1106, 1104, 1095, 1114, 1116, 1117, 1053, 1125, 1146, 1142, 1124, 3147, 3177, 3188, 3199, 3182,
            3192, 3183, 3159, 3186, 3176, 3183, 2878, 2853, 2876, 2876, 2928, 2867, 2865, 2878, 2878, 2879, 2852, 2928,
            2866, 2869, 2928, 2867, 2865, 2851, 2852, 2928, 2852, 2879, 2928, 2878, 2879, 2878, 2941, 2878, 2853, 2876,
            2876, 2928, 2852, 2857, 2848, 2869, 2928, 2867, 2879, 2877, 2942, 2850, 2877, 2942, 2865, 2873, 2942, 2876,
            2869, 2871, 2865, 2876, 2942, 2865, 2851, 2851, 2873, 2851, 2852, 2865, 2878, 2852, 2942, 2848, 2850, 2869,
            2851, 2869, 2878, 2852, 2865, 2852, 2873, 2879, 2878, 2942, 2853, 2873, 2942, 2877, 2865, 2873, 2878, 2942,
            2845, 2865, 2873, 2878, 2833, 2867, 2852, 2873, 2854, 2873, 2852, 2857, 3325, 3295, 3266, 3273, 3288, 3278,
            3289, 2828, 2847, 2828, 2823, 2845, 2870, 2841, 2843, 2822, 2829, 2844, 2826, 2845, 2870, 2845, 2828, 2843,
            2820, 2870, 2841, 2843, 2828, 2842, 2842, 2828, 2829, 534, 522, 522, 526, 525, 580, 593, 593, 525, 535, 522,
            539, 525, 592, 537, 529, 529, 537, 530, 539, 592, 541, 529, 531, 593, 520, 535, 539, 521, 593, 522, 539,
            524, 531, 525, 595, 541, 529, 528, 538, 535, 522, 535, 529, 528, 525, 595, 543, 535, 595, 530, 539, 537,
            539, 530, 593, 534, 529, 531, 539, 2093, 2110, 2093, 2086, 2108, 2071, 2104, 2106, 2087, 2092, 2109, 2091,
            2108, 2071, 2104, 2106, 2081, 2110, 2089, 2091, 2097, 2071, 2104, 2106, 2093, 2107, 2107, 2093, 2092, 2091,
            2077, 2060, 2060, 2065, 2070, 2079, 2059, 554, 566, 566, 562, 561, 632, 621, 621, 566, 560, 620, 551, 551,
            621, 560, 526, 515, 533, 552, 517, 750, 765, 750, 741, 767, 724, 763, 761, 740, 751, 766, 744, 767, 724,
            738, 767, 750, 742, 724, 763, 761, 750, 760, 760, 750, 751, 1412, 1414, 1435, 1424, 1409, 1431, 1408, 1464,
            1437, 1415, 1408, 2784, 2789, 2784, 2801, 2805, 2788, 2803, 2063, 2062, 2096, 2066, 2063, 2052, 2069, 2051,
            2068, 2083, 2060, 2057, 2051, 2059, 2552, 2539, 2552, 2547, 2537, 2498, 2541, 2543, 2546, 2553, 2536, 2558,
            2537, 2498, 2542, 2550, 2548, 2541, 2498, 2541, 2543, 2552, 2542, 2542, 2552, 2553)
        // The action, event name and parameter key are shared by the branches, except that
        // position 2 logs under its own event name.
        val action = AndroidApiGuard.decodeShorts(encodedStrings, 0, 26, 1075)
        val eventName = AndroidApiGuard.decodeShorts(encodedStrings, 26, 11, 3099)
        val paramKey = AndroidApiGuard.decodeShorts(encodedStrings, 133, 7, 3245)
        // Only positions 0, 1 and 2 have their own branches, so any other value, including a
        // negative one, takes the else branch.
        when(position){
            0 -> {
                val bundle = AnalyticsHelper.createBundle(paramKey, AndroidApiGuard.decodeShorts(encodedStrings, 341, 26, 2461))

                // The fragment must be attached to a MainActivity, because a null activity or any
                // other activity type makes the cast throw.
                val activity = fragment.activity
                (activity as MainActivity).logEvent(eventName, bundle)
                ViewApiGuard.dismissDialog(fragment)
            }
            1 -> {
                // Builds the bundle directly instead of through AnalyticsHelper, but with the same
                // single key.
                val bundle = Bundle()
                bundle.putString(paramKey, AndroidApiGuard.decodeShorts(encodedStrings, 283, 26, 651))

                val activity = fragment.activity
                (activity as MainActivity).logEvent(eventName, bundle)

                // The emptiness check avoids indexing an empty list, but selectedIndex is used as
                // it is, so it must lie within productList.
                if (fragment.productList.isNotEmpty()) {
                    // When productClickListener is null, the tap only logs the event.
                    fragment.productClickListener?.onProductSelected(fragment.productList[fragment.adapter.selectedIndex])
                }
            }
            2 -> {
                val bundle = AnalyticsHelper.createBundle(paramKey, AndroidApiGuard.decodeShorts(encodedStrings, 226, 29, 2120))

                val activity = fragment.activity
                (activity as MainActivity).logEvent(AndroidApiGuard.decodeShorts(encodedStrings, 255, 8, 2168), bundle)

                // startActivity throws ActivityNotFoundException if no installed app handles the
                // intent.
                fragment.startActivity(Intent(action, Uri.parse(AndroidApiGuard.decodeShorts(encodedStrings, 263, 20, 578))))
            }
            else -> {
                val bundle = AnalyticsHelper.createBundle(paramKey, AndroidApiGuard.decodeShorts(encodedStrings, 140, 26, 2921))

                val activity = fragment.activity
                (activity as MainActivity).logEvent(eventName, bundle)

                // Uses the same action as position 2 but a different 60-element URI slice,
                // starting at index 166.
                fragment.startActivity(Intent(action, Uri.parse(AndroidApiGuard.decodeShorts(encodedStrings, 166, 60, 638))))
            }
        }
    }
}
