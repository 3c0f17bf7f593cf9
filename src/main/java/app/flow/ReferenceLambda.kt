/*
 * Implements bound function references whose invoke picks a branch by kind and applies it to the
 * bound receiver, with the reference metadata handed to q_2. Branches forward suspending calls,
 * register a listener, move focus between Android views and build an OkHttp client with per-call
 * timeouts. Another reports a throwable, and the last reacts to focus changes by launching work
 * for recorded interactions.
 */
package app.flow

import B8.f_2

import C.m_2

import android.view.FocusFinder

import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.k_2

import j0.j

import java.util.concurrent.TimeUnit

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.q_2

import l0.a0_2

import okhttp3.Dispatcher
import okhttp3.OkHttpClient

import v8.M_2
import v8.r0_2

@Suppress("UNCHECKED_CAST")
class ReferenceLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, desc: String, flags: Int, val kind: Int) : q_2(
    arity, flags, owner, receiver, name, desc), Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> f_2.S(receiver as f_2, argument as Continuation<Any?>)
        1 -> {
            val listener = argument as () -> Unit
            val listeners = (receiver as E0.q_2).F3
            if (listeners.c(listener) < 0) {
                listeners.f(listener)
            }
            Unit
        }
        2 -> {
            val direction = (argument as j0.d_2).a
            val view = receiver as E0.q_2
            val moved: Boolean
            // Directions equal to i or j are not searched and report false without touching focus.
            if (!j0.d_2.a(direction, j0.d_2.i) && !j0.d_2.a(direction, j0.d_2.j)) {
                // Converts the direction to an Android focus constant; an unmapped direction
                // throws rather than returning false.
                val number = j.c(direction) ?: throw IllegalStateException("Invalid focus direction")
                val androidDirection = number.toInt()
                val focusedRect = view.z()?.let { a0_2.b(it) }
                val finder = FocusFinder.getInstance()
                // With a known focused rectangle the search starts from that rectangle; otherwise
                // it starts from the currently focused descendant, which may be null.
                val next = if (focusedRect == null) {
                    finder.findNextFocus(view, view.findFocus(), androidDirection)
                } else {
                    finder.findNextFocusFromRect(view, focusedRect, androidDirection)
                }
                moved = if (next != null) j.b(next, androidDirection, focusedRect) else false
            } else {
                moved = false
            }
            moved
        }
        3 -> {
            val timeout = argument as Y6.a0_2?
            val config = (receiver as W6.g_2).i
            val builder = (W6.g_2.A.value as OkHttpClient).newBuilder()
            // Each built client gets its own Dispatcher but starts from the base client's other
            // settings through newBuilder.
            builder.dispatcher(Dispatcher())
            // Configuration runs before the timeouts, so timeouts from the argument override any
            // that config.a set.
            config.a.invoke(builder)
            if (timeout != null) {
                val connectTimeout = timeout.b
                if (connectTimeout != null) {
                    val connectTimeoutMillis = connectTimeout.toLong()
                    builder.connectTimeout(
                        if (connectTimeoutMillis == Long.MAX_VALUE) 0L else connectTimeoutMillis,
                        TimeUnit.MILLISECONDS
                    )
                }
                val socketTimeout = timeout.c
                if (socketTimeout != null) {
                    val socketTimeoutMillis = socketTimeout.toLong()
                    val millis = if (socketTimeoutMillis == Long.MAX_VALUE) 0L else socketTimeoutMillis
                    // The socket timeout applies to both reads and writes.
                    builder.readTimeout(millis, TimeUnit.MILLISECONDS)
                    builder.writeTimeout(millis, TimeUnit.MILLISECONDS)
                }
            }
            builder.build()
        }

        4 -> (receiver as M_2).e(argument as Continuation<Any?>)
        5 -> ((receiver as ByteWriteChannel) as k_2).g(argument as Continuation<Any?>)
        6 -> {
            (receiver as r0_2).i(argument as Throwable?)
            Unit
        }
        else -> {
            val focused = argument as Boolean
            val node = receiver as z.a_2
            // Gaining focus calls C0; losing focus handles the recorded interactions and then
            // calls c on the set whether or not P is null.
            if (focused) {
                node.C0()
            } else {
                val interactions = node.C1
                if (node.P != null) {
                    // Walks the occupied slots of the interaction set and launches a job for each entry.
                    val elements = interactions.c
                    val metadata = interactions.a
                    // Each metadata long covers eight slots at one byte per slot, so an element
                    // sits at index * 8 + offset; the last word scanned is at size - 2.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var slot = metadata[index]
                            if ((slot.inv() shl 7) and slot and -9187201950435737472L != -9187201950435737472L) {
                                // Full words scan 8 slots and the word at lastIndex only 7. With
                                // lastIndex 2, index 0 gives (-2).inv() = 1 and ushr 31 = 0, so 8.
                                // Index 2 gives (0).inv() = -1 and ushr 31 = 1, so 7.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (offset in 0 until count) {
                                    // A byte below 128 marks an occupied slot whose element gets a
                                    // launched job; shifting by 8 brings the next slot's byte into
                                    // place.
                                    if ((0xffL and slot) < 128L) {
                                        val interaction = elements[(index shl 3) + offset] as m_2
                                        v8.e_2.c(node.l0(), null, null, z.f_2(node, interaction, null), 3)
                                    }
                                    slot = slot shr 8
                                }
                                // Only the word at lastIndex scans fewer than 8 slots, so the scan
                                // ends after it.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                }
                interactions.c()
            }
            Unit
        }
    }
}
