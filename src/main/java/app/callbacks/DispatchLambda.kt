/*
 * Routes many unrelated single-argument callbacks through one Function1, picking the branch from
 * the kind fixed at construction. Each branch casts captured and the call-time argument to the
 * types it needs. The branches cover navigation, serial descriptor building, string rendering, job
 * and channel cancellation, plugin installation, dashboard adapter swapping and daily usage
 * pruning. Only the two constructor values persist between calls, so a kind paired with the wrong
 * captured object fails only when invoked, with a ClassCastException.
 */
package app.callbacks

import M8.f_2

import O8.g_2
import O8.m_2

import Q8.A0_2
import Q8.P0_2
import Q8.R0_2
import Q8.s0_2

import S6.c_2

import Y6.E_2
import Y6.F_2
import Y6.S_2
import Y6.a0_2

import com.google.firebase.ai.common.APIController
import com.google.firebase.ai.common.util.FirstOrdinalSerializer
import com.rm.ai.legal.assistant.presentation.ui.dashboard.DashboardFragment
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.setting.SettingsFragment

import f2.r

import io.ktor.utils.io.k_2

import kotlin.jvm.internal.K_2
import kotlin.jvm.internal.N_2
import kotlin.jvm.internal.i_2

import kotlinx.coroutines.flow.Y_2

import o7.h_2

import okhttp3.ResponseBody

import usage.DailyUsageTracker

import util.AppLogger

import v8.J0_2
import v8.L0_2
import v8.W_2
import v8.f0_2

@Suppress("UNCHECKED_CAST")
class DispatchLambda(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Pairs the client with branch 7, so invoking with any non-null argument calls the client's
     * A.a with h7.a_2.e.
     */
    constructor(client: c_2, ignored: g7.c_2) : this(client, 7)

    /**
     * Side-effect branches return Unit, the rendering branches return a String, some return what
     * the delegated call returns, and the last branch returns null.
     */
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> {
            ((captured as SettingsFragment).activity as MainActivity).navigateBack()
            Unit
        }
        1 -> {
            val builder = argument as O8.a_2
            N8.a_2.d(K_2.a)
            O8.a_2.b(builder, "type", P0_2.b)
            val serializer = captured as f_2
            O8.a_2.b(
                builder, "value",
                O8.l_2.c(
                    "kotlinx.serialization.Polymorphic<" + (serializer.a as i_2).f() + ">", m_2.a_2.a,
                    emptyArray<O8.f_2>()
                )
            )
            builder.b = serializer.b
            Unit
        }
        2 -> {
            val i = argument as Int
            captured as g_2
            // Entries of f and g are paired by index, so i must be in range for both; with f[0] =
            // "id" the text starts with "id: ".
            captured.f[i] + ": " + captured.g[i].i()
        }
        3 -> { argument as O8.a_2; argument.b = (captured as s0_2).b; Unit }
        4 -> {
            val i = argument as Int
            captured as A0_2
            captured.e[i] + ": " + captured.d(i).i()
        }
        5 -> {
            argument as O8.a_2
            captured as R0_2
            O8.a_2.b(argument, "first", captured.a.descriptor)
            O8.a_2.b(argument, "second", captured.b.descriptor)
            O8.a_2.b(argument, "third", captured.c.descriptor)
            Unit
        }
        6 -> {
            val client = argument as c_2
            // Reads the installed map through client.y first, then builds the instance from the
            // configuration registered under the plugin key and lets b attach it to the client.
            // Only after that is the instance recorded under the same key. A key with no
            // registered configuration throws NullPointerException at the !! below.
            val installed = client.y.a(F_2.a, H6.i_2(6)) as o7.b_2
            val plugins = client.C.b
            val plugin = captured as E_2<Any, Any>
            val config = plugins[plugin.key]!!
            val instance = plugin.a(config as (Any) -> Unit)
            plugin.b(instance, client)
            (installed as h_2).e(plugin.key, instance)
            Unit
        }
        7 -> {
            if (argument != null) {
                (captured as c_2).A.a(h7.a_2.e)
            }
            Unit
        }
        8 -> {
            (captured as ResponseBody?)?.close()
            Unit
        }
        // Guards against self-reference, so a collection that contains itself renders that element
        // as (this Collection) instead of recursing.
        9 -> if (argument === captured) "(this Collection)" else argument.toString()
        10 -> {
            val entry = argument as Map.Entry<*, *>
            val key = entry.key
            val keyText = if (key === captured) "(this Map)" else key.toString()
            val value = entry.value
            // Keys and values get the same guard, so an entry for key a whose value is the map
            // itself renders as a=(this Map).
            keyText + '=' + (if (value !== captured) value.toString() else "(this Map)")
        }
        11 -> {
            val cause = argument as Throwable?
            val logger = S_2.a
            val job = captured as L0_2
            // A failure cause is wrapped with the message Engine failed when cancelling the job;
            // normal completion takes the S path without a cause.
            if (cause != null) {
                logger.e("Cancelling request because engine Job failed with error: $cause")
                job.cancel(f0_2.a("Engine failed", cause))
            } else {
                logger.e("Cancelling request because engine Job completed")
                job.S()
            }
            Unit
        }
        12 -> {
            (captured as W_2).dispose()
            Unit
        }
        13 -> {
            (captured as J0_2).cancel(null)
            Unit
        }
        14 -> APIController.b(captured as APIController, argument as a0_2)
        15 -> FirstOrdinalSerializer.a(captured as FirstOrdinalSerializer, argument as O8.a_2)
        16 -> d.g_2(1, captured as androidx.navigation.fragment.c_2, argument as r)

        17 -> {
            val cause = argument as Throwable?
            if (cause != null) {
                val channel = captured as k_2
                // A null cause means normal completion and leaves the channel alone; with a cause,
                // the channel is cancelled only while j() reports false.
                if (!channel.j()) {
                    channel.cancel(cause)
                }
            }
            Unit
        }
        18 -> {
            (captured as M8.e_2).invoke()
            Unit
        }
        19 -> {
            val projection = argument as q8.n_2
            val variance = projection.a
            if (variance == null) {
                "*"
            } else {
                val type = projection.b
                // Falls back to toString when b returns null or when there is no type, the latter
                // yielding the text null.
                val text = type?.b(true) ?: type.toString()
                // The switch map turns the variance ordinal into a case number: case 2 prefixes
                // in, case 3 prefixes out, giving for example out kotlin.String.
                when (N_2.b_2.`$SwitchMap$q8$o_2`[variance.ordinal]) {
                    1 -> text
                    2 -> "in $text"
                    3 -> "out $text"
                    else -> throw V7.m_2()
                }
            }
        }
        20 -> Y_2.b(captured as Function1<Any?, Any?>, argument)
        21 -> (captured as s8.l_2).d(argument as Int)
        22 -> {
            val newList = argument as List<*>
            val fragment = captured as DashboardFragment
            AppLogger.log("History list updated: " + newList.size + " items   " + fragment.hasHistory)
            // Exactly one of the recent and no-history adapters occupies index 3 of the concat
            // adapter, so at least three adapters must already sit ahead of that slot.
            if (newList.isEmpty()) {
                fragment.concatAdapter.q(fragment.recentAdapter)
                fragment.concatAdapter.d.d(3, fragment.noHistoryAdapter)
                fragment.hasHistory = false
            } else {
                fragment.concatAdapter.q(fragment.noHistoryAdapter)
                fragment.concatAdapter.d.d(3, fragment.recentAdapter)
                fragment.hasHistory = true
                val adapter = fragment.recentAdapter
                val items = adapter.items
                // The list is refilled in place, and e() is called only once the contents have
                // been replaced.
                items.clear()
                if (newList.isEmpty()) {
                    adapter.e()
                } else {
                    items.addAll(newList as Collection<Nothing>)
                    adapter.e()
                }
            }
            Unit
        }
        else -> {
            // Keeps only today's value in every set preference and stores how many of them still have it.
            val preferences = argument as R1.c_2
            val tracker = captured as DailyUsageTracker
            var counter = 0L
            for (entry in preferences.a().entries) {
                if (entry.value is Set<*>) {
                    val key = entry.key as R1.g_2.a_2<Set<String>>
                    val value = entry.value as Set<*>
                    val today = tracker.formatDay(System.currentTimeMillis())
                    if (value.contains(today)) {
                        // A set such as {an earlier day, today} is reduced to {today} and counted;
                        // a set without today is removed by the d call below.
                        preferences.e(key, java.util.Set.of(today))
                        counter += 1L
                        continue
                    }
                    preferences.d(key)
                }
            }
            val countKey = DailyUsageTracker.COUNT_KEY
            // When no set matched, the count key is removed instead of being stored as 0.
            if (counter == 0L) preferences.d(countKey) else preferences.e(countKey, counter)
            null
        }
    }
}
