package app.splash;

import androidx.lifecycle.Z_2;
import androidx.lifecycle.a0_2;

import kotlinx.coroutines.flow.K1_2;
import kotlinx.coroutines.flow.m1_2;
import kotlinx.coroutines.flow.q_2;

import v8.e_2;

public final class SplashViewModel extends Z_2 {

   /**
    * Starts as TRUE.
    */
   public final m1_2 readyFlow = K1_2.MutableStateFlow(Boolean.TRUE);

   {
      q_2.asStateFlow(readyFlow);
      // The HistoryViewModel coroutine is launched as soon as the view model is built.
      e_2.c(a0_2.a(this), null, null, new HistoryViewModel(this, null), 3);
   }
}
