package ads

/** What runs once an interstitial is dismissed, fails to show, or was never loaded. */
fun interface AdDismissListener {
    fun onDismiss()
}
