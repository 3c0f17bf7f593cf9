package model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One row of chat_message; clientMessageId is the id the app gives a message before it is stored. */
@Entity(tableName = "chat_message")
public final class ChatMessage {
    @PrimaryKey(autoGenerate = true)
    public final long id;
    public final String sessionId;
    public final String clientMessageId;
    public final String role;
    public final String content;
    public final long timestamp;
    public final MessageStatus status;
    public final boolean isRead;

    public ChatMessage(long id, String sessionId, String clientMessageId, String role, String content, long timestamp, MessageStatus status, boolean isRead) {
        this.id = id;
        this.sessionId = sessionId;
        this.clientMessageId = clientMessageId;
        this.role = role;
        this.content = content;
        this.timestamp = timestamp;
        this.status = status;
        this.isRead = isRead;
    }
}
