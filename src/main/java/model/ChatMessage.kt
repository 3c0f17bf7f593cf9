package model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row of chat_message. clientMessageId is the id the app gives a message before it is stored;
 * it is unique, so a row written again under it replaces the earlier one.
 */
@Entity(tableName = "chat_message", indices = [Index(value = ["clientMessageId"], unique = true)])
data class ChatMessage(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Long = 0,
    @JvmField val sessionId: String?,
    @JvmField val clientMessageId: String?,
    @JvmField val role: String,
    @JvmField val content: String,
    @JvmField val timestamp: Long,
    @JvmField val status: MessageStatus,
    @JvmField val isRead: Boolean = false,
)
