/*
 * Holds what chat_message writes need: two insert adapters built with modes 0 and 2, three shared
 * statements created once for this DAO, and converters that store a MessageStatus by its enum
 * name.
 */
package storage;

import androidx.room.RoomDatabase;

import app.chat.dao.ChatMessageInsertAdapter;
import com.rm.ai.legal.assistant.data.local.db.AiDatabase_Impl;
import dao.ChatMessageDao;
import model.MessageStatus;
import statement.DaoStatement;

/**
 * Room's implementation of ChatMessageDao (chat_message): the insert adapters and shared
 * statements that the callables in app/chat/dao run.
 */
public final class Evaluator implements ChatMessageDao {
    public final RoomDatabase database;
    public final ChatMessageInsertAdapter insertAdapter;
    public final ChatMessageInsertAdapter replaceAdapter;
    public final DaoStatement deleteMessageStatement;
    public final DaoStatement markReadStatement;
    public final DaoStatement deleteSessionStatement;

    public Evaluator(AiDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new ChatMessageInsertAdapter(this, database, 0);
        this.replaceAdapter = new ChatMessageInsertAdapter(this, database, 2);
        this.deleteMessageStatement = new DaoStatement(database, "DELETE FROM chat_message WHERE id = ?");
        // Placeholders bind in order, the isRead value first and then the session id, so every
        // message of that session gets the same flag.
        this.markReadStatement = new DaoStatement(database, "UPDATE chat_message SET isRead = ? WHERE sessionId = ?");
        // Removes the session's messages only; its chat_session row is not touched here.
        this.deleteSessionStatement = new DaoStatement(database, "DELETE FROM chat_message WHERE sessionId = ?");
    }

    public static String statusToString(Evaluator owner, MessageStatus status) {
        return status.name();
    }

    public static MessageStatus stringToStatus(Evaluator owner, String value) {
        // Enum.valueOf needs the exact stored name, e.g. "SENT"; other text throws
        // IllegalArgumentException.
        return MessageStatus.valueOf(value);
    }
}
