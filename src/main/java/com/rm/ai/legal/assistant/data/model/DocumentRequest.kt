/*
 * Builds a prompt request with the same Gson keys and defaults as ChatRequest, minus session and
 * messages; Parcelize makes it Parcelable between Android components.
 */
package com.rm.ai.legal.assistant.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentRequest(
    @SerializedName("model")
    val model: String = "gpt-4o-mini",
    @SerializedName("temperature")
    val temperature: Double = 0.2,
    @SerializedName("top_p")
    val topP: Double = 0.2,
    @SerializedName("prompt")
    val prompt: String,
    @SerializedName("appName")
    val app: String = "codelab:Document",
) : Parcelable
