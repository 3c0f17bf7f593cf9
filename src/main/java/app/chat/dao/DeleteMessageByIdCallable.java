/*
 * Deletes one chat message by id using the owner's pooled deleteMessageStatement. The delete runs
 * inside a transaction, and call() returns Unit rather than the number of rows deleted.
 */
package app.chat.dao;

import kotlin.Unit;

import com.rm.ai.legal.assistant.data.local.db.AiDatabase_Impl;

import java.util.concurrent.Callable;

import statement.DaoStatement;
import storage.Evaluator;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteMessageByIdCallable implements Callable {
    public final Evaluator owner;
    /**
     * Bound to parameter 1. An id that matches no row deletes nothing, and call() still returns
     * normally.
     */
    public final long id;

    public DeleteMessageByIdCallable(Evaluator owner, long id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object call() {
        Evaluator owner = this.owner;
        RoomDatabase database = (AiDatabase_Impl) owner.database;
        SharedSQLiteStatement pool = (DaoStatement) owner.deleteMessageStatement;
        // Every acquire() must be matched by release() in the outer finally so the pooled
        // statement can be reused.
        SupportSQLiteStatement statement = pool.acquire();
        statement.bindLong(1, id);
        // The id is bound to parameter 1 before the try. The statement goes back to deleteMessageStatement in
        // the outer finally, after database.endTransaction(), even when execution throws.
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // This line is reached only if executeUpdateDelete returns. If it throws, the
                // transaction is never marked successful and endTransaction rolls it back.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.endTransaction();
            }
        } finally {
            pool.release(statement);
        }
    }
}
