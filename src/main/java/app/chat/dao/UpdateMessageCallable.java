/*
 * Executes one of two pooled statements owned by HistorySessionDaoImpl inside a transaction and
 * returns Unit. Both branches bind id to parameter 1 and sessionId to parameter 2, then execute
 * the statement. The branches differ only in which pooled statement they acquire from the owner:
 * variant 0 uses one, and any other value uses the other.
 */
package app.chat.dao;

import kotlin.Unit;


import com.rm.ai.legal.assistant.data.local.db.AiDatabase_Impl;

import java.util.concurrent.Callable;

import statement.DaoStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateMessageCallable implements Callable {
    /**
     * Only 0 is distinguished. Every other value takes the second statement.
     */
    public final int variant;
    public final HistorySessionDaoImpl owner;
    /**
     * Bound with bindLong to parameter 1 in both branches.
     */
    public final long id;
    /**
     * Bound with bindString to parameter 2 in both branches.
     */
    public final String sessionId;

    public UpdateMessageCallable(HistorySessionDaoImpl owner, long j, String str, int i) {
        this.variant = i;
        this.owner = owner;
        this.id = j;
        this.sessionId = str;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0:
                HistorySessionDaoImpl owner = this.owner;
                RoomDatabase database = (AiDatabase_Impl) owner.c;
                SharedSQLiteStatement pool = (DaoStatement) owner.i;
                SupportSQLiteStatement statement = pool.acquire();
                // The binding order must match the parameter order in the pooled statement's SQL;
                // swapping the two binds would put the id where the session id belongs.
                statement.bindLong(1, this.id);
                statement.bindString(2, sessionId);
                // database.endTransaction() runs in the inner finally before the statement goes back through
                // pool.release. The statement is therefore returned whether or not execution throws.
                try {
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // This line is reached only when executeUpdateDelete returns. If it
                        // throws, the transaction is never marked successful and endTransaction
                        // rolls it back.
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
            default:
                HistorySessionDaoImpl owner2 = this.owner;
                RoomDatabase database2 = (AiDatabase_Impl) owner2.c;
                // This is the only line that differs from case 0. The binding order and the
                // transaction bracket are the same.
                SharedSQLiteStatement pool2 = (DaoStatement) owner2.p;
                SupportSQLiteStatement statement2 = pool2.acquire();
                statement2.bindLong(1, this.id);
                statement2.bindString(2, sessionId);
                try {
                    database2.beginTransaction();
                    try {
                        // The number of affected rows is discarded, as in case 0, and the caller
                        // only receives Unit.
                        statement2.executeUpdateDelete();
                        database2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database2.endTransaction();
                    }
                } finally {
                    pool2.release(statement2);
                }
        }
    }
}
