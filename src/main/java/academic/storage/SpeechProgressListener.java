/*
 * Relays text-to-speech progress to the SpeechHelper that owns it: a finished utterance's id goes
 * to the helper's listener, and errors are only logged.
 */
package academic.storage;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpeechProgressListener extends UtteranceProgressListener {
    public final SpeechHelper owner;

    public SpeechProgressListener(SpeechHelper speechHelper) {
        this.owner = speechHelper;
    }

    @Override
    public final void onDone(String utteranceId) {
        // A null id finishes nothing the listener can match, so it is dropped.
        if (utteranceId != null) {
            // The listener is read on each call, so a listener set or cleared after construction
            // takes effect at once.
            Function1<String, Unit> callback = owner.getListener();
            if (callback != null) {
                // The engine calls from its own thread; the listener changes views, so it runs on
                // the main thread.
                new Handler(Looper.getMainLooper()).post(() -> callback.invoke(utteranceId));
            }
        }
    }

    @Override
    public final void onError(String utteranceId) {
        // Errors never reach the listener, so a caller waiting for onDone gets no call for a
        // failed utterance.
        Log.e("SpeechHelper", "Error in utterance: " + utteranceId);
    }

    @Override
    public final void onStart(String utteranceId) {
    }
}
