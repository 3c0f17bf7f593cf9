/*
 * Adapts a consent form's dismissal callback: dispatch passes the received FormError unchanged to
 * the wrapped listener's onConsentFormDismissed.
 */
package app.bootstrap;

import com.google.android.ump.FormError;

import com.rm.ai.legal.assistant.app.ConsentManager;

public final class EventDispatcher {

    public final ConsentManager.ConsentFormListener handler;

    public EventDispatcher(ConsentManager.ConsentFormListener listener) {
        this.handler = listener;
    }

    public void dispatch(FormError error) {
        handler.onConsentFormDismissed(error);
    }
}
