/*
 * Runs one pooled statement for a whole session inside a database transaction and returns Unit, so
 * callers never see how many rows changed. Each call acquires the statement, binds it, executes it
 * and always hands it back to its pool. The transaction is closed before the statement is
 * released.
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

public final class SessionStatementCallable implements Callable {
    /**
     * Only 0 is distinguished; every other value takes the deleteSessionStatement path.
     */
    public final int variant;
    public final Evaluator owner;
    /**
     * Goes to the last parameter of whichever statement runs: parameter 2 for variant 0 and
     * parameter 1 otherwise.
     */
    public final String sessionId;

    public SessionStatementCallable(Evaluator owner, String str, int i) {
        this.variant = i;
        this.owner = owner;
        this.sessionId = str;
    }

    @Override
    public final Object call() {
        // Variant 0 uses markReadStatement, binding the literal 1 to parameter 1 and sessionId to
        // parameter 2. Any other variant uses deleteSessionStatement and binds sessionId to parameter 1
        // only.
        switch (variant) {
            case 0:
                Evaluator owner = this.owner;
                RoomDatabase database = (AiDatabase_Impl) owner.database;
                SharedSQLiteStatement pool = (DaoStatement) owner.markReadStatement;
                SupportSQLiteStatement statement = pool.acquire();
                // The 1 is a fixed value rather than a field, so every variant-0 call binds the
                // same first argument.
                statement.bindLong(1, 1);
                statement.bindString(2, sessionId);
                try {
                    // database.endTransaction() runs in the inner finally before the outer finally returns the
                    // statement, so the pool gets it back whatever execution does.
                    database.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // This line is reached only when executeUpdateDelete returns. If it
                        // throws, the transaction stays unmarked and endTransaction rolls it back.
                        database.setTransactionSuccessful();
                        // The count of affected rows from executeUpdateDelete is discarded.
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    pool.release(statement);
                }
            default:
                Evaluator owner2 = this.owner;
                RoomDatabase database2 = (AiDatabase_Impl) owner2.database;
                SharedSQLiteStatement pool2 = (DaoStatement) owner2.deleteSessionStatement;
                SupportSQLiteStatement statement2 = pool2.acquire();
                statement2.bindString(1, sessionId);
                try {
                    database2.beginTransaction();
                    try {
                        // If this throws, the inner finally ends the transaction unmarked, and the
                        // outer finally still releases statement2.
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
