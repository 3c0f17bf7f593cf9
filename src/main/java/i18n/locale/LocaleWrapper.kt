package i18n.locale

import java.util.Locale

/**
 * Wraps the JVM's concept of a [Locale] object. Equality, hash code and text
 * all use its language tag.
 */
public class LocaleWrapper(val locale: Locale) {

    /**
     * Wrappers are equal when their language tags match, which keeps equality consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false

        return if (other !is LocaleWrapper) {
            false
        } else {
            if (this === other) true
            else (locale.toLanguageTag() == other.locale.toLanguageTag())
        }
    }

    override fun hashCode(): Int =
        locale.toLanguageTag().hashCode()

    override fun toString(): String =
        locale.toLanguageTag()

    companion object {
        const val defaultTag = 0
    }
}
