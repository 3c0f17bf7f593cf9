// Stand-in for Firebase AI Logic (com.google.firebase:firebase-ai, not served by the registry): no
// cloud model; a model's reply is the document that the API server stand-in composes from the prompt.
package com.google.firebase.ai

import com.google.firebase.Firebase
import com.google.firebase.ai.type.GenerativeBackend
import com.google.gson.JsonObject
import java.io.File
import java.net.URI
import server.ApiServer

fun Firebase.ai(backend: GenerativeBackend = GenerativeBackend.googleAI()): FirebaseAI = FirebaseAI(backend)

class FirebaseAI internal constructor(val backend: GenerativeBackend) {
    fun generativeModel(modelName: String): GenerativeModel = GenerativeModel(modelName)
}

class GenerativeModel internal constructor(val modelName: String) {
    suspend fun generateContent(prompt: String): GenerateContentResponse {
        val request = JsonObject().apply { addProperty("prompt", withLinkedFiles(prompt)) }
        val choice = ApiServer.document(request).getAsJsonArray("choices")[0].asJsonObject
        return GenerateContentResponse(choice.getAsJsonObject("message")["content"].asString)
    }
}

class GenerateContentResponse internal constructor(val text: String?)

/**
 * The model reads what a link in the prompt points at, as it reads a linked page: the text of a
 * readable file: link (a Firebase Storage stand-in download URL) follows the link.
 */
private fun withLinkedFiles(prompt: String): String =
    Regex("file:[^\\s|\\]}]+").replace(prompt) { link ->
        val file = try {
            File(URI(link.value))
        } catch (e: Exception) {
            null
        }
        if (file != null && file.isFile) link.value + " (" + file.readText() + ")" else link.value
    }
