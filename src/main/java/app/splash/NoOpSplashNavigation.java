/*
 * A SplashNavigation whose callbacks return at once; the LoadAdError given to navigateNextWith is
 * never read.
 */
package app.splash;

import com.google.android.gms.ads.LoadAdError;

import app.bootstrap.SplashNavigation;

/**
 * Both navigation callbacks do nothing.
 */
public final class NoOpSplashNavigation implements SplashNavigation {
   @Override
   public final void navigateNext() {
   }
   @Override
   public final void navigateNextWith(LoadAdError event) {
   }
}
