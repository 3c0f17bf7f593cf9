/*
 * Runs Room reads and writes against the History table by reaching through
 * localDataSource.database.historyDao() to its generated HistorySessionDaoImpl and that object's
 * RoomDatabase. Each data method asserts it is off the main thread before touching the database.
 * Reads run a pooled RoomSQLiteQuery and map each cursor row into a DocumentDetails. Writes bind a
 * reusable statement and execute it inside a transaction. No state is kept between calls beyond
 * the two data sources given to the constructor.
 */
package app.chat;

import app.chat.dao.HistoryRoomDao;

import kotlin.Unit;

import android.database.Cursor;

import app.chat.dao.HistorySessionDaoImpl;
import com.rm.ai.legal.assistant.data.local.db.AiDatabase_Impl;

import model.DocumentDetails;

import app.chat.source.ApiService;
import app.chat.source.LocalDataSource;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * Reads and writes the History table through localDataSource's DAO; every method blocks and returns
 * its result directly rather than suspending.
 */
public final class HistoryRepository {
    public final ApiService remoteDataSource;
    public final LocalDataSource localDataSource;

    public HistoryRepository(ApiService remoteDataSource, LocalDataSource localDataSource) {
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    /**
     * Binds id as the first parameter of the shared statement and runs it with
     * executeUpdateDelete(). The affected-row count is discarded, so an id that matches nothing
     * and one that matches a row both return Unit.INSTANCE.
     */
    public final Unit deleteHistory(int id) {
        HistoryRoomDao holder = localDataSource.database.historyDao();
        // The cast throws ClassCastException if historyDao() returns any other HistoryRoomDao
        // implementation, and every method here relies on the same cast.
        HistorySessionDaoImpl dao = (HistorySessionDaoImpl) holder;
        RoomDatabase roomDatabase = (AiDatabase_Impl) dao.c;
        // Room throws IllegalStateException here on the main thread unless the database was built
        // to allow main-thread queries, so callers must run these methods on a background thread.
        roomDatabase.assertNotMainThread();
        SharedSQLiteStatement deleteQuery = (SharedSQLiteStatement) dao.i;
        // The statement must go back through release(statement) before the shared instance can be
        // handed out again.
        SupportSQLiteStatement statement = deleteQuery.acquire();
        // Parameter indexes are 1-based, so 1 is the first placeholder in the statement's SQL.
        statement.bindLong(1, id);
        // The statement goes back to deleteQuery in the outer finally even if beginTransaction()
        // throws; endTransaction() runs even when the update or setTransactionSuccessful() throws.
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            deleteQuery.release(statement);
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns up to limit rows whose isDeleted is 0, newest id first. For example, with
     * non-deleted ids 1 to 8 and a limit of 3, the list holds ids 8, 7 and 6. A limit of 0 yields
     * an empty list, and SQLite treats a negative LIMIT as no limit.
     */
    public final ArrayList<DocumentDetails> getRecentHistory(int limit) {
        HistoryRoomDao holder = localDataSource.database.historyDao();
        HistorySessionDaoImpl dao = (HistorySessionDaoImpl) holder;
        // getClass() serves only as a null check, throwing NullPointerException before any query
        // is taken from the pool.
        dao.getClass();
        // The second argument declares one bind slot. The pooled query has to be released after
        // use, which the finally block below does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM History where isDeleted = 0 ORDER BY id DESC LIMIT ?", 1);
        query.bindLong(1, limit);
        RoomDatabase roomDatabase = (AiDatabase_Impl) dao.c;
        roomDatabase.assertNotMainThread();
        // No cancellation signal is passed, so the read cannot be cancelled once it starts.
        Cursor cursor = roomDatabase.query(query, null);
        ArrayList<DocumentDetails> list;
        try {
            // Each lookup throws IllegalArgumentException if the column is absent from the result,
            // so a renamed column fails here instead of being read as the wrong column.
            int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int countryCol = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int languageCol = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int documentTypeCol = CursorUtil.getColumnIndexOrThrow(cursor, "documentType");
            int detailsCol = CursorUtil.getColumnIndexOrThrow(cursor, "details");
            int promptCol = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
            int resultCol = CursorUtil.getColumnIndexOrThrow(cursor, "result");
            int dateTimeCol = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            int dateCol = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int isDeletedCol = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            // Sizing the list to the row count avoids regrowth while rows are copied.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is read without a null check, while each text column maps SQL NULL to a Java
                // null instead of calling getString on it.
                long id = cursor.getLong(idCol);
                String country = cursor.isNull(countryCol) ? null : cursor.getString(countryCol);
                String language = cursor.isNull(languageCol) ? null : cursor.getString(languageCol);
                String documentType = cursor.isNull(documentTypeCol) ? null : cursor.getString(documentTypeCol);
                String details = cursor.isNull(detailsCol) ? null : cursor.getString(detailsCol);
                String prompt = cursor.isNull(promptCol) ? null : cursor.getString(promptCol);
                String result = cursor.isNull(resultCol) ? null : cursor.getString(resultCol);
                String dateTime = cursor.isNull(dateTimeCol) ? null : cursor.getString(dateTimeCol);
                String dateStr = cursor.isNull(dateCol) ? null : cursor.getString(dateCol);
                // Any nonzero integer counts as deleted: 1 gives true and 0 gives false.
                boolean isDeleted = cursor.getInt(isDeletedCol) != 0;
                list.add(new DocumentDetails(id, country, language, documentType, details, prompt, result, dateTime, dateStr, isDeleted));
            }
        } finally {
            // The cursor is closed before the query goes back to the pool. Both steps run even if
            // a column lookup or row read throws.
            cursor.close();
            query.release();
        }
        // When nothing matches, this is an empty list, never null.
        return list;
    }

    /**
     * Matches date by exact string equality and returns rows newest id first, with no cap on their
     * number. Unlike getRecentHistory, it applies no isDeleted filter, so rows marked deleted are
     * included.
     */
    public final ArrayList<DocumentDetails> getHistoryByDate(String date) {
        HistoryRoomDao holder = localDataSource.database.historyDao();
        HistorySessionDaoImpl dao = (HistorySessionDaoImpl) holder;
        dao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM History WHERE date = ? ORDER BY id DESC", 1);
        query.bindString(1, date);
        RoomDatabase roomDatabase = (AiDatabase_Impl) dao.c;
        roomDatabase.assertNotMainThread();
        Cursor cursor = roomDatabase.query(query, null);
        ArrayList<DocumentDetails> list;
        try {
            int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int countryCol = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int languageCol = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int documentTypeCol = CursorUtil.getColumnIndexOrThrow(cursor, "documentType");
            int detailsCol = CursorUtil.getColumnIndexOrThrow(cursor, "details");
            int promptCol = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
            int resultCol = CursorUtil.getColumnIndexOrThrow(cursor, "result");
            int dateTimeCol = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            int dateCol = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int isDeletedCol = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idCol);
                String country = cursor.isNull(countryCol) ? null : cursor.getString(countryCol);
                String language = cursor.isNull(languageCol) ? null : cursor.getString(languageCol);
                String documentType = cursor.isNull(documentTypeCol) ? null : cursor.getString(documentTypeCol);
                String details = cursor.isNull(detailsCol) ? null : cursor.getString(detailsCol);
                String prompt = cursor.isNull(promptCol) ? null : cursor.getString(promptCol);
                String result = cursor.isNull(resultCol) ? null : cursor.getString(resultCol);
                String dateTime = cursor.isNull(dateTimeCol) ? null : cursor.getString(dateTimeCol);
                String dateStr = cursor.isNull(dateCol) ? null : cursor.getString(dateCol);
                boolean isDeleted = cursor.getInt(isDeletedCol) != 0;
                list.add(new DocumentDetails(id, country, language, documentType, details, prompt, result, dateTime, dateStr, isDeleted));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Looks up one row by id regardless of isDeleted and returns null when no row has that id.
     */
    public final DocumentDetails getHistoryById(long id) {
        HistoryRoomDao holder = localDataSource.database.historyDao();
        HistorySessionDaoImpl dao = (HistorySessionDaoImpl) holder;
        dao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM History WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        RoomDatabase roomDatabase = (AiDatabase_Impl) dao.c;
        roomDatabase.assertNotMainThread();
        // Stays null unless the cursor has a first row.
        DocumentDetails result = null;
        Cursor cursor = roomDatabase.query(query, null);
        try {
            int idCol = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int countryCol = CursorUtil.getColumnIndexOrThrow(cursor, "country");
            int languageCol = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int documentTypeCol = CursorUtil.getColumnIndexOrThrow(cursor, "documentType");
            int detailsCol = CursorUtil.getColumnIndexOrThrow(cursor, "details");
            int promptCol = CursorUtil.getColumnIndexOrThrow(cursor, "prompt");
            int resultCol = CursorUtil.getColumnIndexOrThrow(cursor, "result");
            int dateTimeCol = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            int dateCol = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int isDeletedCol = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            // With LIMIT 1 the result has at most one row, so only the first is read.
            if (cursor.moveToFirst()) {
                long idValue = cursor.getLong(idCol);
                String country = cursor.isNull(countryCol) ? null : cursor.getString(countryCol);
                String language = cursor.isNull(languageCol) ? null : cursor.getString(languageCol);
                String documentType = cursor.isNull(documentTypeCol) ? null : cursor.getString(documentTypeCol);
                String details = cursor.isNull(detailsCol) ? null : cursor.getString(detailsCol);
                String prompt = cursor.isNull(promptCol) ? null : cursor.getString(promptCol);
                String resultVal = cursor.isNull(resultCol) ? null : cursor.getString(resultCol);
                String dateTime = cursor.isNull(dateTimeCol) ? null : cursor.getString(dateTimeCol);
                String dateStr = cursor.isNull(dateCol) ? null : cursor.getString(dateCol);
                boolean isDeleted = cursor.getInt(isDeletedCol) != 0;
                result = new DocumentDetails(idValue, country, language, documentType, details, prompt, resultVal, dateTime, dateStr, isDeleted);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return result;
    }

    /**
     * Returns a one-element long array holding the insert statement's executeInsert() value.
     */
    public final long[] insertHistory(DocumentDetails entity) {
        // The cast and the main-thread check happen before the transaction opens, so a failure
        // there leaves no transaction to end.
        HistoryRoomDao holder = localDataSource.database.historyDao();
        // The entity is wrapped in a one-element array, and only index 0 is bound.
        DocumentDetails entityArray[] = {entity};
        HistorySessionDaoImpl dao = (HistorySessionDaoImpl) holder;
        RoomDatabase roomDatabase = (AiDatabase_Impl) dao.c;
        roomDatabase.assertNotMainThread();
        roomDatabase.beginTransaction();
        long[] ids;
        try {
            HistorySessionDaoImpl.InsertAdapter insert = dao.e;
            // Null check on the adapter before its statement is acquired.
            insert.getClass();
            SupportSQLiteStatement statement = insert.acquire();
            try {
                insert.bind(statement, entityArray[0]);
                // executeInsert() yields the new row id, or -1 if the row was not inserted.
                ids = new long[]{statement.executeInsert()};
            } finally {
                // The statement is released inside the transaction, before the transaction is
                // marked successful.
                insert.release(statement);
            }
            // Reached only if executeInsert() returned. If it throws, endTransaction() rolls the
            // insert back and the exception propagates, so ids is never returned.
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
        return ids;
    }

    /**
     * Binds result as parameter 1 and id as parameter 2 of the shared statement, then runs it in a
     * transaction. Acquire, transaction and release follow the same order as in deleteHistory, and
     * the affected-row count is dropped.
     */
    public final Unit updateHistoryResult(long id, String result) {
        HistoryRoomDao holder = localDataSource.database.historyDao();
        HistorySessionDaoImpl dao = (HistorySessionDaoImpl) holder;
        RoomDatabase roomDatabase = (AiDatabase_Impl) dao.c;
        roomDatabase.assertNotMainThread();
        SharedSQLiteStatement updateQuery = (SharedSQLiteStatement) dao.p;
        SupportSQLiteStatement statement = updateQuery.acquire();
        statement.bindString(1, result);
        // The long id is narrowed to int before binding, so only its low 32 bits reach the
        // statement: 4294967298 binds as 2.
        statement.bindLong(2, (int) id);
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            updateQuery.release(statement);
        }
        return Unit.INSTANCE;
    }
}
