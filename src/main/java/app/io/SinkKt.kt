/*
 * Casts the receiver to a_2 and hands m the whole array from offset 0.
 */
package app.io

import H8.a_2
import H8.l_2

inline fun l_2.writeAll(bytes: ByteArray) {
    (this as a_2).m(bytes, 0, bytes.size)
}
