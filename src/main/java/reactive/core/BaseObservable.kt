package reactive.core

import kotlin.jvm.internal.t_2
import reactive.core.c_2
import reactive.core.d_2

abstract class BaseObservable : d_2 {

    fun subscribe(observer: c_2) {
        // the observer must not be null
        D7.i_2.b(observer, "observer is null")

        // NullPointerException passes through unchanged. Any other throwable is reported, then
        // wrapped as the cause of a new NullPointerException.
        try {
            this.subscribeActual(observer)
        } catch (e: NullPointerException) { // User has thrown
            throw e
        } catch (e: Throwable) { // User should have delivered failures using onError
            O4.b_2.a0(e)
            t_2.F(e)

            // Illegal state
            val messageIfAny = "Actually not, but can't pass out an exception otherwise..."
            val error = NullPointerException(messageIfAny)
            error.initCause(e)

            throw error
        }
    }

    abstract fun subscribeActual(observer: c_2)
}
