/*
 * Bundles many unrelated interface implementations into one adapter whose behaviour comes from the
 * `target` delegate chosen by the constructor, plus a `kind` code that a few members branch on.
 * Each override casts `target` to the one type it needs, so an instance can only serve the role
 * its constructor prepared. The companion's name builder feeds a small file cache:
 * `getNetworkCacheDir` creates the folder, `writeToCache` streams data into a temp-named file, and
 * `findCachedFile` looks up final names by type. The rest forward to the delegate, sometimes
 * wrapping results in proxies, deferreds or boxed arrays.
 */
package app.dispatch

import accessibility.ViewCommand

import adsupport.AdSession

import analytics.DownloadCallback
import analytics.DownloadHandler
import analytics.ErrorEventSink
import analytics.EventFrontend
import analytics.MeasurementHost

import boundary.PathUtils

import cache.CacheDirProvider

import compat.ContentInfoHolder

import completion.CompletionHook

import deferred.FieldChangeListener
import deferred.PendingResult

import events.MeasurementEventListener

import functions.RunAction
import functions.ValueConsumer
import functions.ValueMapper
import functions.ValuePredicate

import inject.InstanceProvider

import inputcontent.PlatformContentInfo

import provided.ProvidedValue

import signer.RawSigner

import speech.SpeechOwner

import stream.SignatureStream

import tasks.DownloadUrlTask
import tasks.InstallCallback

import text.emoji.EmojiCompatHelper

import textutil.StringConcat

import app.util.functional.ObjectUtils

import verifier.SignatureVerifier

import webview.ProviderFactoryAdapter

import workdata.Progress

import android.content.ClipDescription
import android.net.Uri
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.Se
import com.google.android.gms.internal.ads.if_
import com.google.android.gms.internal.ads.ld
import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.internal.measurement.g0_2
import com.google.android.gms.internal.play_billing.p0_2
import com.google.android.gms.measurement.AppMeasurementReceiver

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

import reactive.core.ErrorObserver
import reactive.core.Pipeline
import reactive.core.SuspendFunction

import retrofit2.Call
import retrofit2.CallAdapter

import retrofitcall.CancelOnCompletion
import retrofitcall.DeferredCallback

/**
 * One class implements every listed interface, and any single instance only works for the methods
 * whose cast of `target` matches what its constructor stored; any other call fails with a
 * ClassCastException.
 */
@Suppress("SpellCheckingInspection")
class ProxyAdapter : if_, SpeechOwner, InstanceProvider, ValueConsumer<Any?>, ValuePredicate<Any?>, ViewCommand,
    ValueMapper<Any?, Any?>, CompletionHook, CallAdapter<Any, Any>, DownloadCallback, ErrorEventSink,
    ProviderFactoryAdapter, SignatureVerifier {
    /**
     * Set once by each constructor; read only by the primary constructor's `when` and by `accept`.
     */
    @JvmField
    val kind: Int
    /**
     * Typed as Any, so its real type is fixed only by the constructor used; the `(Any?, Int)`
     * constructor lets a caller supply any delegate.
     */
    @JvmField
    var target: Any? = null

    companion object {
        @JvmStatic
        fun cacheFileName(name: String, type: CacheFileType, isTemp: Boolean): String {
            var extension = type.extension
            if (isTemp) {
                extension = ".temp$extension"
            }
            val safeFilename = name.replace(("\\W+").toRegex(), "")

            // The 13-character prefix and the extension come off the 255 limit; with a 5-character
            // extension the stem may be 237 characters, or 232 when temp.
            val maxFileLength = 255 - "lottie_cache_".length - extension.length
            var escapedFilename = safeFilename
            if (safeFilename.length > maxFileLength) {
                escapedFilename = try {
                    val digest = MessageDigest.getInstance("MD5")
                    val hash = digest.digest(safeFilename.toByteArray())
                    val sb = StringBuilder()
                    for (i in hash.indices) {
                        // Each of MD5's 16 bytes becomes two lowercase hex digits, so an over-long
                        // stem becomes 32 characters.
                        sb.append(String.format("%02x", hash[i]))
                    }
                    sb.toString()
                } catch (e: NoSuchAlgorithmException) {
                    // Without MD5 the stem is simply cut to the limit.
                    safeFilename.substring(0, maxFileLength)
                }
            }
            return StringConcat.concat("lottie_cache_", escapedFilename, extension)
        }

        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int): ProxyAdapter {
            return ProxyAdapter(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode), 3)
        }
    }

    /**
     * Only an empty or null `str` is accepted; `target` is cast first, so it must be an
     * EventFrontend even on the throwing path. Logs "_err" with origin "auto", stamped with the
     * host clock's current time.
     */
    override fun logErrorEvent(str: String?, str2: String?, bundle: Bundle?) {
        val empty = TextUtils.isEmpty(str)
        val measurement = target as EventFrontend
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        measurement.logEvent("auto", "_err", bundle, true, true, (measurement.host as MeasurementHost).clock.currentTimeMillis())
    }

    /**
     * The page index comes from the view passed in, minus one (item 3 gives 2, item 0 gives -1),
     * but the scroll goes through the pager held by `target`, and only when its `Q` is set. It
     * returns true whether or not a scroll happened.
     */
    override fun scrollToPreviousPage(view: View): Boolean {
        val pageTarget = (view as ViewPager2).getCurrentItem() - 1
        val p = (target as ld).p as ViewPager2
        if (p.Q) {
            p.b(pageTarget)
        }
        return true
    }

    /**
     * Kind 16 gets the HashMap that `copyBundleValues` writes into, and kind 27 gets a
     * DownloadUrlTask; every other kind gets a ConcurrentHashMap.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> target = HashMap<Any?, Any?>()
            27 -> target = DownloadUrlTask()
            else -> {
                target = ConcurrentHashMap<Any, Any>()
                AtomicInteger(0)
            }
        }
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Leaves `target` null until it is assigned directly.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 10; from API 25 the platform-backed holder is used, and below that ContentInfoHolder
     * with code 7.
     */
    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) {
        this.kind = 10
        if (Build.VERSION.SDK_INT >= 25) {
            target = PlatformContentInfo(contentUri, description, linkUri)
        } else {
            target = ContentInfoHolder(contentUri, description, linkUri, 7)
        }
    }

    constructor(view: TextView?) {
        this.kind = 19
        target = EmojiCompatHelper(view)
    }

    /**
     * Throws on null before anything is stored, so `target` never ends up null here.
     */
    constructor(info: AppMeasurementReceiver) {
        this.kind = 23
        Preconditions.checkNotNull(info)
        target = info
    }

    /**
     * Passes every argument on unchanged to the DownloadHandler.
     */
    override fun onRequestFailed(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<String, List<String>>?) {
        (target as DownloadHandler).handleResponse(url, status, error, body, headers)
    }

    /**
     * All four arguments are ignored; the only condition is whether the session currently has an
     * ad listener.
     */
    override fun onStatusChanged(status: Int, message: String?, detail: String?, flag: Boolean) {
        val listener: Se? = (target as AdSession).adListener
        listener?.W()
    }

    /**
     * The duplicate check and the insertion into `metaInfo.e` run under one lock, so a listener
     * appears there once; a repeat only logs a warning. The lock is released before the service
     * call.
     */
    fun registerEventListener(listener: MeasurementEventListener) {
        val metaInfo = target as g0_2
        Preconditions.checkNotNull(listener)
        val mg: f0_2
        synchronized(metaInfo.e) {
            for (i in metaInfo.e.indices) {
                if (listener == (metaInfo.e[i] as Pair<*, *>).first) {
                    Log.w(metaInfo.a, "OnEventListener already registered.")
                    return
                }
            }
            mg = f0_2(listener)
            metaInfo.e.add(Pair(listener, mg))
        }
        // Registers directly when `i` is present; any of the caught exceptions, or a null `i`,
        // falls through to the queued task on the last line.
        if (metaInfo.i != null) {
            try {
                metaInfo.i.registerOnMeasurementEventListener(mg)
                return
            } catch (e: RemoteException) {
                Log.w(metaInfo.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e1: BadParcelableException) {
                Log.w(metaInfo.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e2: IllegalArgumentException) {
                Log.w(metaInfo.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e3: IllegalStateException) {
                Log.w(metaInfo.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e3: NetworkOnMainThreadException) {
                Log.w(metaInfo.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e4: NullPointerException) {
                Log.w(metaInfo.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e5: SecurityException) {
                Log.w(metaInfo.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            } catch (e6: UnsupportedOperationException) {
                Log.w(metaInfo.a, "Failed to register event listener on calling thread. Trying again on the dynamite thread.")
            }
        }
        metaInfo.f(com.google.android.gms.internal.measurement.p0_2(metaInfo, mg, 1))
    }

    /**
     * A null from the delegate is turned into a NullPointerException with the provider-style
     * message.
     */
    override fun getDelegate(): Any {
        return (target as InstanceProvider).getDelegate() as ProvidedValue?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * `target` must be the Type given at construction.
     */
    override fun responseType(): Type {
        return target as Type
    }

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (kind) {
            7 -> {
                (target as RunAction).run()
                return
            }
            9 -> {
                ObjectUtils.requireNonNull(value, "value is null")
                val sub = SuspendFunction(value)
                (target as ValueConsumer<Any?>).accept(sub)
                return
            }
        }
        val e = value as Throwable
        (target as ErrorObserver).onError(e)
        return
    }

    override fun adapt(call: Call<Any>): Any {
        val deferred: PendingResult = FieldChangeListener.create()
        // The completion hook is attached before `enqueue`, so it is in place before any response
        // can finish the deferred.
        deferred.invokeOnCompletion(CancelOnCompletion(deferred, call, 0))
        // Enqueue is asynchronous, so the deferred is returned before the call completes.
        call.enqueue(DeferredCallback(deferred))
        return deferred
    }

    /**
     * Checks JSON, then ZIP, then GZIP under their final names and returns the first that exists,
     * else null. Temp files are never matched.
     */
    fun findCachedFile(json: String): File? {
        var file: File = File(getNetworkCacheDir(), cacheFileName(json, CacheFileType.JSON, false))
        if (file.exists()) {
            return file
        }
        file = File(getNetworkCacheDir(), cacheFileName(json, CacheFileType.ZIP, false))
        if (file.exists()) {
            return file
        }
        file = File(getNetworkCacheDir(), cacheFileName(json, CacheFileType.GZIP, false))
        return if (file.exists()) {
            return file
        } else null
    }

    /**
     * A plain file occupying the folder name is deleted so the folder can be made; the results of
     * `delete` and `mkdirs` are not checked.
     */
    fun getNetworkCacheDir(): File {
        val cacheDirProvider: CacheDirProvider = target as CacheDirProvider
        val cacheDir = File(cacheDirProvider.context.getCacheDir(), "lottie_network_cache")
        if (cacheDir.isFile) {
            cacheDir.delete()
        }
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return cacheDir
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any?): Any? {
        val ds = t as List<Any?>
        val bufferSize = Pipeline.bufferSize()
        return Pipeline.zipIterable(ds, target as ValueMapper<Any?, Any?>, false, bufferSize)
    }

    @Suppress("UNCHECKED_CAST")
    fun copyBundleValues(map: HashMap<String, Any?>) {
        for (entry in map.entries) {
            val str = entry.key as String
            val value: Any? = entry.value
            if (value == null) {
                (target as HashMap<String, Any?>)[str] = null
                continue
            }
            val cls: Class<out Any?> = value.javaClass
            // Boxed scalars, String and their boxed arrays are stored as they are. Short, Char and
            // other types reach the throw below.
            if (cls != Boolean::class.javaObjectType
                && cls != Byte::class.javaObjectType && cls != Int::class.javaObjectType && cls != Long::class.javaObjectType && cls != Float::class.javaObjectType && cls != Double::class.javaObjectType && cls != String::class.java
                && cls != Array<Boolean>::class.java && cls != Array<Byte>::class.java && cls != Array<Int>::class.java && cls != Array<Long>::class.java && cls != Array<Float>::class.java && cls != Array<Double>::class.java && cls != Array<String>::class.java
            ) {
                // Primitive arrays are boxed, e.g. IntArray [1, 2] is stored as Array<Int> [1, 2].
                if (cls == BooleanArray::class.java) {
                    val tag: String = Progress.TAG
                    (target as HashMap<String, Any?>)[str] = (value as BooleanArray).toTypedArray()
                } else if (cls == ByteArray::class.java) {
                    val tag: String = Progress.TAG
                    (target as HashMap<String, Any?>)[str] = (value as ByteArray).toTypedArray()
                } else if (cls == IntArray::class.java) {
                    val tag: String = Progress.TAG
                    (target as HashMap<String, Any?>)[str] = (value as IntArray).toTypedArray()
                } else if (cls == LongArray::class.java) {
                    val tag: String = Progress.TAG
                    (target as HashMap<String, Any?>)[str] = (value as LongArray).toTypedArray()
                } else if (cls == FloatArray::class.java) {
                    val tag: String = Progress.TAG
                    (target as HashMap<String, Any?>)[str] = (value as FloatArray).toTypedArray()
                } else {
                    if (cls != DoubleArray::class.java) {
                        throw IllegalArgumentException("Key " + str + " has invalid type " + cls)
                    }
                    val tag: String = Progress.TAG
                    (target as HashMap<String, Any?>)[str] = (value as DoubleArray).toTypedArray()
                }
                continue
            }
            (target as HashMap<String, Any?>)[str] = value
        }
    }

    /**
     * Throws if no stream has been set.
     */
    override fun getOutputStream(): OutputStream {
        val target = target as SignatureStream?
        return target ?: throw IllegalStateException("verifier not initialised")
    }

    /**
     * Returns false when decryption or encoding throws, or when the lengths differ by anything
     * other than exactly two.
     */
    override fun verifyTag(bytes: ByteArray): Boolean {
        var controlDigest: ByteArray
        var tokenDigest: ByteArray
        val verifier = (this.target as SignatureStream).signer as RawSigner
        val digest = verifier.digest
        val digestSize = digest.getDigestSize()
        val hash = ByteArray(digestSize)
        var result = false
        // `doFinal` must run before `encode` because it is what fills `hash`.
        digest.doFinal(hash, 0)
        try {
            tokenDigest = verifier.engine.decrypt(bytes.size, bytes)
            controlDigest = verifier.encode(hash)
        } catch (e: Exception) {
            return result
        }
        // With equal lengths, the result is whatever `p0_2.m` returns for the two arrays.
        if (tokenDigest.size == controlDigest.size) {
            result = p0_2.m(tokenDigest, controlDigest)
        } else if (tokenDigest.size == controlDigest.size - 2) {
            // Example with a 32-byte digest, a 49-byte token and 51 control bytes: the offsets are
            // 15 and 17. Bytes 1 and 3 of the control are lowered by 2, then token[15..46] is
            // compared with control[17..48] and token[0..14] with control[0..14].
            val tagOffset = tokenDigest.size - digestSize - 2
            val expectedTagOffset = controlDigest.size - digestSize - 2
            controlDigest[1] = (controlDigest[1] - 2).toByte()
            controlDigest[3] = (controlDigest[3] - 2).toByte()
            var nonEqual = 0
            // The XOR differences are OR-ed into one value with no early exit, so every byte is
            // always visited.
            for (i in 0 until digestSize) {
                nonEqual = nonEqual or (tokenDigest[tagOffset + i].toInt() xor controlDigest[expectedTagOffset + i].toInt())
            }
            for (i in 0 until tagOffset) {
                nonEqual = nonEqual or (tokenDigest[i].toInt() xor controlDigest[i].toInt())
            }
            if (nonEqual == 0) {
                result = true
            }
        } else {
            // Compare anyway so the timing does not reveal the length mismatch.
            p0_2.m(controlDigest, controlDigest)
        }
        return result
    }

    /**
     * The result is wrapped in a proxy for the boundary interface rather than returned raw; the
     * same pattern applies to `getStatics` and `getDropDataProvider`.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface? {
        return PathUtils.createProxy(WebViewProviderBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)) as WebViewProviderBoundaryInterface?
    }

    override fun getStatics(): StaticsBoundaryInterface? {
        return PathUtils.createProxy(StaticsBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface).getStatics()) as StaticsBoundaryInterface?
    }

    override fun getDropDataProvider(): DropDataContentProviderBoundaryInterface? {
        return PathUtils.createProxy(DropDataContentProviderBoundaryInterface::class.java, (target as WebViewProviderFactoryBoundaryInterface).getDropDataProvider()) as DropDataContentProviderBoundaryInterface?
    }

    /**
     * Returned as is, with no proxy.
     */
    override fun getSupportedFeatures2(): Array<String>? {
        return (target as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    @Throws(IOException::class)
    fun writeToCache(str: String, inputStream: InputStream, fileType: CacheFileType): File {
        val tempFile = File(getNetworkCacheDir(), cacheFileName(str, fileType, true))
        try {
            val fos: FileOutputStream = FileOutputStream(tempFile)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read: Int = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    fos.write(buffer, 0, read)
                }
                fos.flush()
            } finally {
                fos.close()
            }
        } finally {
            inputStream.close()
        }
        return tempFile
    }

    /**
     * True when both are equal or both are null.
     */
    override fun test(t: Any?): Boolean {
        return ObjectUtils.equalsOrBothNull(t, target)
    }

    /**
     * Completes the install callback with a null result.
     */
    override fun clearListener() {
        (target as InstallCallback).complete(null)
    }
}
