package app.bootstrap;

import app.splash.SplashEvent;

/**
 * Navigation out of the splash screen, with or without a triggering event.
 */
public interface SplashNavigation {
	void navigateNext();

	void navigateNextWith(SplashEvent splashEvent);
}
