package com.rm.ai.legal.assistant.app;

/**
 * Both callbacks have empty bodies, so ad shown and dismissed events cause no effect.
 */
public final class NoOpAppCallbacks implements AIDocumentGeneratorApplication.AdCallback {
    @Override public final void onAdShown() {}

    @Override public final void onAdDismissed() {}
}
