/*
 * DispatchLambda packs many unrelated one-argument function bodies into one class, and the integer
 * id fixed at construction picks which body a call runs. Each branch casts its argument to the
 * type it needs, so a mismatched argument throws ClassCastException. Some branches compute a
 * value: regex-match text, a length test, plain-text rendering of a FormattedChunk, or a lookup
 * result. Most others install handlers or options on the object they receive and return Unit.
 * Branch 20 is the longest: it builds a charset header string with quality weights and picks a
 * charset from the configured lists.
 */
package academic.storage

import com.google.firebase.ai.common.APIController
import com.google.firebase.ai.common.APIControllerKt
import com.google.firebase.ai.type.Candidate
import com.google.firebase.ai.type.Content
import java.nio.charset.Charset
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import okhttp3.OkHttpClient

/**
 * Several single-argument lambda bodies merged into one class; [id] selects the body to run.
 */
class DispatchLambda(@JvmField val id: Int) : (Any?) -> Any? {

    /**
     * This constructor never reads config and always selects id 17.
     */
    constructor(config: S6.d_2) : this(17)

    /**
     * The casts to KClass<Any> in branches 6 and 7 are unchecked, so this suppresses the warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any id outside 0 to 27 falls through to the else branch, which requires a
        // Content.Builder.
        return when (id) {
            // groupValues[1] is the first capture group and is empty when that group did not take
            // part in the match; a regex with no groups throws IndexOutOfBoundsException here.
            0 -> (value as MatchResult).groupValues[1] as CharSequence
            1 -> (value as MatchResult).groupValues[1].trim()
            // This is the same test as MinLengthPredicate(20): a 19-character string gives false
            // and a 20-character string gives true.
            2 -> (value as String).length >= 20
            3 -> (value as MatchResult).value
            4 -> (value as MatchResult).value.trim()
            5 -> {
                // Renders a formatted chunk as plain text
                val chunk = value as FormattedChunk
                val url = chunk.url
                val text = chunk.text
                // The branch depends on the ordinal, so reordering the enum constants changes the
                // output; ordinal 0 and any ordinal above 17 return the text unchanged. For
                // example, ordinal 2 with text "hi" gives "_hi_", and ordinal 13 with text "docs"
                // and url "u" gives "docs (u)".
                when (chunk.type.ordinal) {
                    1 -> text.uppercase()
                    2 -> "_" + text + '_'
                    3 -> "~" + text + '~'
                    4 -> "~~" + text + "~~"
                    5 -> "`" + text + '`'
                    6 -> "# " + text.uppercase()
                    7 -> "## " + text.uppercase()
                    8 -> "### " + text.uppercase()
                    9 -> "\u2022 " + text
                    10 -> "1. " + text
                    11 -> "> " + text
                    // Ordinal 12 ignores both text and url and always returns the same rule line.
                    12 -> "----------------------------------------"
                    13 -> "$text ($url)"
                    14 -> "[Image: $text] ($url)"
                    15 -> "$text^"
                    16 -> "_" + text
                    17 -> text.uppercase()
                    else -> text
                }
            }
            6 -> {
                val kClass = value as KClass<Any>
                // M8.p_2.d is tried first; M8.f_2 is called only when that returns null and
                // Q8.w0_2.c accepts the class; otherwise the result is null.
                M8.p_2.d(kClass) ?: if (Q8.w0_2.c(kClass)) M8.f_2(kClass) else null
            }
            7 -> {
                val kClass = value as KClass<Any>
                var serializer: M8.b_2<*>? = M8.p_2.d(kClass)
                if (serializer == null) {
                    serializer = if (Q8.w0_2.c(kClass)) M8.f_2(kClass) else null
                }
                // This does the same lookup as branch 6, but a non-null result is passed through
                // N8.a_2.c while null stays null.
                if (serializer != null) N8.a_2.c(serializer) else null
            }
            // Ids 8, 9, 13 and 15 do nothing and return Unit.
            8 -> Unit
            9 -> Unit
            10 -> {
                val builder = value as O8.a_2
                // Five names are registered on the builder in a fixed order, each with a
                // DispatchSupplier whose id runs from 1 to 5.
                O8.a_2.b(builder, "JsonPrimitive", R8.o_2(DispatchSupplier(1)))
                O8.a_2.b(builder, "JsonNull", R8.o_2(DispatchSupplier(2)))
                O8.a_2.b(builder, "JsonLiteral", R8.o_2(DispatchSupplier(3)))
                O8.a_2.b(builder, "JsonObject", R8.o_2(DispatchSupplier(4)))
                O8.a_2.b(builder, "JsonArray", R8.o_2(DispatchSupplier(5)))
                Unit
            }
            11 -> {
                val entry = value as Map.Entry<*, *>
                val key = entry.key as String
                val element = entry.value as R8.l_2
                val builder = StringBuilder()
                // S8.X_2.a writes the key into the builder before the colon, and the element is
                // added through its toString, giving key, colon, element.
                S8.X_2.a(builder, key)
                builder.append(':').append(element).toString()
            }
            12 -> {
                val client = value as S6.c_2
                // Both handlers added below go to the same phase of client.p, with Y6.n_2 added
                // before Y6.r.
                client.i.f(f7.g_2.j, Y6.l_2(3, null))
                val parsePhase = g7.h_2.h
                val responseInterceptor = Y6.n_2(client, null)
                val responsePipeline = client.p
                responsePipeline.f(parsePhase, responseInterceptor)
                responsePipeline.f(parsePhase, Y6.r(3, null))
                Unit
            }
            13 -> Unit
            14 -> {
                val builder = value as OkHttpClient.Builder
                // Redirects are turned off for both plain and TLS hops, and retrying after a
                // connection failure is turned on.
                builder.followRedirects(false)
                builder.followSslRedirects(false)
                builder.retryOnConnectionFailure(true)
                Unit
            }
            15 -> Unit
            16 -> {
                val plugin = value as Z6.b_2
                plugin.a(Y6.c_2.a, Y6.d_2(3, null))
                plugin.a(Y6.a_2.a, Y6.e_2(2, null))
                Unit
            }
            17 -> {
                val config = value as Y6.u_2
                // This sets flag c to false and appends one handler to list a; branch 19 reads
                // these same two fields from a Y6.u_2.
                config.c = false
                config.a.add(Y6.h_2(2, null))
                Unit
            }
            18 -> {
                val plugin = value as Z6.b_2
                plugin.a.x.f(g7.b_2.g, J5.A_2(3, null, 2))
                Unit
            }
            19 -> {
                val plugin = value as Z6.b_2
                val config = plugin.b as Y6.u_2
                val firstHandlers = W7.v_2.A0(config.a)
                val secondHandlers = W7.v_2.A0(config.b)
                val flag = config.c
                plugin.a(Z6.i_2.a, Y6.x_2(flag, null))
                plugin.a(Z6.g_2.a, Y6.y_2(firstHandlers, null))
                // The same secondHandlers value goes to two registrations, which differ only in
                // their final argument, 0 or 1.
                plugin.a(Y6.j0_2.a, Y6.z_2(secondHandlers, null, 0))
                plugin.a(Y6.g0_2.a, Y6.z_2(secondHandlers, null, 1))
                Unit
            }
            20 -> {
                val plugin = value as Z6.b_2
                val config = plugin.b as Y6.G_2
                val charsetQuality: Map<*, *> = config.b
                // This copies the charset-to-quality map into pairs: an empty map gives an empty
                // list, one entry gives a singleton list, and more entries give a list of the
                // map's size.
                val qualityPairs: List<Pair<Any?, Any?>> = if (charsetQuality.size == 0) {
                    emptyList()
                } else {
                    val iterator = charsetQuality.entries.iterator()
                    if (!iterator.hasNext()) {
                        emptyList()
                    } else {
                        val first = iterator.next()
                        if (!iterator.hasNext()) {
                            listOf(Pair(first.key, first.value))
                        } else {
                            val list = ArrayList<Pair<Any?, Any?>>(charsetQuality.size)
                            list.add(Pair(first.key, first.value))
                            do {
                                val entry = iterator.next()
                                list.add(Pair(entry.key, entry.value))
                            } while (iterator.hasNext())
                            list
                        }
                    }
                }
                val withQuality = qualityPairs.sortedWith(Y6.K_2.b())
                val withoutQuality = ArrayList<Any?>()
                // Only charsets in config.a that have no entry in the quality map are kept here,
                // so no charset is listed twice.
                for (item in config.a) {
                    val charset = item as Charset
                    if (!config.b.containsKey(charset)) {
                        withoutQuality.add(item)
                    }
                }
                val sortedWithoutQuality = withoutQuality.sortedWith(Y6.K_2.a())
                val builder = StringBuilder()
                // Charsets without a weight come first, joined by commas, with no q parameter.
                for (item in sortedWithoutQuality) {
                    val charset = item as Charset
                    if (builder.length > 0) {
                        builder.append(",")
                    }
                    builder.append(u7.a_2.b(charset))
                }
                for (pair in withQuality) {
                    val charset = pair.first as Charset
                    val quality = (pair.second as Number).toFloat()
                    if (builder.length > 0) {
                        builder.append(",")
                    }
                    val qualityValue = quality.toDouble()
                    // A quality outside 0 to 1 makes check throw IllegalStateException and stops
                    // the header from being built.
                    check(0.0 <= qualityValue && qualityValue <= 1.0)
                    // The weight is rounded to two decimals: 0.456 becomes 45.6, then 46, then
                    // 0.46. Double formatting drops trailing zeros, so 0.8 prints as q=0.8.
                    val rounded = (100 * quality).roundToInt() / 100.0
                    builder.append(u7.a_2.b(charset) + ";q=" + rounded)
                }
                val length = builder.length
                val fallbackCharset = config.c
                // When both lists are empty, the header is only the fallback charset from
                // config.c.
                if (length == 0) {
                    builder.append(u7.a_2.b(fallbackCharset))
                }
                val header = builder.toString()
                // The chosen charset is W7.v_2.p0 of the unweighted list. If that is null, it is
                // the first component of W7.v_2.p0 of the weighted pairs. If that is still null,
                // it is UTF-8.
                var charset = W7.v_2.p0(sortedWithoutQuality) as Charset?
                if (charset == null) {
                    val pair = W7.v_2.p0(withQuality) as Pair<*, *>?
                    charset = if (pair != null) pair.first as Charset? else null
                    if (charset == null) {
                        charset = Charsets.UTF_8
                    }
                }
                // The header and the chosen charset go into one registration, and the fallback
                // charset goes into another.
                plugin.a(Y6.i0_2.a, Y6.I_2(header, charset, null))
                plugin.a(Z6.m_2.a, Y6.J_2(fallbackCharset, null))
                Unit
            }
            21 -> {
                val plugin = value as Z6.b_2
                plugin.a(Z6.g_2.a, Y6.N_2(plugin, null))
                Unit
            }
            22 -> {
                val plugin = value as Z6.b_2
                plugin.a(Y6.p0_2.a, Y6.Q_2(plugin, null))
                Unit
            }
            23 -> {
                val plugin = value as Z6.b_2
                val config = plugin.b as Y6.a0_2
                val first = config.a
                val second = config.b
                val third = config.c
                // The three config fields are passed positionally, so their order must match
                // Y6.d0_2's parameters.
                plugin.a(Z6.g_2.a, Y6.d0_2(first, second, third, null))
                Unit
            }
            24 -> {
                val plugin = value as Z6.b_2
                val config = plugin.b as a7.b_2
                val itemList = config.b
                val itemSet = config.a
                // Both registrations receive the same list and set from the config.
                plugin.a(Z6.k_2.a, a7.e_2(plugin, itemList, itemSet, null))
                plugin.a(Z6.m_2.a, a7.f_2(plugin, itemList, itemSet, null))
                Unit
            }
            // Branch 25 returns the string form of the wrapped field a.
            25 -> (value as a7.b_2.a_2).a.toString()
            26 -> APIController.a(value as a7.b_2)
            27 -> APIControllerKt.a(value as R8.g_2)
            else -> Candidate.Internal.a(value as Content.Builder)
        }
    }
}
