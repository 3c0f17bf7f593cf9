package academic.storage;

import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import functions.Callback;

public final class SpeechProgressListener extends UtteranceProgressListener {
    public final SpeechHelper owner;

    public SpeechProgressListener(SpeechHelper speechHelper) {
        this.owner = speechHelper;
    }

    @Override
    public final void onDone(String utteranceId) {
        // Null utterance ids are dropped, and nothing happens if the owner has no listener set.
        if (utteranceId != null) {
            Callback callback = owner.listener;
            if (callback != null) {
                callback.invoke(utteranceId);
            }
        }
    }

    @Override
    public final void onError(String utteranceId) {
        // Errors are only logged; the listener is not called.
        Log.e("SpeechHelper", "Error in utterance: " + utteranceId);
    }

    /**
     * Starting an utterance needs no action.
     */
    @Override
    public final void onStart(String utteranceId) {
    }
}
