/*
 * Defines a zero initial size, a private a_2, and m_2.size reading d().e.
 */
package app.io

import H8.a_2
import H8.m_2

const val INITIAL_SIZE: Int = 0

private val emptyBuffer = a_2()

inline val m_2.size: Long get() = d().e
