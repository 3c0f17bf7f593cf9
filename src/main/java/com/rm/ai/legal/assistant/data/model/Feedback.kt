package com.rm.ai.legal.assistant.data.model

/** One feedback or bookmark entry as the Output screen stores it in the Realtime Database. */
data class Feedback(
    val documentId: String,
    val summary: String,
    val source: String,
    val inputText: String,
    val date: String,
    val version: String
)
