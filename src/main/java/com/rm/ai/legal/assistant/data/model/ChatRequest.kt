/*
 * Bundles a session id, earlier messages and a prompt into a Gson-serialized request; app name,
 * model, temperature and top_p fall back to fixed defaults.
 */
package com.rm.ai.legal.assistant.data.model

import com.google.gson.annotations.SerializedName

data class ChatRequest(
    val sessionId: String,
    val messages: List<ChatMessageDto>,
    @SerializedName("prompt")
    val prompt: String,
    @SerializedName("appName")
    val app: String = "codelab:Document",
    @SerializedName("model")
    val model: String = "gpt-4o-mini",
    @SerializedName("temperature")
    val temperature: Double = 0.2,
    @SerializedName("top_p")
    val topP: Double = 0.2,
)
