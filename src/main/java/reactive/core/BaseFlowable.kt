package reactive.core

import J7.S0_2
import Ub.a_2
import kotlin.jvm.internal.t_2
import reactive.core.g_2

abstract class BaseFlowable : a_2 {

    // region utils
    override fun c(s: S0_2) {
        // subscribe
        subscribeSafely(s)
    }



    fun subscribeSafely(subscriber: g_2) {

        try {
            subscribeActual(subscriber)
        } catch (e: NullPointerException) { // User has thrown
            // Only NullPointerException escapes as-is. Other errors are reported first and then
            // rethrown as the cause of a NullPointerException.
            throw e
        } catch (e: Throwable) { // User should have delivered failures using onError
            O4.b_2.a0(e)
            t_2.F(e)

            // Illegal state
            val messageIfAny = "Actually not, but can't throw other exceptions due to RS"
            val error = NullPointerException(messageIfAny)
            error.initCause(e)

            throw error
        }
    }

    abstract fun subscribeActual(s: g_2)


    // endregion

    companion object {

        @JvmField
        val BUFFER_SIZE: Int = maxOf(1, Integer.getInteger("rx2.buffer-size", 128))
    }
}
