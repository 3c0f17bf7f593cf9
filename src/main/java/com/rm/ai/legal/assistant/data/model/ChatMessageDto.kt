/*
 * Holds a single chat message as a role string paired with its content text.
 */
package com.rm.ai.legal.assistant.data.model

data class ChatMessageDto(
    val role: String,
    val content: String
)
