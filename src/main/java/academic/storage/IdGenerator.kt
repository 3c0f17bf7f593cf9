package academic.storage

import android.content.Context
import android.view.View
import com.android.billingclient.api.ProductDetails
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

object IdGenerator {
    /**
     * The unit of the product's recurring (last) pricing phase: "P1W" gives "week", "P1M" "month",
     * "P1Y" "year", "P3D" "day".
     */
    fun billingPeriodLabel(details: ProductDetails): String {
        val period = details.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.lastOrNull()?.billingPeriod.orEmpty()
        return when (period.lastOrNull()) {
            'W' -> "week"
            'M' -> "month"
            'Y' -> "year"
            'D' -> "day"
            else -> period
        }
    }

    /** Shows message in a Snackbar on view. */
    fun showMessage(context: Context, view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }

    /** A new key for a stored entry: the current time in milliseconds. */
    fun generateId(): String = System.currentTimeMillis().toString()

    /** The text as a value to submit: without surrounding blanks. */
    fun fromText(text: String): String = text.trim()

    /**
     * The locale to read text in, from the script of its first letter (Arabic, Hebrew, Devanagari,
     * Cyrillic, Greek, CJK, Hangul, Thai); Latin and other scripts, or no letter, give the device's.
     */
    fun detectLocale(text: String): Locale {
        val letter = text.firstOrNull { Character.isLetter(it) } ?: return Locale.getDefault()
        return when (Character.UnicodeScript.of(letter.code)) {
            Character.UnicodeScript.ARABIC -> Locale("ar")
            Character.UnicodeScript.HEBREW -> Locale("iw")
            Character.UnicodeScript.DEVANAGARI -> Locale("hi")
            Character.UnicodeScript.CYRILLIC -> Locale("ru")
            Character.UnicodeScript.GREEK -> Locale("el")
            Character.UnicodeScript.HAN -> Locale.CHINESE
            Character.UnicodeScript.HIRAGANA, Character.UnicodeScript.KATAKANA -> Locale.JAPANESE
            Character.UnicodeScript.HANGUL -> Locale.KOREAN
            Character.UnicodeScript.THAI -> Locale("th")
            else -> Locale.getDefault()
        }
    }
}
