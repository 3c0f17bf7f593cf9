package adsupport

/** Which ads a screen shows (set by the screens on BaseAdFragment). */
enum class AdType { AD_TYPE_ALL }
