package com.rm.ai.legal.assistant.app;

/**
 * Both callbacks have empty bodies, so ad not-shown and dismissed events cause no effect.
 */
public final class NoOpAppCallbacks implements AIDocumentGeneratorApplication.AdCallback {
    @Override public final void onAdNotShown() {}

    @Override public final void onAdDismissed() {}
}
