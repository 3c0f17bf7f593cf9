/*
 * Checks that AdsLogger.bundleEquals calls two Bundles unequal when both hold null under "a" but
 * differ under "b".
 */
package ads.util

import android.os.Bundle
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsLoggerTest {
    @Test
    fun bundlesWithSharedNullDifferLater() {
        val first = Bundle().apply { putString("a", null); putString("b", "x") }
        val second = Bundle().apply { putString("a", null); putString("b", "y") }
        assertFalse(AdsLogger.bundleEquals(first, second))
    }
}
