package work.model

/**
 * Model object holding the work spec id of a named key.
 *
 */
public class NamedKey(val workSpecId: String)
