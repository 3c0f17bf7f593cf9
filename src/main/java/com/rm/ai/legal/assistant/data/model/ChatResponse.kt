/*
 * Carries the reply text returned for a chat request.
 */
package com.rm.ai.legal.assistant.data.model

data class ChatResponse(
    val reply: String,
)
