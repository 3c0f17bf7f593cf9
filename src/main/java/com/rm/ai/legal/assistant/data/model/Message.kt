package com.rm.ai.legal.assistant.data.model

/**
 * A chat message as the chat screen shows it. [id] is the chat_message row id (the greeting uses
 * its time); [isRead] ends the typewriter effect and [isSelected] marks a reply to export.
 */
data class Message(
    val id: Long,
    val content: String,
    val sender: MessageSender,
    val isRecent: Boolean = false,
) {
    var isRead: Boolean = false
    var isSelected: Boolean = false
}
