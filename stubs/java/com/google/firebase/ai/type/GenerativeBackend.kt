// Stand-in for Firebase AI Logic's backend choice (com.google.firebase.ai.type, not served).
package com.google.firebase.ai.type

class GenerativeBackend private constructor(val name: String) {
    companion object {
        fun googleAI() = GenerativeBackend("googleAI")
        fun vertexAI() = GenerativeBackend("vertexAI")
    }
}
