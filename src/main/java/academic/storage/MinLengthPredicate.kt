package academic.storage

/** Tests whether a string has at least [minLength] characters. */
class MinLengthPredicate(@JvmField val minLength: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // A null or non-String argument throws instead of returning false.
        val text = value as String
        return text.length >= minLength
    }
}
