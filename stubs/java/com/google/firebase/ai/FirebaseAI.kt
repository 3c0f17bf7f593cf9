// Stand-in for Firebase AI Logic (com.google.firebase:firebase-ai, not served by the registry): no
// cloud model; a model's reply is the document that the API server stand-in composes from the prompt.
package com.google.firebase.ai

import com.google.firebase.Firebase
import com.google.firebase.ai.type.GenerativeBackend
import com.google.gson.JsonObject
import server.ApiServer

fun Firebase.ai(backend: GenerativeBackend = GenerativeBackend.googleAI()): FirebaseAI = FirebaseAI(backend)

class FirebaseAI internal constructor(val backend: GenerativeBackend) {
    fun generativeModel(modelName: String): GenerativeModel = GenerativeModel(modelName)
}

class GenerativeModel internal constructor(val modelName: String) {
    suspend fun generateContent(prompt: String): GenerateContentResponse {
        val request = JsonObject().apply { addProperty("prompt", prompt) }
        val choice = ApiServer.document(request).getAsJsonArray("choices")[0].asJsonObject
        return GenerateContentResponse(choice.getAsJsonObject("message")["content"].asString)
    }
}

class GenerateContentResponse internal constructor(val text: String?)
