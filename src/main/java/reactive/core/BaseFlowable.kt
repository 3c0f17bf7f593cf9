/*
 * Reactive Streams publisher base: subscribe sends each subscriber to the abstract subscribeActual
 * and turns unexpected failures into a form the Reactive Streams rules allow. The subscriber is
 * cast to FlowableSubscriber, so any other Subscriber fails with a ClassCastException. BUFFER_SIZE
 * gives a shared default buffer capacity, read once.
 */
package reactive.core

import io.reactivex.FlowableSubscriber
import io.reactivex.exceptions.Exceptions
import io.reactivex.plugins.RxJavaPlugins
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber

abstract class BaseFlowable : Publisher<Any?> {

    // region utils
    override fun subscribe(s: Subscriber<in Any?>) {
        // subscribe
        subscribeSafely(s as FlowableSubscriber<in Any?>)
    }



    /**
     * NullPointerExceptions pass through unchanged, and fatal errors are rethrown by throwIfFatal.
     * Any other throwable is reported to RxJavaPlugins.onError and then rethrown as the cause of a
     * new NullPointerException, the one exception subscribe may throw.
     */
    fun subscribeSafely(subscriber: FlowableSubscriber<in Any?>) {

        try {
            subscribeActual(subscriber)
        } catch (e: NullPointerException) { // User has thrown
            throw e
        } catch (e: Throwable) { // User should have delivered failures using onError
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)

            // Illegal state
            val messageIfAny = "Actually not, but can't throw other exceptions due to RS"
            val error = NullPointerException(messageIfAny)
            error.initCause(e)

            throw error
        }
    }

    abstract fun subscribeActual(s: FlowableSubscriber<in Any?>)


    // endregion

    companion object {

        // Read from the rx2.buffer-size system property, 128 by default, with a floor of 1, so 0
        // or -5 gives 1.
        @JvmField
        val BUFFER_SIZE: Int = maxOf(1, Integer.getInteger("rx2.buffer-size", 128))
    }
}
