/*
 * Wraps one of three function types as a LiveData Observer, picked by kind: 0 for
 * DialogVisibilityAction, 1 for DispatchLambda, any other value for HistoryCallback. onChanged
 * passes each value to that function, and equals and hashCode use the wrapped function, so two
 * wrappers around one function are equal. A target that does not match its kind makes every cast
 * throw ClassCastException.
 */
package navigation.dialog

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.callbacks.DispatchLambda
import app.history.HistoryCallback
import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(
  val kind: Int,
  val target: Function1<*, *>
) : Observer<Any?>, FunctionAdapter {

  override fun getFunctionDelegate(): Function<*> = when (kind) {
    0 -> target as DialogVisibilityAction
    1 -> target as DispatchLambda
    else -> target as HistoryCallback
  }

  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> (target as DialogVisibilityAction).invoke(value as LifecycleOwner?)
      1 -> (target as DispatchLambda).invoke(value)
      else -> (target as HistoryCallback).invoke(value)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*> || other !is FunctionAdapter) return false

    return when (kind) {
      0 -> target as DialogVisibilityAction == other.getFunctionDelegate()
      1 -> target as DispatchLambda == other.getFunctionDelegate()
      else -> target as HistoryCallback == other.getFunctionDelegate()
    }
  }

  override fun hashCode(): Int {
    return when (kind) {
      0 -> (target as DialogVisibilityAction).hashCode()
      1 -> (target as DispatchLambda).hashCode()
      else -> (target as HistoryCallback).hashCode()
    }
  }
}
