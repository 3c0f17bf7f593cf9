/*
 * Coroutine step for the splash screen: it starts ad initialization through the shared
 * AdsSettingManager, then posts a SplashUiTask to the activity's UI thread. create and invoke
 * build a fresh instance for the same activity and run invokeSuspend, which does not suspend and
 * returns H_2.a. Under the manager's lock it registers a SpeechOwner listener and decides whether
 * initialization is in progress, finished or must be started. Starting it happens under
 * clientLock, on a background executor, an alternate executor or the calling thread, chosen by
 * flags.
 */
package app.splash;

import ads.MobileAdsInitListener;
import ads.client.AdsClient;
import ads.client.AdsSettingManager;
import ads.client.InitRunnable;
import ads.client.Settings2;
import ads.util.AdsExecutors;
import ads.util.AdsLogger;

import V7.H_2;
import V7.r;

import android.os.RemoteException;

import c8.k_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.Ga_2;
import com.google.android.gms.internal.ads.Ql;
import com.google.android.gms.internal.ads.U7_2;
import com.google.android.gms.internal.ads.v7_2;
import com.rm.ai.legal.assistant.presentation.ui.splash.SplashScreenActivity;

import java.util.ArrayList;

import k8.p_2;

import kotlin.coroutines.Continuation;

import v8.F_2;

import ui.view.SpeechOwner;

public final class SplashInitAction extends k_2 implements p_2 {
   public final SplashScreenActivity activity;

   public SplashInitAction(SplashScreenActivity activity, Continuation activityActivity) {
      super(2, activityActivity);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation activity){
      return new SplashInitAction(this.activity, activity);
   }

   @Override
   public final Object invoke(Object value, Object activity){
      return ((SplashInitAction)this.create((F_2) value, (Continuation) activity)).invokeSuspend(H_2.a);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      b8.a_2 suspended = b8.a_2.COROUTINE_SUSPENDED;
      r.b(value);
      SpeechOwner initListener = new SpeechOwner();
      AdsSettingManager settingManager = AdsSettingManager.getInstance();
      SplashScreenActivity context = this.activity;
      // The labelled block lets the in-progress and already-finished cases jump straight to
      // posting the UI task.
      initialize: {
         synchronized(settingManager.lock) {
            // While another run is in progress, the listener is only added to the manager's list
            // and nothing else is started.
            if(settingManager.initializing) {
               ((ArrayList)settingManager.initListeners).add(initListener);
               break initialize;
            }

            if(settingManager.initialized) {
               // Here clientLock is taken while lock is still held. Any other path that takes both
               // should keep the order lock, then clientLock.
               synchronized(settingManager.clientLock) {
                  Preconditions.checkState(settingManager.client != null, "MobileAds.initialize() must be called prior to getting initialization status.");

                  try {
                     AdsSettingManager.reportStatus(((AdsClient)settingManager.client).getInitializationStatus());
                  }catch (RemoteException exception) {
                     AdsLogger.error("Unable to get Initialization status.");
                  }
               }
               break initialize;
            }

            // Setting the flag while lock is held means only this call goes on to start
            // initialization. Later calls take the queuing branch above.
            settingManager.initializing = true;
            ((ArrayList)settingManager.initListeners).add(initListener);
         }

         if(context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
         } else {
            synchronized(settingManager.clientLock) {
               try {
                  // A RemoteException from these client calls is logged as a warning and does not
                  // stop initialization from being started below.
                  settingManager.ensureClient(context);
                  ((AdsClient)settingManager.client).setInitCallback(new Ql(settingManager, 1));
                  ((AdsClient)settingManager.client).setAdapterCreator(new Ga_2());
                  ((MobileAdsInitListener)settingManager.requestSettings).getClass();
                  ((MobileAdsInitListener)settingManager.requestSettings).getClass();
               } catch (RemoteException exception) {
                  AdsLogger.warnWithThrowable("MobileAdsSettingManager initialization failed", exception);
               }

               v7_2.a(context);
               // The first matching flag pair picks the thread. The background executor is tried
               // first, then the alternate executor; otherwise startInitialization runs
               // synchronously on the current thread.
               if(((Boolean)U7_2.a.p()).booleanValue() && ((Boolean)Settings2.instance.flagStore.get(v7_2.ha)).booleanValue()) {
                  AdsLogger.debug("Initializing on bg thread");
                  AdsExecutors.backgroundExecutor.execute(new InitRunnable(settingManager, context, 0));
               } else if(((Boolean)U7_2.b.p()).booleanValue() && ((Boolean)Settings2.instance.flagStore.get(v7_2.ha)).booleanValue()) {
                  AdsExecutors.alternateExecutor.execute(new InitRunnable(settingManager, context, 1));
               } else {
                  AdsLogger.debug("Initializing on calling thread");
                  settingManager.startInitialization(context);
               }
            }
         }
      }
      // All non-throwing paths reach this, so the UI task is posted whether initialization was
      // started, queued or already finished.
      this.activity.runOnUiThread(new SplashUiTask(this.activity, 1));
      return H_2.a;
   }
}
