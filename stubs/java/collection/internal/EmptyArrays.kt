// Stand-in for the empty-array constants of androidx.collection's internals, which the library
// keeps internal; collection/LongScatterMap.kt starts its slot arrays from it.
package collection.internal

@JvmField
val EmptyObjectArray: Array<Any?> = arrayOfNulls(0)
