/*
 * ObservableSource base that rejects a null observer, hands the rest to the abstract
 * subscribeActual, and handles failures as the Flowable base does. NullPointerExceptions propagate
 * unchanged and fatal errors are rethrown. Anything else is reported to RxJavaPlugins and rethrown
 * wrapped in a NullPointerException.
 */
package reactive.core

import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.plugins.RxJavaPlugins

abstract class BaseObservable : ObservableSource<Any?> {

    /**
     * A null observer fails in requireNonNull before subscribeActual runs.
     */
    override fun subscribe(observer: Observer<in Any?>) {
        // the observer must not be null
        ObjectHelper.requireNonNull(observer, "observer is null")

        try {
            this.subscribeActual(observer)
        } catch (e: NullPointerException) { // User has thrown
            throw e
        } catch (e: Throwable) { // User should have delivered failures using onError
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)

            // Illegal state
            val messageIfAny = "Actually not, but can't pass out an exception otherwise..."
            val error = NullPointerException(messageIfAny)
            error.initCause(e)

            throw error
        }
    }

    abstract fun subscribeActual(observer: Observer<in Any?>)
}
