package work.model

/**
 * Holds a pair of ids: a dependent id and the id of its prerequisite.
 */
public class Prerequisite(
  public val dependentId: String,
  public val prerequisiteId: String
)
