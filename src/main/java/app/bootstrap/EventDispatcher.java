package app.bootstrap;

import app.consent.FormError;

import com.rm.ai.legal.assistant.app.ConsentManager;

public final class EventDispatcher {

    public final ConsentManager.ConsentFormListener handler;

    public EventDispatcher(ConsentManager.ConsentFormListener listener) {
        this.handler = listener;
    }

    /**
     * Every dispatch reaches the listener as a dismissal, with the error passed through unchanged.
     */
    public void dispatch(FormError error) {
        // Get the consent provider
        ConsentManager.ConsentManagerProvider provider = ConsentManager.provider;
        handler.onConsentFormDismissed(error);
    }
}
