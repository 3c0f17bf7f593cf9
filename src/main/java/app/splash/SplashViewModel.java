/*
 * View model for the splash screen. It holds a readiness flag that starts at true and launches
 * SplashStartCoroutine in its viewModelScope when constructed, so the coroutine is cancelled
 * together with the view model.
 */
package app.splash;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SplashViewModel extends ViewModel {

   public final MutableStateFlow<Boolean> readyFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);

   {
      FlowKt.asStateFlow(readyFlow);
      // The SplashStartCoroutine coroutine is launched as soon as the view model is built.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashStartCoroutine(this, null));
   }
}
