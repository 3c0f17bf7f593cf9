package academic.storage

import android.content.Context
import android.media.AudioAttributes
import android.speech.tts.TextToSpeech
import android.util.Log
import java.util.Locale

/**
 * Wraps a TextToSpeech engine. Text given before initialization succeeds is held and spoken once
 * the engine is ready.
 */
class SpeechHelper(context: Context, val onReady: (() -> Unit)?, val listener: (String) -> Unit) : TextToSpeech.OnInitListener {
    var tts: TextToSpeech? = null
    val defaultLocale = Locale.US
    var pendingText: Pair<String, Locale>? = null
    var ready = false

    init {
        // Prefer the Google TTS engine.
        tts = TextToSpeech(context.applicationContext, this, "com.google.android.tts")
    }

    /**
     * Queue or speak text in the appropriate language.
     */
    fun speak(value: String, locale: Locale) {
        val cleanedItem = cleanText(value)


        if (!ready) {
            Log.w("SpeechHelper", "TTS not ready yet, queuing text: $cleanedItem")
            // Only the latest text is kept, so an earlier call made while not ready is overwritten
            // and never spoken.
            pendingText = Pair(cleanedItem, locale)
            return
        }

        val result = tts?.setLanguage(locale)

        when (result) {
            // Missing voice data drops the text, while an unsupported locale falls back to
            // defaultLocale and still speaks.
            TextToSpeech.LANG_MISSING_DATA -> {
                Log.e("SpeechHelper", "Language data missing for $locale")
                return
            }

            TextToSpeech.LANG_NOT_SUPPORTED -> {
                Log.e("SpeechHelper", "Language not supported: $locale. Falling back.")
                tts?.setLanguage(defaultLocale)
            }
        }

        var text = cleanText(cleanedItem)

        // Split the text into chunks of at most 3000 characters.

        val chunkSize = 3000
        val chunks = mutableListOf<String>()
        var start = 0
        // Splits into 3000-character pieces, so 7000 characters give pieces of 3000, 3000 and
        // 1000. Empty text gives no pieces and nothing is spoken.
        while (start < text.length) {
            val end = (start + chunkSize).let {
                if (it > text.length) text.length else it
            }
            chunks.add(text.substring(start, end))
            start = end
        }

        // Go through each chunk, speaking in sequence.
        // With QUEUE_ADD (instead of QUEUE_FLUSH), subsequent calls don't interrupt the current playback.
        for ((index, chunk) in chunks.withIndex()) {
            // The index keeps ids unique within one call, since all chunks of a call usually share
            // the same millisecond.
            val utteranceId = "tts_chunk_${System.currentTimeMillis()}_$index"
            val speakResult = tts?.speak(chunk, TextToSpeech.QUEUE_ADD, null, utteranceId)
            if (speakResult == TextToSpeech.ERROR) {
                Log.e("SpeechHelper", "Speak failed for utterance $utteranceId")
                // Continue with the remaining chunks.
            }
        }
    }

    /**
     * Called when TTS initialization is complete.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Set the default language right away.
            val result = tts?.setLanguage(defaultLocale)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                // ready stays false here, so later speak calls only replace pendingText and never
                // reach the engine.
                ready = false
                Log.e("SpeechHelper", "Default language not supported: ${defaultLocale.displayName}")
            } else {
                Log.d("SpeechHelper", "TTS initialized with ${defaultLocale.displayName}")
                // Mark TTS as ready.
                ready = true

                tts?.setOnUtteranceProgressListener(SpeechProgressListener(this))


                // Set audio attributes to use the media stream.
                tts?.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build()
                )

                // onReady runs before any held text is spoken.
                onReady?.invoke()

                // If there was any text queued while the TTS was initializing, speak it now.
                pendingText?.let {
                    // ready is already true, so this call speaks directly instead of queuing
                    // again.
                    speak(it.first, it.second)
                }
                pendingText = null
            }
        } else {
            // ready stays false after a failed initialization.
            Log.e("SpeechHelper", "TTS initialization failed.")
        }
    }

    companion object {
        fun cleanText(input: String): String {
            // Markdown-like symbols become spaces and whitespace runs collapse, so "**Hi**  #
            // there" becomes "Hi there".
            var s = input.replace(Regex("[*#`>|~_]"), " ")
            s = s.replace(Regex("\\s+"), " ")
            return s.trim()
        }
    }

}
