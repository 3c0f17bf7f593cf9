/*
 * Implements splash navigation by starting the splash activity's timer; both methods behave the
 * same and ignore the ad error.
 */
package app.bootstrap;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;

import com.rm.ai.legal.assistant.presentation.ui.splash.SplashScreenActivity;

public final class SplashScreenNavigator implements SplashNavigation {
	public final Activity activity;

	public SplashScreenNavigator(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void navigateNext() {
		// For any other activity type the call does nothing.
		if (activity instanceof SplashScreenActivity) {
			((SplashScreenActivity) activity).startTimer();
		}
	}

	@Override
	public void navigateNextWith(LoadAdError splashEvent) {
		// The load error does not change what happens; only the timer is started.
		if (activity instanceof SplashScreenActivity) {
			SplashScreenActivity splashScreenActivity = (SplashScreenActivity) activity;
			splashScreenActivity.startTimer();
		}
	}
}
