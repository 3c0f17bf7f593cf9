/*
 * Callbacks for leaving the splash screen, with or without an ad load error.
 */
package app.bootstrap;

import com.google.android.gms.ads.LoadAdError;

public interface SplashNavigation {
	void navigateNext();

	void navigateNextWith(LoadAdError splashEvent);
}
