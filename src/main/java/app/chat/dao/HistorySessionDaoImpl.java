/*
 * One class serves two tables, and the constructor's variant chooses which SQL the insert adapter
 * and the shared statements get. Callers reach into the fields directly. HistoryRepository
 * acquires e, i and p and runs them inside its own transactions and release blocks.
 * LocalDataSource calls e.insert for a new chat session. The adapter's query and its bind method
 * switch on the same variant, so a statement and its entity type always match.
 */
package app.chat.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.ChatSessionDao;
import model.ChatSession;
import model.DocumentDetails;
import statement.DaoStatement;

/**
 * Room's implementation of HistoryRoomDao (variant 16, table History) and ChatSessionDao
 * (variant 17, table chat_session): c is the database, e the insert adapter, i and p the shared
 * statements that app.chat.HistoryRepository and UpdateMessageCallable run.
 */
public final class HistorySessionDaoImpl implements HistoryRoomDao, ChatSessionDao {
    public final RoomDatabase c;
    public final InsertAdapter e;
    public final DaoStatement i;
    public final DaoStatement p;

    public HistorySessionDaoImpl(RoomDatabase database, int variant) {
        this.c = database;
        this.e = new InsertAdapter(database, variant);
        // Any variant other than 16 takes the chat_session statements, not only 17. For History,
        // the delete statement only sets isDeleted to 1, and getRecentHistory then filters that
        // row out.
        if (variant == 16) {
            this.i = new DaoStatement(database, "UPDATE History SET isDeleted = 1 WHERE id = ?");
            this.p = new DaoStatement(database, "UPDATE History SET result = ? WHERE id = ?");
        } else {
            this.i = new DaoStatement(database, "UPDATE chat_session SET updatedAt = ? WHERE id = ?");
            // chat_session has no second statement, so p is null here, and only a variant-16
            // instance may reach updateHistoryResult.
            this.p = null;
        }
    }

    /** Inserts a History row (variant 16) or a chat_session row (17); bind is open to the repository. */
    public static final class InsertAdapter extends EntityInsertionAdapter<Object> {
        private final int variant;

        InsertAdapter(RoomDatabase database, int variant) {
            super(database);
            this.variant = variant;
        }

        @Override
        protected String createQuery() {
            if (variant == 16) {
                // nullif(?, 0) sends NULL instead of an id of 0, while a nonzero id is stored as
                // given. OR ABORT makes the insert fail on any constraint conflict.
                return "INSERT OR ABORT INTO `History` (`id`,`country`,`language`,`documentType`,`details`,`prompt`,`result`,`dateTime`,`date`,`isDeleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }
            // OR REPLACE replaces whatever row the new session conflicts with instead of failing.
            return "INSERT OR REPLACE INTO `chat_session` (`id`,`title`,`updatedAt`) VALUES (?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object entity) {
            if (variant == 16) {
                DocumentDetails row = (DocumentDetails) entity;
                statement.bindLong(1, row.getId());
                String[] texts = {row.getCountry(), row.getLanguage(), row.getDocumentType(), row.getDetails(),
                        row.getPrompt(), row.getResult(), row.getDateTime(), row.getDate()};
                // texts follows the INSERT's column list from country to date, so index + 2 is the
                // placeholder number. For example, index 0 (country) binds parameter 2 and index 7
                // (date) binds parameter 9.
                for (int index = 0; index < texts.length; index++) {
                    if (texts[index] == null) {
                        statement.bindNull(index + 2);
                    } else {
                        statement.bindString(index + 2, texts[index]);
                    }
                }
                // Stored as 1 or 0, which HistoryRepository reads back with != 0.
                statement.bindLong(10, row.isDeleted() ? 1L : 0L);
            } else {
                ChatSession session = (ChatSession) entity;
                statement.bindString(1, session.id);
                if (session.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, session.title);
                }
                // getActiveSessionId orders sessions by this number, so it decides which session
                // counts as active.
                statement.bindLong(3, session.updatedAt);
            }
        }
    }
}
