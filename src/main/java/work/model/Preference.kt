package work.model

/**
 * A key - value pair for preferences.
 */
public data class Preference(
  val key: String,
  val value: Long?
)
