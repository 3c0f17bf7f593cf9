/*
 * Bundles several unrelated adapters behind one class: each constructor stores a target object and
 * a kind number, and each method casts target to the type it expects. accept, apply and
 * createDecoder branch on kind, while the other methods assume the target type set by one
 * particular constructor, so calling a method on an instance built by a different constructor
 * throws a ClassCastException. The JSON constructor fills a B.r from a JSON record and copyOf
 * duplicates such an object. parseComposition picks zip, gzip or plain JSON parsing and can route
 * the stream through a cache file. The companion helpers read optional JSON strings and dispatch a
 * load request.
 */
package app.dispatch

import A3.q_2

import J7.B2_2

import K2.j

import Q8.x_2

import R9.r

import X3.i_2

import android.app.Service
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.drawerlayout.widget.DrawerLayout
import androidx.work.impl.WorkDatabase_Impl

import b4.A_2
import b4.E1_2
import b4.K_2
import b4.M_2
import b4.d0_2
import b4.g0_2
import b4.n0_2
import b4.y1_2

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.At
import com.google.android.gms.internal.ads.U7_2
import com.google.android.gms.internal.ads.Xb_2
import com.google.android.gms.internal.ads.v7_2

import fb.g_2
import fb.h_2

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Type
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

import app.dispatch.b_2
import app.dispatch.c_2

import o.o0_2

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.CallAdapter

// Several small callbacks share this class; kind selects what the shared methods do.
class DispatchAdapter(@JvmField var target: Any?, @JvmField val kind: Int) : w1.f_2, E4.c_2, B7.n_2<Any?, Any?>, B7.f_2<Any?>, B1.u_2, e4.b_2<Any?, Any?>, V2.l_2, K4.c_2, CallAdapter<Any, Any>, E1_2, o0_2 {

    /**
     * Kind 27 stores gb.c_2.b as the target, which createDecoder's kind-27 branch casts back to
     * gb.c_2; every other id gets a Handler on the main looper.
     */
    constructor(id : Int) : this(if (id == 27) gb.c_2.b else Handler(Looper.getMainLooper()), id)
    /**
     * Leaves target null, so any method that casts target throws until target is assigned.
     */
    constructor(id: Int, flag: Boolean) : this(null, id)
    /**
     * holder becomes the target with kind 5, matching the D5.d_2 cast in createDecoder's default
     * branch.
     */
    constructor(owner: r, holder: D5.d_2) : this(holder, 5)
    /**
     * Preconditions.checkNotNull throws at construction for a null service, instead of leaving
     * getAppMeasurement to fail later.
     */
    constructor(service: Service) : this(Preconditions.checkNotNull(service), 24)
    /**
     * The database becomes the target with kind 18, then V2.c_2 is constructed with it and 3; that
     * object is not kept here.
     */
    constructor(database: WorkDatabase_Impl) : this(database, 18) { V2.c_2(database, 3) }
    /**
     * Only the cache is stored; parseComposition casts target back to c_2 to write and rename
     * cache files.
     */
    constructor(cache: c_2, fetcher: A_2) : this(cache, 0)
    /**
     * Starts as kind 15 with a null target, then replaces target with a fresh B.r that the rest of
     * the constructor fills; a malformed metadata object makes getJSONObject or getString throw
     * JSONException.
     */
    @Throws(JSONException::class)
    constructor(json: JSONObject, f: M5.f_2) : this(null, 15) {
        target = B.r()
        val metadata = target as B.r
        json.optString("generation")
        json.optString("name")
        json.optString("bucket")
        json.optString("metageneration")
        json.optString("timeCreated")
        json.optString("updated")
        json.optLong("size")
        json.optString("md5Hash")
        // For each metadata key, when x's a flag is false, x is first replaced by M5.e_2.i
        // wrapping a new HashMap; the key and its string value are then put into x.c in both
        // cases.
        if (json.has("metadata") && !json.isNull("metadata")) {
            val obj = json.getJSONObject("metadata")
            val iter: Iterator<String> = obj.keys()
            while (iter.hasNext()) {
                val key: String = iter.next()
                val value: String = obj.getString(key)
                if (!(metadata.x as M5.e_2).a) {
                    metadata.x = M5.e_2.i(HashMap<Any?, Any?>())
                }
                @Suppress("UNCHECKED_CAST")
                ((metadata.x as M5.e_2).c as MutableMap<Any?, Any?>).put(key, value)
            }
        }
        // Each optional field uses optStringOrNull, so an absent key and an explicit JSON null
        // both leave the field unchanged, while an empty string is still stored.
        val contentType: String? = optStringOrNull("contentType", json)
        if (contentType != null) {
            val contentTypeMime: M5.e_2 = M5.e_2.i(contentType)
            (target as B.r).c = contentTypeMime
        }
        val cacheControl: String? = optStringOrNull("cacheControl", json)
        if (cacheControl != null) {
            metadata.e = M5.e_2.i(cacheControl)
        }
        val contentDisposition: String? = optStringOrNull("contentDisposition", json)
        if (contentDisposition != null) {
            metadata.i = M5.e_2.i(contentDisposition)
        }
        val contentEncoding: String? = optStringOrNull("contentEncoding", json)
        if (contentEncoding != null) {
            metadata.p = M5.e_2.i(contentEncoding)
        }
        val contentLanguage: String? = optStringOrNull("contentLanguage", json)
        if (contentLanguage != null) {
            metadata.r = M5.e_2.i(contentLanguage)
        }
    }

    /**
     * A null or empty appId drops the event: when H exists, the event name goes to its logger with
     * a warning text, and when H is null nothing happens; otherwise a D3.c_2 task is handed to
     * f().z.
     */
    override fun W(appId: String?, event: String?, bundle: Bundle?) {
        if (TextUtils.isEmpty(appId)) {
            val measurement = (target as y1_2).H
            if (measurement != null) {
                val logger = measurement.A
                n0_2.g(logger)
                logger.x.e(event, "AppId not known when logging event")
                return
            }
        } else {
            (target as y1_2).f().z(D3.c_2(this, appId, event, bundle))
        }
    }

    /**
     * Assumes target is a j whose c field holds a Context.
     */
    override fun a(): Any = (target as j).c as Context

    /**
     * Kind 12 forwards the value to the target's onNext; every other kind treats the value as a
     * z7.a_2 and passes it with the B2_2 target to C7.b_2.d.
     */
    override fun accept(value: Any?) {
        when(kind) {
            @Suppress("UNCHECKED_CAST")
            12 -> (target as y7.r<Any?>).onNext(value)
            else -> {
                val disposable = value as z7.a_2
                val observer = target as B2_2
                C7.b_2.d(observer, disposable)
            }
        }

    }

    /**
     * Returns the object from v8.s_2.a() right away while the call runs through enqueue; the
     * completion handler built from that object and the call is attached before enqueueing.
     */
    override fun adapt(call: Call<Any>): Any {
        val completableDeferred = v8.s_2.a()
        completableDeferred.invokeOnCompletion(X5.a_2(completableDeferred, call, 1))
        call.enqueue(X5.d_2(completableDeferred))
        return completableDeferred
    }

    /**
     * Stores the latest value, replacing any earlier one; target must be the AtomicReference given
     * at construction.
     */
    override fun c(value: i_2) {
        @Suppress("UNCHECKED_CAST")
        (target as AtomicReference<Any?>).set(value)
    }

    override fun apply(value: Any?): Any? {
        when(kind) {
            // Kind 8 unpacks exactly two elements for the two-argument function; for example, an
            // array of three throws IllegalArgumentException reporting size 3.
            8 -> {
                val array = value as Array<*>
                if (array.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got " + array.size)
                }
                val first: Any? = array[0]
                val second: Any? = array[1]
                @Suppress("UNCHECKED_CAST")
                return (target as B7.c_2<Any?, Any?, Any?>).apply(first, second)
            }
            else -> {
                // Other kinds sort the list in place with the target comparator and return the
                // same list instance, so the input must be mutable.
                @Suppress("UNCHECKED_CAST")
                val list = value as MutableList<Any?>
                @Suppress("UNCHECKED_CAST")
                Collections.sort(list, target as Comparator<Any?>)
                return list
            }
        }

    }

    /**
     * Kind 27 asks gb.c_2 for a value, wraps it in Pa.b_2(1) and builds x_2 with 28. Other kinds
     * get a MessageDigest from the holder's hb.c_2, wrap it in Pa.b_2(3) and build h3.d_2 with 4,
     * converting GeneralSecurityException into h_2 so callers handle one checked type.
     */
    @Throws(h_2::class)
    fun createDecoder(def: wa.a_2): g_2 {
        return when(kind){
            27 -> {
                val digest = (target as gb.c_2).b(def)
                val stream = Pa.b_2(1)
                stream.c = digest
                x_2(28, def, stream)
            }
            else -> {
                val stream: Pa.b_2 = try {
                    val prim: MessageDigest = ((target as D5.d_2).c as hb.c_2).c(def)
                    val created = Pa.b_2(3)
                    created.c = prim
                    created
                } catch (e: GeneralSecurityException) {
                    throw h_2("exception on setup: $e", e)
                }
                h3.d_2(4, def, stream)
            }
        }

    }

    /**
     * Returns false and leaves the drawer untouched when DrawerLayout.k rejects the view or g
     * reports 2 for it; otherwise calls b on the view and reports the event handled.
     */
    override fun h(view: View): Boolean {
        val drawerLayout = target as DrawerLayout
        val v: Boolean = DrawerLayout.k(view)
        if (!v || drawerLayout.g(view) == 2) return false
        drawerLayout.b(view)
        return true
    }

    /**
     * Hides the view only while it still has a parent, but calls a(0) on the A4.k_2 target in
     * every case.
     */
    fun hideView(view: View) {
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as A4.k_2).a(0)
    }

    /**
     * Chooses a logger from the d0_2 target's e() by mapping destination through g1.e_2.b and the
     * g0_2.a table; in cases 2 and 3 toFirebase is tested first, so toGoogle only matters when
     * toFirebase is false.
     */
    fun logParams(
        destination: Int,
        eventName: String?,
        params: List<Any?>?,
        toFirebase: Boolean,
        toGoogle: Boolean
    ) {
        val logger: M_2 = when (g0_2.a[g1.e_2.b(destination)]) {
            1 -> (target as d0_2).e().K
            2 -> if (toFirebase) (target as d0_2).e().y else if (!toGoogle) (target as d0_2).e().A else (target as d0_2).e().x
            3 -> if (toFirebase) (target as d0_2).e().D else if (!toGoogle) (target as d0_2).e().H else (target as d0_2).e().C
            4 -> (target as d0_2).e().M
            else -> (target as d0_2).e().I
        }
        // params must be non-null or the !! throws; one to three entries go to the matching
        // overload, and any other count, such as zero or four, logs only the event name.
        when (params!!.size) {
            1 -> logger.e(params[0], eventName)
            2 -> logger.f(params[0], eventName, params[1])
            3 -> logger.h(eventName, params[0], params[1], params[2])
            else -> logger.g(eventName)
        }
    }

    /**
     * Passes the stored service and two nulls to n0_2.b, hands the resulting A logger to n0_2.g,
     * then returns that logger.
     */
    fun getAppMeasurement(): K_2 {
        val logger: K_2 = n0_2.b(target as Service, null, null).A
        n0_2.g(logger)
        return logger
    }

    /**
     * Copies the six holder references from the target into a new B.r; the holders themselves are
     * shared rather than cloned, so changing a holder's contents affects both objects.
     */
    fun copyOf(): B.r {
        val copy = B.r(false)
        copy.c = M5.e_2.h("")
        copy.e = M5.e_2.h("")
        copy.i = M5.e_2.h("")
        copy.p = M5.e_2.h("")
        copy.r = M5.e_2.h("")
        copy.x = M5.e_2.h(Collections.emptyMap<Any?, Any?>())
        val source: B.r = target as B.r
        Preconditions.checkNotNull(source)
        copy.c = source.c as M5.e_2?
        copy.e = source.e as M5.e_2?
        copy.i = source.i as M5.e_2?
        copy.p = source.p as M5.e_2?
        copy.r = source.r as M5.e_2?
        copy.x = source.x as M5.e_2?
        return copy
    }

    /**
     * Cancels the androidx.transition.b_2 target.
     */
    override fun onCancel() {
        val anim: androidx.transition.b_2 = target as androidx.transition.b_2
        anim.cancel()
    }

    /**
     * Only a task where neither p() nor n() is true is inspected. If l() yields an ApiException,
     * codes 43001, 43002, 43003 and 17 fall back to target.b.a(), while 43000 and 15 go to a.c_2.o
     * with a descriptive Exception. Any other code or exception type returns the task unchanged.
     */
    override fun then(result: e4.i_2<Any?>): Any? {
        val task = result
        val error_inflating = task.p() || task.n()
        if (!error_inflating) {
            val e = task.l()
            if (e is ApiException) {
                val errorCode = e.statusCode
                return if ((errorCode == 43001) || (errorCode == 43002) || (errorCode == 43003) || (errorCode == 17)) {
                    (target as U3.i_2).b.a()
                } else if (errorCode == 43000) {
                    val exception = Exception("Failed to get app set ID due to an internal error. Please try again later.")
                    a.c_2.o(exception)
                } else if (errorCode == 15) {
                    val exception = Exception("The operation to get app set ID timed out. Please try again later.")
                    a.c_2.o(exception)
                } else {
                    task
                }
            }
        }
        return task
    }

    /**
     * Returns the Type stored at construction.
     */
    override fun responseType(): Type {
        return target as Type
    }

    /**
     * A null requestedType counts as application/json. ZIP is chosen for zip types or a path
     * ending in .lottie before any query, GZIP for gzip types or .tgs, and JSON otherwise; for
     * example, a null type with prefix anim.lottie?v=2 gives ZIP because only anim.lottie is
     * tested. With a non-null cacheKey the stream is written through cache.n and the returned file
     * is parsed; otherwise the stream is parsed directly with no name.
     */
    @Throws(IOException::class)
    fun parseComposition(context: Context, prefix: String, it: InputStream, requestedType: String?, cacheKey: String?): a3.A_2 {
        val asset_kind: String = requestedType ?: "application/json"
        val cache = target as c_2
        val fileType: b_2
        val result: a3.A_2 = if (asset_kind.contains("application/zip") || asset_kind.contains("application/x-zip") || asset_kind.contains(
                "application/x-zip-compressed"
            ) || ((prefix.split("?")[0]).endsWith(".lottie"))
        ) {
            n3.c_2.a()
            fileType = b_2.ZIP
            if (cacheKey != null) {
                val cacheFile = cache.n(prefix, it, fileType)
                a3.l_2.h(context, ZipInputStream(FileInputStream(cacheFile)), prefix)
            } else {
                a3.l_2.h(context, ZipInputStream(it), null)
            }
        } else if (asset_kind.contains("application/gzip") || asset_kind.contains("application/x-gzip") || prefix.split("?")[0].endsWith(
                ".tgs"
            )
        ) {
            n3.c_2.a()
            fileType = b_2.GZIP
            if (cacheKey != null) {
                val cacheFile = cache.n(prefix, it, fileType)
                a3.l_2.d(GZIPInputStream(FileInputStream(cacheFile)), prefix)
            } else {
                a3.l_2.d(GZIPInputStream(it), null)
            }
        } else {
            n3.c_2.a()
            fileType = b_2.JSON
            if (cacheKey != null) {
                val cacheFile = cache.n(prefix, it, fileType)
                a3.l_2.d(FileInputStream(cacheFile.absolutePath), prefix)
            } else {
                a3.l_2.d(it, null)
            }
        }
        // Only after caching and a parse with a non-null result.a is the temp file from c_2.g
        // renamed by dropping .temp, e.g. x.json.temp to x.json; a failed rename is only logged,
        // and the result is returned either way.
        if (cacheKey != null && result.a != null) {
            val tmpFileName: String = c_2.g(prefix, fileType, true)
            val tmpCacheFile = File(cache.k(), tmpFileName)
            val result_path: String = tmpCacheFile.absolutePath.replace(".temp", "")
            val orig = File(result_path)
            val renamed: Boolean = tmpCacheFile.renameTo(orig)
            orig.toString()
            n3.c_2.a()
            if (!renamed) {
                n3.c_2.b("Unable to rename cache file " + tmpCacheFile.absolutePath + " to " + orig.absolutePath + ".")
            }
        }
        return result
    }

    /**
     * Stores event.b as listener.b when it is non-empty and the v7_2.za flag read through y3.r.d.c
     * is false. Codes 8152, 8153 and 8155 call named callbacks with empty maps, 8157 resets b, c
     * and a, and 8160 to 8162 report a failure; other codes only get the name update.
     */
    fun monetizationEvent(event: At) {
        val listener = target as A3.r
        val lmdName = event.b
        if (!TextUtils.isEmpty(lmdName) && !(y3.r.d.c.a(v7_2.za) as Boolean)) {
            listener.b = lmdName
        }
        event.a.let {
            when (it) {
                8152 -> listener.a("onLMDOverlayOpened", HashMap<String, String>())
                8153 -> listener.a("onLMDOverlayClicked", HashMap<String, String>())
                8155 -> listener.a("onLMDOverlayClose", HashMap<String, String>())
                8157 -> {
                    listener.b = null
                    listener.c = null
                    listener.a = false
                }
                8160,8161,8162 -> {
                    val map = HashMap<String, String>()
                    // The error value is the numeric code as text, e.g. 8161 becomes "8161".
                    map.put("error", it.toString())
                    listener.a("onLMDOverlayFailedToOpen", map)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun optStringOrNull(key: String, obj: JSONObject): String? {
            return if (obj.has(key) && !obj.isNull(key)) obj.getString(key) else null
        }

        @JvmStatic
        fun loadAnimation(context: Context, request: s3.d_2, callback: K3.a_2) {
            v7_2.a(context)
            if (U7_2.j.p() as Boolean && y3.r.d.c.a(v7_2.ia) as Boolean) {
                C3.c_2.b.execute(q_2(context, request, callback, 4))
            } else {
                Xb_2(0, context, request.a).m(callback)
            }
        }
    }

}
