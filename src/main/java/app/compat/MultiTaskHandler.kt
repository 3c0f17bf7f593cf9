/*
 * Adapts one object to many callback interfaces: each override casts `target` to the type that
 * callback expects and either runs a short piece of logic on it or hands it to a static helper.
 * `target` and `kind` are fixed at construction and never change, so one instance serves exactly
 * one callback role. Where an interface is shared by several roles, a `when` on `kind` picks the
 * branch, and any unlisted kind falls to the `else` branch. A target of the wrong type fails with
 * ClassCastException only when the callback fires, not at construction.
 */
package app.compat

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.OpenableColumns
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.R
import async.TaskSources
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.firebase.crashlytics.CrashlyticsRegistrar
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.rm.ai.legal.assistant.app.ConsentManager
import com.rm.ai.legal.assistant.presentation.ui.splash.SplashScreenActivity
import com.rm.ai.legal.assistant.presentation.ui.summary.SummaryFragment
import components.ComponentLookup
import consent.ConsentError
import consent.ConsentSource
import content.ContentDispatch
import content.LegacyPayloadBuilder
import content.PayloadBuilder
import deferred.DeferredCallback
import deferred.ValueProvider
import factories.InstanceFactory
import app.session.holder.SessionHolder
import inputcontent.InputContentImpl
import inputmethod.CommittedContent
import iofunction.StreamFunction
import iofunction.ThrowingSupplier
import menu.ItemSelectionListener
import navstate.NavContextWrapper
import okhttp3.AsyncDns
import okhttp3.Call
import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal._UtilJvmKt
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import org.apache.commons.compress.compressors.lz77support.AbstractLZ77CompressorInputStream
import org.apache.commons.compress.compressors.snappy.FramedSnappyCompressorInputStream
import org.apache.commons.compress.utils.ByteUtils
import org.apache.commons.io.output.k_2
import org.apache.commons.io.output.m_2
import providers.ProviderHolder
import result.ActivityResultData
import result.ActivityResultHandler
import sessions.EventGDTLogger
import sessions.SessionEvent
import sessions.SessionEvents
import snapshots.ObserverRegistration
import snapshots.SnapshotState
import academic.storage.IdGenerator
import support.ValueSink
import tasks.CompletionStep
import tasks.PendingTask
import tasks.SuccessStep
import textinput.TextInputStream
import textinput.TextStreamBuilder
import widget.RichEditText
import java.io.IOException
import java.net.InetAddress
import java.util.concurrent.CountDownLatch

/**
 * Forwards callbacks of several interfaces to [target]; [kind] selects the behavior
 * where one interface serves several kinds of target.
 */
class MultiTaskHandler(val target: Any, val kind: Int) : ConsentManager.ConsentFormListener,
    ActivityResultHandler<ActivityResultData>, SuccessStep<Any?, Any?>, Transformer<SessionEvent, ByteArray>, EventSource.Factory,
    InstanceFactory<Any?>, DeferredCallback<Any?>, ObserverRegistration, SynchronizationGuard.CriticalSection<Any?>,
    CompletionStep<Any?, Any?>, StreamFunction<k_2, Any?>, ItemSelectionListener, ThrowingSupplier<Any?>, Dns,
    EventListener.Factory, ByteUtils.ByteSupplier {
    /**
     * Wraps a function observer with kind 10, the form `dispose` expects; in the `when`-based
     * callbacks kind 10 lands in the `else` branches.
     */
    constructor(observer: Function<*>) : this(observer, 10)

    /**
     * Runs only for RESULT_OK with a non-null data URI. It selects the URI, resolves a display
     * name, tries to keep read access, then queries the size and rolls the selection back if the
     * file is too large.
     */
    override fun onActivityResult(result: ActivityResultData) =
        result.run {
            if (resultCode == Activity.RESULT_OK) {
                intent?.data?.also { uri ->
                    (target as SummaryFragment).run {
                        viewModel.selectedUri.update(uri)
                        // Resolve file name
                        val cr = requireContext().contentResolver
                        // A null projection returns every column, so DISPLAY_NAME is looked up by
                        // index rather than assumed to exist.
                        val cursor = cr.query(uri, null, null, null, null)
                        val name = cursor?.use {
                            // An empty cursor makes moveToFirst false, giving -1 and so a null
                            // name.
                            val nameIndex = if (it.moveToFirst()) it.getColumnIndex(OpenableColumns.DISPLAY_NAME) else -1
                            if (nameIndex >= 0) it.getString(nameIndex) else null
                        }
                        // The name falls back in order: the provider's display name, then the
                        // URI's last path segment, then the literal "file".
                        viewModel.selectedName.update(name ?: uri.lastPathSegment ?: "file")
                        try {
                            // Failures are swallowed, so the selection still goes ahead without a
                            // lasting read grant.
                            requireActivity().contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        } catch (ignore: Exception) { /* noop */
                        }
                        // Validate size ≤ 5 MB
                        val projection = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
                        var fileName: String? = null
                        // -1 marks an unknown size. It never exceeds the limit, so a provider that
                        // reports no size is accepted.
                        var fileSize: Long = -1
                        requireContext().contentResolver.query(uri, projection, null, null, null)
                            ?.use { c ->
                                if (c.moveToFirst()) {
                                    val nameIndex = c.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                    if (nameIndex != -1) fileName = c.getString(nameIndex)
                                    val sizeIndex = c.getColumnIndex(OpenableColumns.SIZE)
                                    if (sizeIndex != -1) fileSize = c.getLong(sizeIndex)
                                }
                            }
                        // 5 × 1024 × 1024 = 5,242,880 bytes. A file of 5,242,881 bytes is
                        // rejected, and one of exactly 5,242,880 bytes passes.
                        val maxBytes = 5L * 1024 * 1024
                        if (fileSize > maxBytes) {
                            IdGenerator.showMessage(requireContext(), binding.root, "File must be <= 5MB")
                            // The rejected file does not stay selected.
                            viewModel.selectedUri.update(null)
                            viewModel.selectedName.update(null)
                        } else {
                            // The title changes only when the second query found a name, and
                            // errors from setting it are ignored.
                            fileName?.let { try {
                                binding.title.text = it
                            } catch (ignore: Exception) { /* noop */
                            } }
                            // Set Uri/Name into ViewModel
                            viewModel.selectedUri.update(uri)
                            // Replaces the name set from the first query only when this one found a name.
                            fileName?.let { viewModel.selectedName.update(it) }
                        }
                    }
                }
            }
        }

    /**
     * Encodes the event to JSON with the session encoder, logs the JSON at debug level, and
     * returns its UTF-8 bytes.
     */
    override fun apply(value: SessionEvent): ByteArray =
        (target as EventGDTLogger).run {
            SessionEvents.SESSION_EVENT_ENCODER.encode(value).also { json -> Log.d("EventGDTLogger", "Session Event: $json") }
                .toByteArray(Charsets.UTF_8)
        }

    /**
     * On a dismissal with an error, the timer is started before anything else. Navigation happens
     * only when no time is left.
     */
    override fun onConsentFormDismissed(error: ConsentError?) =
        (target as SplashScreenActivity).run {
            if (error != null) {
                // the formatted text is not used
                String.format("%s: %s", error.code, error.message)
                startTimer()
            }
            // Set on every dismissal, with or without an error.
            adsRequested.set(true)
            if (secondsRemaining == 0L) {
                // the built text is not used
                "secondsRemaining:: $secondsRemaining"
                navigateToNextScreen()
            }
        }

    /**
     * Kinds 8 and 9 feed the provided value to ValueSink and then clear `current`; kind 16 and
     * every other kind go to their proxy helpers.
     */
    override fun onComplete(provider: ValueProvider<Any?>) =
        when (kind) {
            8, 9 -> (target as ProviderHolder).run {
                ValueSink.accept(provider.get())
                // Cleared only after the value has been delivered.
                current.set(null)
            }
            16 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }

    override fun create(call: Call): EventListener =
        _UtilJvmKt.b(target as EventListener, call)

    /**
     * Builds navigation options for the tapped item, navigates to the item's id, and reports
     * whether the resulting destination matches the item. A lookup failure is logged and returns
     * false.
     */
    override fun onNavItemSelected(item: MenuItem): Boolean {
        val navController = target as NavController
        val builder = NavOptions.Builder().apply {
            a = true
            b = true
            // The node found for the item id decides the animation type. The `!!` operators
            // require a current destination and a non-null `e` on it.
            val options = navController.b.currentDestination()!!.e!!.n(item.itemId)
            // Activity destinations get view-animation resources; all others get property-animator
            // resources.
            if (options is ActivityNavigator.Destination) {
                f = R.anim.nav_default_enter_anim
                g = R.anim.nav_default_exit_anim
                h = R.anim.nav_default_pop_enter_anim
                i = R.anim.nav_default_pop_exit_anim
            } else {
                f = R.animator.nav_default_enter_anim
                g = R.animator.nav_default_exit_anim
                h = R.animator.nav_default_pop_enter_anim
                i = R.animator.nav_default_pop_exit_anim
            }
            // Only items whose order has none of the Menu.CATEGORY_SECONDARY bits set get the
            // graph's start id placed in the options. Other items navigate without it.
            if (item.order and Menu.CATEGORY_SECONDARY == 0) {
                val startId = NavGraph.a_2.a(navController.b.graph()).c.e
                c = startId
                d = false
                e = true
            }
        }.a()
        return try {
            navController.c(item.itemId, null, builder)
            val destination = navController.b.currentDestination()
            // With no current destination after navigating, the result is false.
            destination?.run { NavigationUI.a(item.itemId, this) } ?: false
        } catch (e: IllegalArgumentException) {
            val name = NavDestination.a_2.a(NavContextWrapper(navController.a), item.itemId)
            Log.i("NavigationUI", "Ignoring onNavDestinationSelected for MenuItem $name" +
                    " as it cannot be found from the current destination ${navController.b.currentDestination()}", e)
            false
        }
    }

    override fun dispose() {
        val observer = target as Function<*>
        // Reading and reassigning `applyObservers` inside one lock keeps a concurrent add or
        // remove from being lost between the read and the write.
        synchronized(SnapshotState.lock) {
            // drops the first registration equal to this observer
            SnapshotState.applyObservers = SnapshotState.applyObservers - observer
        }
    }

    /**
     * The stream argument is ignored, so every call returns the same target.
     */
    override fun getWriter(stream: k_2): Any? =
        target as m_2

    /**
     * Kind 11 cleans up the event store, 12 loads client metrics, 13 runs the Uploader helper, and
     * any other kind runs the WorkInitializer helper.
     */
    override fun execute(): Any? =
        when (kind) {
            11 -> (target as EventStore).cleanUp()
            12 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            13 -> Uploader.c(target as Uploader)
            else -> WorkInitializer.a(target as WorkInitializer)
        }

    override fun getComponents(container: ComponentLookup): Any? =
        when (kind) {
            // Kind 7 returns the target itself and never consults the container.
            7 -> target
            else -> CrashlyticsRegistrar.a(target as CrashlyticsRegistrar, container)
        }

    fun commitContent(content: CommittedContent, flags: Int, bundle: Bundle?): Boolean =
        commit@ run {
            // Flag bit 1 asks for read permission on the content URI. That request is made only on
            // API 25 and above, and failure aborts with false before any content is sent.
            val sdkInt = Build.VERSION.SDK_INT
            var opts = bundle
            // flag 1: read permission on the content URI is requested
            if (sdkInt >= 25 && (flags and 1) != 0) {
                try {
                    (content.impl as InputContentImpl).requestPermission()
                } catch (e: Exception) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                    return@commit false
                }
                val info = (content.impl as InputContentImpl).inputContentInfo as Parcelable
                // The caller's bundle is copied rather than changed, and a null bundle becomes a
                // fresh one carrying only the content info.
                opts = if (opts == null) Bundle() else Bundle(opts)
                opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
            }
            val impl = content.impl as InputContentImpl
            // The clip holds a single item: the content URI under the content's description.
            val data = ClipData(impl.description, ClipData.Item(impl.contentUri))
            // source 2: content comes from the input method
            val builder: PayloadBuilder = if (sdkInt >= 31) {
                SessionHolder(data, 2)
            } else {
                LegacyPayloadBuilder().also {
                    it.clip = data
                    it.source = 2
                }
            }
            builder.setLinkUri(impl.linkUri)
            builder.setExtras(opts)
            // Success is judged solely by a null return from performReceiveContent.
            return@commit ContentDispatch.performReceiveContent(target as RichEditText, builder.build()) == null
        }

    /**
     * Each call builds a new TextInputStream from the builder's current character sequence, buffer
     * size and encoder.
     */
    @Throws(IOException::class)
    override fun get(): Any? =
        (target as TextStreamBuilder).let { TextInputStream(it.charSequence, it.bufferSize, it.encoder) }

    @Throws(IOException::class)
    override fun getAsByte(): Int =
        when (kind) {
            28 -> (target as AbstractLZ77CompressorInputStream).readOneByte()
            else -> FramedSnappyCompressorInputStream.a(target as FramedSnappyCompressorInputStream)
        }

    /**
     * The target is an array of AsyncDns resolvers, passed whole with the hostname to the helper.
     */
    override fun lookup(hostname: String): List<InetAddress> =
        AsyncDns.Companion.a(target as Array<AsyncDns>, hostname)

    override fun newEventSource(request: Request, listener: EventSourceListener): EventSource =
        EventSources.a(target as OkHttpClient, request, listener)

    /**
     * The incoming result is ignored; the returned task depends only on the ConsentSource target.
     */
    override fun then(result: Any?): PendingTask<Any?> =
        TaskSources.forValue(target as ConsentSource)

    /**
     * Kind 18 goes to the session reporting coordinator, 19 to the latch helper, 20 to the
     * Runnable worker helper, and any other kind to the SuccessStep worker helper.
     */
    override fun then(task: PendingTask<Any?>): Any? =
        when (kind) {
            18 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            19 -> Utils.a(target as CountDownLatch, task)
            20 -> CrashlyticsWorker.d(target as Runnable, task)
            else -> CrashlyticsWorker.e(target as SuccessStep<*, *>, task)
        }
}
