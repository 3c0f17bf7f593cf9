/*
 * Handles taps on settings rows. Each tap decodes a shared action, a parameter key and an event
 * name from one short table, picks a branch from ConfigFlags.settingIndex, logs an analytics event
 * through the hosting MainActivity, and then runs that branch's action. The actions are: show an
 * AppExitDialog, start an activity for a fixed or package-derived URI, query purchases on the
 * activity's BillingViewModel, start a chooser for a built intent, or start an intent that carries
 * extras. All of this goes through the companion helpers, which take untyped arguments, cast them
 * inside, and return null or do nothing when their gate check fails.
 */
package app.callbacks

import analytics.AnalyticsHelper
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.billing.BillingViewModel
import app.compat.AndroidApiGuard
import app.compat.ReflectionGuard
import app.compat.ViewApiGuard
import com.rm.ai.legal.assistant.AppResources
import com.rm.ai.legal.assistant.presentation.component.dialog.AppExitDialog
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.setting.SettingsFragment

/**
 * Within onClick, the fragment used for casts and actions comes from
 * ViewApiGuard.getFragment(this), not from the constructor fields.
 */
class SettingsClickListener(val fragment: SettingsFragment, val titleResId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // These three strings are slices of the same table, read by offset and length and laid end
        // to end: action is 26 shorts from 0, paramKey starts at 0+26=26, and eventName starts at
        // 26+7=33.
        val action = ViewApiGuard.decodeShorts(encodedStrings(), 0, 26, 1374)
        val paramKey = ViewApiGuard.decodeShorts(encodedStrings(), 26, 7, 2623)
        val eventName = ViewApiGuard.decodeShorts(encodedStrings(), 33, 8, 2096)
        val frag =ViewApiGuard.getFragment(this)
        // Values 0 to 5 pick a fixed action. Any other value, including a negative one, falls to
        // the else branch, which logs under its own key instead of paramKey.
        when (ConfigFlags.settingIndex(this)) {
            // Every branch casts activityOf's result to MainActivity, so a detached fragment (null
            // activity) or a different host activity type throws before anything is logged.
            0 -> {
                zeroValue()
                val params = createBundle(paramKey, AndroidApiGuard.decodeShorts(encodedStrings(), 651, 26, 3162))
                // The event is logged before the action, so it is recorded even if the action that
                // follows throws.
                logEvent(activityOf(frag) as MainActivity, eventName, params)
                val activity = activityOf(frag) as MainActivity
                // The dialog goes on the activity's support FragmentManager under a decoded
                // 13-short tag. If supportFragmentManagerOf returns null, the non-null cast inside
                // showDialog throws.
                showDialog(AppExitDialog(), supportFragmentManagerOf(activity),
                    AndroidApiGuard.decodeShorts(encodedStrings(), 677, 13, 388))
            }
            1 -> {
                zeroValue()
                val params = createBundle(paramKey, AndroidApiGuard.decodeShorts(encodedStrings(), 565, 26, 2435))
                logEvent(activityOf(frag) as MainActivity, eventName, params)
                // Starts an activity with the shared action and a fixed URI decoded from a
                // 60-short slice. Fragment.startActivity throws ActivityNotFoundException when no
                // activity handles the intent.
                startActivityFor(frag, Intent(action, ReflectionGuard.parseUri(
                    ReflectionGuard.decodeShorts(encodedStrings(), 591, 60, 2323)
                )))
            }
            2 -> {
                zeroValue()
                val params = createBundle(paramKey, ReflectionGuard.decodeShorts(encodedStrings(), 536, 29, 1564))
                logEvent(activityOf(frag) as MainActivity, eventName, params)
                // The view model is read from MainActivity.viewModel, and queryPurchases is always
                // called with fetchFromNetwork set to true from this branch.
                val vm = viewModelOf(activityOf(frag) as MainActivity)
                queryPurchases(vm, true)
            }
            3 -> {
                zeroValue()
                val params = createBundle(paramKey, AndroidApiGuard.decodeShorts(encodedStrings(), 487, 29, 2810))
                logEvent(activityOf(frag) as MainActivity, eventName, params)
                // Same flow as branch 1, but the URI comes from a 20-short slice at offset 516.
                startActivityFor(frag, Intent(action, ReflectionGuard.parseUri(
                    ViewApiGuard.decodeShorts(encodedStrings(), 516, 20, 1904)
                )))
            }
            4 -> {
                zeroValue()
                val params = createBundle(paramKey, AndroidApiGuard.decodeShorts(encodedStrings(), 438, 29, 3056))
                logEvent(activityOf(frag) as MainActivity, eventName, params)
                // The URI is a decoded 20-short prefix with the app's package name appended, so it
                // follows the package the app runs under. contextOf uses requireContext, which
                // throws if the fragment is detached.
                val pkg = ViewApiGuard.getPackageName(contextOf(frag))
                val builder = StringBuilder(ViewApiGuard.decodeShorts(encodedStrings(), 467, 20, 3208))
                ConfigFlags.appendText(builder, pkg)
                startActivityFor(frag, Intent(action, ReflectionGuard.parseUri(
                    AndroidApiGuard.toStringOrNull(builder)
                )))
            }
            5 -> {
                zeroValue()
                val params = createBundle(paramKey, AndroidApiGuard.decodeShorts(encodedStrings(), 292, 31, 1472))
                logEvent(activityOf(frag) as MainActivity, eventName, params)
                val pkg = ViewApiGuard.getPackageName(contextOf(frag))
                // The inner intent gets an action, a text extra built from a 46-short prefix plus
                // the package name, and a type. It is then handed to ViewApiGuard.createChooser
                // with an 8-short title, and the returned intent is what gets started.
                val share = Intent().apply {
                    AndroidApiGuard.setAction(this, ReflectionGuard.decodeShorts(encodedStrings(), 323, 26, 2258))
                    val builder = StringBuilder(AndroidApiGuard.decodeShorts(encodedStrings(), 349, 46, 431))
                    ConfigFlags.appendText(builder, pkg)
                    val text = AndroidApiGuard.toStringOrNull(builder)
                    ViewApiGuard.putExtra(this, AndroidApiGuard.decodeShorts(encodedStrings(), 395, 25, 1724), text)
                    ConfigFlags.setType(this, ViewApiGuard.decodeShorts(encodedStrings(), 420, 10, 610))
                }
                startActivityFor(frag, ViewApiGuard.createChooser(share,
                    ReflectionGuard.decodeShorts(encodedStrings(), 430, 8, 2703)))
            }
            else -> {
                zeroValue()
                // Unlike the other branches, both the bundle key and value come from their own
                // slices (offsets 137 and 146), not from paramKey.
                val params = createBundle(ViewApiGuard.decodeShorts(encodedStrings(), 137, 9, 1541),
                    ReflectionGuard.decodeShorts(encodedStrings(), 146, 32, 2504))
                logEvent(activityOf(frag) as MainActivity, eventName, params)
                // mailIntent gets its action at construction, a data URI from a 7-short slice, one
                // extra holding a one-element string array, and one extra holding the app name
                // string.
                val mailIntent = Intent(ViewApiGuard.decodeShorts(encodedStrings(), 178, 28, 1771)).apply {
                    ViewApiGuard.setData(this, ReflectionGuard.parseUri(
                        ViewApiGuard.decodeShorts(encodedStrings(), 206, 7, 2360)
                    ))
                    ReflectionGuard.putExtra(this, AndroidApiGuard.decodeShorts(encodedStrings(), 238, 26, 2312),
                        arrayOf(ViewApiGuard.decodeShorts(encodedStrings(), 213, 25, 1584)))
                    // stringOf returns null when hashGateB() is 0 or less, and the extra is then
                    // put as null.
                    ViewApiGuard.putExtra(this, AndroidApiGuard.decodeShorts(encodedStrings(), 264, 28, 1197),
                        stringOf(frag, appNameRes()))
                }
                // Started directly from the fragment, with no chooser wrapped around it as in
                // branch 5.
                startActivityFor(frag, mailIntent)
            }
        }
    }

    /**
     * Each helper checks one gate first. When the check fails, helpers with a result return null
     * or 0 and the others skip their call. Because arguments are typed Any? and cast inside, a
     * null passed where a non-null cast is made throws.
     */
    companion object {
        // Encoded string table; entries are read by offset, length and key through the guard helpers.
        private val ENCODED_STRINGS = shortArrayOf(1343, 1328, 1338, 1324, 1329, 1335, 1338, 1392, 1335, 1328, 1322, 1339, 1328,
            1322, 1392, 1343, 1341, 1322, 1335, 1329, 1328, 1392, 1288, 1303, 1307, 1289, 2668, 2650, 2635, 2635, 2646,
            2641, 2648, 2147, 2133, 2116, 2116, 2137, 2142, 2135, 2115, 1794, 1817, 1792, 1792, 1868, 1807, 1805, 1794,
            1794, 1795, 1816, 1868, 1806, 1801, 1868, 1807, 1805, 1823, 1816, 1868, 1816, 1795, 1868, 1794, 1795, 1794,
            1857, 1794, 1817, 1792, 1792, 1868, 1816, 1813, 1820, 1801, 1868, 1807, 1795, 1793, 1858, 1822, 1793, 1858,
            1805, 1797, 1858, 1792, 1801, 1803, 1805, 1792, 1858, 1805, 1823, 1823, 1797, 1823, 1816, 1805, 1794, 1816,
            1858, 1820, 1822, 1801, 1823, 1801, 1794, 1816, 1805, 1816, 1797, 1795, 1794, 1858, 1817, 1797, 1858, 1793,
            1805, 1797, 1794, 1858, 1825, 1805, 1797, 1794, 1837, 1807, 1816, 1797, 1818, 1797, 1816, 1813, 1606, 1642,
            1643, 1649, 1636, 1638, 1649, 1616, 1654, 2477, 2494, 2477, 2470, 2492, 2455, 2491, 2477, 2492, 2492, 2465,
            2470, 2479, 2455, 2475, 2471, 2470, 2492, 2473, 2475, 2492, 2455, 2493, 2491, 2455, 2488, 2490, 2477, 2491,
            2491, 2477, 2476, 1674, 1669, 1679, 1689, 1668, 1666, 1679, 1733, 1666, 1669, 1695, 1678, 1669, 1695, 1733,
            1674, 1672, 1695, 1666, 1668, 1669, 1733, 1720, 1710, 1701, 1711, 1727, 1700, 2389, 2393, 2385, 2388, 2380,
            2391, 2306, 1602, 1629, 1619, 1631, 1630, 1603, 1605, 1628, 1604, 1617, 1630, 1604, 1603, 1539, 1537, 1648,
            1623, 1629, 1617, 1625, 1628, 1566, 1619, 1631, 1629, 2409, 2406, 2412, 2426, 2407, 2401, 2412, 2342, 2401,
            2406, 2428, 2413, 2406, 2428, 2342, 2413, 2416, 2428, 2426, 2409, 2342, 2381, 2373, 2377, 2369, 2372, 1228,
            1219, 1225, 1247, 1218, 1220, 1225, 1155, 1220, 1219, 1241, 1224, 1219, 1241, 1155, 1224, 1237, 1241, 1247,
            1228, 1155, 1278, 1272, 1263, 1255, 1256, 1262, 1273, 1445, 1462, 1445, 1454, 1460, 1439, 1459, 1445, 1460,
            1460, 1449, 1454, 1447, 1439, 1459, 1448, 1441, 1458, 1445, 1439, 1441, 1456, 1456, 1439, 1456, 1458, 1445,
            1459, 1459, 1445, 1444, 2227, 2236, 2230, 2208, 2237, 2235, 2230, 2300, 2235, 2236, 2214, 2231, 2236, 2214,
            2300, 2227, 2225, 2214, 2235, 2237, 2236, 2300, 2177, 2199, 2204, 2198, 455, 475, 475, 479, 476, 405, 384,
            384, 479, 451, 462, 470, 385, 456, 448, 448, 456, 451, 458, 385, 460, 448, 450, 384, 476, 475, 448, 477,
            458, 384, 462, 479, 479, 476, 384, 459, 458, 475, 462, 454, 451, 476, 400, 454, 459, 402, 1757, 1746, 1752,
            1742, 1747, 1749, 1752, 1682, 1749, 1746, 1736, 1753, 1746, 1736, 1682, 1753, 1732, 1736, 1742, 1757, 1682,
            1768, 1785, 1764, 1768, 534, 519, 538, 534, 589, 530, 526, 515, 523, 524, 2763, 2784, 2796, 2810, 2786,
            2794, 2785, 2811, 2965, 2950, 2965, 2974, 2948, 2991, 2947, 2965, 2948, 2948, 2969, 2974, 2967, 2991, 2946,
            2961, 2948, 2965, 2991, 2949, 2947, 2991, 2944, 2946, 2965, 2947, 2947, 2965, 2964, 3301, 3305, 3322, 3299,
            3309, 3324, 3250, 3239, 3239, 3308, 3309, 3324, 3305, 3297, 3300, 3323, 3255, 3297, 3308, 3253, 2719, 2700,
            2719, 2708, 2702, 2725, 2697, 2719, 2702, 2702, 2707, 2708, 2717, 2725, 2698, 2696, 2707, 2700, 2715, 2713,
            2691, 2725, 2698, 2696, 2719, 2697, 2697, 2719, 2718, 1816, 1796, 1796, 1792, 1795, 1866, 1887, 1887, 1796,
            1794, 1886, 1813, 1813, 1887, 1794, 1852, 1841, 1831, 1818, 1847, 1657, 1642, 1657, 1650, 1640, 1603, 1647,
            1657, 1640, 1640, 1653, 1650, 1659, 1603, 1646, 1657, 1647, 1640, 1651, 1646, 1657, 1603, 1644, 1646, 1657,
            1647, 1647, 1657, 1656, 2534, 2549, 2534, 2541, 2551, 2524, 2544, 2534, 2551, 2551, 2538, 2541, 2532, 2524,
            2551, 2534, 2545, 2542, 2524, 2547, 2545, 2534, 2544, 2544, 2534, 2535, 2427, 2407, 2407, 2403, 2400, 2345,
            2364, 2364, 2400, 2426, 2407, 2422, 2400, 2365, 2420, 2428, 2428, 2420, 2431, 2422, 2365, 2416, 2428, 2430,
            2364, 2405, 2426, 2422, 2404, 2364, 2407, 2422, 2401, 2430, 2400, 2366, 2416, 2428, 2429, 2423, 2426, 2407,
            2426, 2428, 2429, 2400, 2366, 2418, 2426, 2366, 2431, 2422, 2420, 2422, 2431, 2364, 2427, 2428, 2430, 2422,
            3135, 3116, 3135, 3124, 3118, 3077, 3113, 3135, 3118, 3118, 3123, 3124, 3133, 3077, 3135, 3106, 3123, 3118,
            3077, 3114, 3112, 3135, 3113, 3113, 3135, 3134, 453, 500, 500, 449, 508, 493, 496, 448, 493, 485, 488, 491,
            483)

        /**
         * Fragment.getString resolves through the fragment's context, so it throws
         * IllegalStateException when the fragment is not attached.
         */
        fun stringOf(frag: Any?, resId: Int): String? {
            return if (ViewApiGuard.hashGateB() > 0) (frag as Fragment).getString(resId) else null
        }
        /**
         * Returns the table instance itself when hashGateA() is 0 or more. Otherwise every decode
         * call in onClick receives null in place of the table.
         */
        fun encodedStrings(): ShortArray? {
            return if (AndroidApiGuard.hashGateA() >= 0) ENCODED_STRINGS else null
        }
        /**
         * Returns SettingsFragment.ZERO only when hashGateB() is above 0, and the literal 0
         * otherwise.
         */
        fun zeroValue(): Int {
            return if (ViewApiGuard.hashGateB() > 0) SettingsFragment.ZERO else 0
        }
        /**
         * The gate here passes at 0 or more, while activityOf and contextOf need above 0. So with
         * hashGateB() exactly 0, this returns a view model while activityOf returns null.
         */
        fun viewModelOf(ac: Any?): BillingViewModel? {
            return if (ViewApiGuard.hashGateB() >= 0) (ac as MainActivity).viewModel else null
        }
        /**
         * This runs only when hashGateC() is 0 or less, the reverse of the other helpers'
         * checks.
         */
        fun queryPurchases(billingManager: Any?, fetchFromNetwork: Boolean) {
            // fetchFromNetwork is passed through unchanged. A null billingManager makes the cast
            // throw whenever this block runs.
            if (ReflectionGuard.hashGateC() <= 0) {
                (billingManager as BillingViewModel).queryPurchases(fetchFromNetwork)
            }
        }
        /**
         * requireContext throws IllegalStateException when the fragment is detached, instead of
         * returning null.
         */
        fun contextOf(frag: Any?): Context? {
            return if (ViewApiGuard.hashGateB() > 0) (frag as Fragment).requireContext() else null
        }
        /**
         * Needs hashGateA() strictly above 0. At exactly 0 this returns null, while showDialog's
         * own check (0 or more) still passes.
         */
        fun supportFragmentManagerOf(ac: Any?): FragmentManager? {
            return if (AndroidApiGuard.hashGateA() > 0) (ac as FragmentActivity).supportFragmentManager else null
        }
        /**
         * Both values are cast to String?, so a null key or value is handed to
         * AnalyticsHelper.createBundle as is.
         */
        fun createBundle(o1: Any?, o2: Any?): Bundle? {
            return if (AndroidApiGuard.hashGateA() >= 0) AnalyticsHelper.createBundle(o1 as String?, o2 as String?) else null
        }
        /**
         * Starts from the fragment, so the fragment must be attached. Fragment.startActivity
         * throws IllegalStateException otherwise.
         */
        fun startActivityFor(frag: Any?, intent: Any?) {
            if (ViewApiGuard.hashGateB() >= 0) (frag as Fragment).startActivity(intent as Intent?)
        }
        /**
         * Gives the app_name resource id when configGate() is 0 or more. Otherwise it gives 0,
         * which stringOf then receives as the resource id.
         */
        fun appNameRes(): Int {
            return if (ConfigFlags.configGate() >= 0) AppResources.string.app_name else 0
        }
        /**
         * Fragment.activity is null while the fragment is detached, and every caller in onClick
         * casts this result to MainActivity.
         */
        fun activityOf(frag: Any?): FragmentActivity? {
            return if (ViewApiGuard.hashGateB() > 0) (frag as Fragment).activity else null
        }
        /**
         * Logging is skipped unless hashGateA() is above 0, and the branch still goes on to
         * its action.
         */
        fun logEvent(ac: Any?, event: Any?, bundle: Any?) {
            // event is cast to a non-null String, so it must not be null. bundle may be null,
            // since createBundle can return null.
            if (AndroidApiGuard.hashGateA() > 0) (ac as MainActivity).logEvent(event as String, bundle as Bundle?)
        }
        fun showDialog(dialog: Any?, frag: Any?, tag: Any?) {
            // tag may be null because it is cast to String?. dialog and frag are cast to non-null
            // types and throw on null.
            if (AndroidApiGuard.hashGateA() >= 0) (dialog as DialogFragment).show(frag as FragmentManager, tag as String?)
        }
    }
}
