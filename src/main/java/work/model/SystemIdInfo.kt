package work.model

/**
 * The system id assigned to one generation of a work spec.
 */
public data class SystemIdInfo(
  val workSpecId: String,
  val generation: Int,
  val systemId: Int
)
