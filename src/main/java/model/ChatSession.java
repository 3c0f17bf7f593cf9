package model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One row of chat_session: a conversation; the one updated last is the active one. */
@Entity(tableName = "chat_session")
public final class ChatSession {
    @PrimaryKey
    @NonNull
    public final String id;
    public final String title;
    public final long updatedAt;

    public ChatSession(@NonNull String id, String title, long updatedAt) {
        this.id = id;
        this.title = title;
        this.updatedAt = updatedAt;
    }
}
