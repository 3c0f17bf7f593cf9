package work.model

/**
 * Identifies one generation of a work spec.
 *
 */
public data class WorkGenerationalId(
  val workSpecId: String,
  val generation: Int
)
