// Stand-in for AdMob's InitializationStatus (see MobileAds); it carries no adapter states.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
