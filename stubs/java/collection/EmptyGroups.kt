// Stand-in for the empty-map constants of androidx.collection's internals, which the library
// keeps internal; collection/LongScatterMap.kt starts its control and key arrays from them.
package collection

/** One group of 8 control bytes: slot 0 is the end sentinel (0xFF), the other 7 are empty (0x80). */
@JvmField
val EmptyMetadata: LongArray = longArrayOf(-0x7f7f7f7f7f7f7f01L, -1L)

@JvmField
val EmptyLongArray: LongArray = LongArray(0)
