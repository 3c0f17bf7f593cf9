/*
 * Pairs a text string with a TextStyle and an optional extra string.
 */
package academic.storage

/**
 * Data class equality compares all three fields; extra defaults to null.
 */
data class StyledText(
    val text: String,
    val style: TextStyle,
    val extra: String? = null
)
