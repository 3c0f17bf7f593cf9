/*
 * Binds ChatMessage objects into an insert statement for the chat_message table. Room's
 * EntityInsertionAdapter takes the SQL from createQuery() and calls bind() once per object before
 * running the insert. The variant given to the constructor chooses only the SQLite conflict
 * clause, and all three bind branches write the same eight values. ChatMessageInsertCallable
 * reaches instances of this class through owner.insertAdapter and owner.replaceAdapter.
 */
package app.chat.dao;

import com.rm.ai.legal.assistant.data.local.db.AiDatabase_Impl;

import storage.Evaluator;
import model.ChatMessage;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChatMessageInsertAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction: 0 selects OR IGNORE, 1 selects OR ABORT, and any other value selects
     * OR REPLACE. bind() switches on it too, but every case binds in the same way.
     */
    public final int variant;
    /**
     * Passed to Evaluator.statusToString, which turns a message status into the text stored in the
     * status column.
     */
    public final Evaluator owner;

    public ChatMessageInsertAdapter(Evaluator owner, AiDatabase_Impl database, int variant) {
        // The database goes to Room's base class, which builds the compiled statement from
        // createQuery() and reuses it for each insert.
        super(database);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                // With OR IGNORE, a row that breaks a uniqueness or other constraint is skipped
                // without an error, and the row already stored stays unchanged.
                return "INSERT OR IGNORE INTO `chat_message` (`id`,`sessionId`,`clientMessageId`,`role`,`content`,`timestamp`,`status`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 1:
                // With OR ABORT, a conflicting insert fails with an exception and undoes only this
                // statement's changes; earlier statements in the same transaction are kept.
                return "INSERT OR ABORT INTO `chat_message` (`id`,`sessionId`,`clientMessageId`,`role`,`content`,`timestamp`,`status`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                // With OR REPLACE, any stored rows that conflict are deleted and this row is
                // inserted, so a repeated key overwrites the saved message.
                return "INSERT OR REPLACE INTO `chat_message` (`id`,`sessionId`,`clientMessageId`,`role`,`content`,`timestamp`,`status`,`isRead`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Parameter indexes 1 to 8 follow the column order written in createQuery(). Changing one without
        // the other puts values into the wrong columns.
        switch (this.variant) {
            case 0:
                ChatMessage chatMessage = (ChatMessage) obj;
                // nullif(?, 0) in the SQL turns an id of 0 into NULL, so a new message with id 0
                // supplies no explicit key, while an id of 42 is written as 42.
                statement.bindLong(1, chatMessage.id);
                String str = chatMessage.sessionId;
                // Null text fields are bound as SQL NULL, and ChatMessageQueryCallable reads them
                // back as null through its isNull() checks.
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                String str2 = chatMessage.clientMessageId;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                String str3 = chatMessage.role;
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str3);
                }
                String str4 = chatMessage.content;
                if (str4 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str4);
                }
                statement.bindLong(6, chatMessage.timestamp);
                // Status is stored as the string from Evaluator.statusToString, and
                // ChatMessageQueryCallable turns it back with Evaluator.stringToStatus.
                statement.bindString(7, Evaluator.statusToString(owner, chatMessage.status));
                // The boolean is stored as an integer: true becomes 1 and false becomes 0. The
                // reader treats any nonzero value as true.
                statement.bindLong(8, chatMessage.isRead ? 1L : 0L);
                break;
            // The binding matches case 0; the variants differ only in the SQL text that
            // createQuery() returns.
            case 1:
                ChatMessage chatMessage2 = (ChatMessage) obj;
                statement.bindLong(1, chatMessage2.id);
                String str5 = chatMessage2.sessionId;
                if (str5 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str5);
                }
                String str6 = chatMessage2.clientMessageId;
                if (str6 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str6);
                }
                String str7 = chatMessage2.role;
                if (str7 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str7);
                }
                String str8 = chatMessage2.content;
                if (str8 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str8);
                }
                statement.bindLong(6, chatMessage2.timestamp);
                statement.bindString(7, Evaluator.statusToString(owner, chatMessage2.status));
                statement.bindLong(8, chatMessage2.isRead ? 1L : 0L);
                break;
            default:
                ChatMessage chatMessage3 = (ChatMessage) obj;
                statement.bindLong(1, chatMessage3.id);
                String str9 = chatMessage3.sessionId;
                if (str9 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str9);
                }
                String str10 = chatMessage3.clientMessageId;
                if (str10 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str10);
                }
                String str11 = chatMessage3.role;
                if (str11 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str11);
                }
                String str12 = chatMessage3.content;
                if (str12 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str12);
                }
                statement.bindLong(6, chatMessage3.timestamp);
                statement.bindString(7, Evaluator.statusToString(owner, chatMessage3.status));
                statement.bindLong(8, chatMessage3.isRead ? 1L : 0L);
                break;
        }
    }
}
