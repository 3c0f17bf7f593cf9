package app.chat;

import app.chat.dao.HistoryRoomDao;

import V7.H_2;

import android.database.Cursor;

import com.google.android.gms.internal.ads.no;
import com.rm.ai.legal.assistant.data.local.db.AiDatabase_Impl;

import model.DocumentDetails;

import data.ApiService;
import data.DatabaseHolder;

import r2.B_2;
import r2.w_2;
import r2.z_2;

import t2.a_2;

import app.query.i_2;

import java.util.ArrayList;

/**
 * Reads and writes the History table through databaseHolder's DAO; every method blocks and returns
 * its result directly rather than suspending.
 */
public final class HistoryDao {
    public final ApiService database;
    public final DatabaseHolder databaseHolder;

    public HistoryDao(ApiService aiDatabase, DatabaseHolder fallback) {
        this.database = aiDatabase;
        this.databaseHolder = fallback;
    }

    /**
     * Takes an int id, unlike the long ids used by the lookup and update methods.
     */
    public final H_2 deleteHistory(int id) {
        HistoryRoomDao holder = databaseHolder.database.historyDao();
        no dao = (no) holder;
        w_2 roomDatabase = (AiDatabase_Impl) dao.c;
        roomDatabase.b();
        B_2 deleteQuery = (B_2) dao.i;
        i_2 statement = deleteQuery.a();
        statement.z(1, id);
        // The statement goes back to deleteQuery in the outer finally even if c() throws; j() runs
        // even when l() or o() throws.
        try {
            roomDatabase.c();
            try {
                statement.l();
                roomDatabase.o();
            } finally {
                roomDatabase.j();
            }
        } finally {
            deleteQuery.d(statement);
        }
        return H_2.a;
    }

    /**
     * Only rows with isDeleted = 0, newest id first, at most limit rows; an empty table gives an
     * empty list. In SQLite a negative LIMIT means no upper bound.
     */
    public final ArrayList<DocumentDetails> getRecentHistory(int limit) {
        HistoryRoomDao holder = databaseHolder.database.historyDao();
        no dao = (no) holder;
        dao.getClass();
        z_2 query = z_2.e(1, "SELECT * FROM History where isDeleted = 0 ORDER BY id DESC LIMIT ?");
        query.z(1, limit);
        w_2 roomDatabase = (AiDatabase_Impl) dao.c;
        roomDatabase.b();
        Cursor cursor = roomDatabase.m(query, null);
        ArrayList<DocumentDetails> list;
        try {
            // Column indexes are resolved by name once per query, so the table's column order does
            // not matter.
            int idCol = a_2.a(cursor, "id");
            int countryCol = a_2.a(cursor, "country");
            int languageCol = a_2.a(cursor, "language");
            int documentTypeCol = a_2.a(cursor, "documentType");
            int detailsCol = a_2.a(cursor, "details");
            int promptCol = a_2.a(cursor, "prompt");
            int resultCol = a_2.a(cursor, "result");
            int dateTimeCol = a_2.a(cursor, "dateTime");
            int dateCol = a_2.a(cursor, "date");
            int isDeletedCol = a_2.a(cursor, "isDeleted");
            // Presized from the row count, so adding the rows never grows the backing array.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idCol);
                // Text columns may be NULL and come back as null strings; id and isDeleted are
                // read without a null check.
                String country = cursor.isNull(countryCol) ? null : cursor.getString(countryCol);
                String language = cursor.isNull(languageCol) ? null : cursor.getString(languageCol);
                String documentType = cursor.isNull(documentTypeCol) ? null : cursor.getString(documentTypeCol);
                String details = cursor.isNull(detailsCol) ? null : cursor.getString(detailsCol);
                String prompt = cursor.isNull(promptCol) ? null : cursor.getString(promptCol);
                String result = cursor.isNull(resultCol) ? null : cursor.getString(resultCol);
                String dateTime = cursor.isNull(dateTimeCol) ? null : cursor.getString(dateTimeCol);
                String dateStr = cursor.isNull(dateCol) ? null : cursor.getString(dateCol);
                // Stored as an integer; any nonzero value reads as true.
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
     * Matches date by exact text equality and, unlike getRecentHistory, also returns rows marked
     * deleted.
     */
    public final ArrayList<DocumentDetails> getHistoryByDate(String date) {
        HistoryRoomDao holder = databaseHolder.database.historyDao();
        no dao = (no) holder;
        dao.getClass();
        z_2 query = z_2.e(1, "SELECT * FROM History WHERE date = ? ORDER BY id DESC");
        query.s(1, date);
        w_2 roomDatabase = (AiDatabase_Impl) dao.c;
        roomDatabase.b();
        Cursor cursor = roomDatabase.m(query, null);
        ArrayList<DocumentDetails> list;
        try {
            int idCol = a_2.a(cursor, "id");
            int countryCol = a_2.a(cursor, "country");
            int languageCol = a_2.a(cursor, "language");
            int documentTypeCol = a_2.a(cursor, "documentType");
            int detailsCol = a_2.a(cursor, "details");
            int promptCol = a_2.a(cursor, "prompt");
            int resultCol = a_2.a(cursor, "result");
            int dateTimeCol = a_2.a(cursor, "dateTime");
            int dateCol = a_2.a(cursor, "date");
            int isDeletedCol = a_2.a(cursor, "isDeleted");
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
     * Returns null when no row has this id; a row marked deleted is still returned.
     */
    public final DocumentDetails getHistoryById(long id) {
        HistoryRoomDao holder = databaseHolder.database.historyDao();
        no dao = (no) holder;
        dao.getClass();
        z_2 query = z_2.e(1, "SELECT * FROM History WHERE id = ? LIMIT 1");
        query.z(1, id);
        w_2 roomDatabase = (AiDatabase_Impl) dao.c;
        roomDatabase.b();
        DocumentDetails result = null;
        Cursor cursor = roomDatabase.m(query, null);
        try {
            int idCol = a_2.a(cursor, "id");
            int countryCol = a_2.a(cursor, "country");
            int languageCol = a_2.a(cursor, "language");
            int documentTypeCol = a_2.a(cursor, "documentType");
            int detailsCol = a_2.a(cursor, "details");
            int promptCol = a_2.a(cursor, "prompt");
            int resultCol = a_2.a(cursor, "result");
            int dateTimeCol = a_2.a(cursor, "dateTime");
            int dateCol = a_2.a(cursor, "date");
            int isDeletedCol = a_2.a(cursor, "isDeleted");
            // LIMIT 1 means at most one row, so only the first position is read.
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
     * Returns a one-element long array holding the insert statement's e0() value, typed as Object.
     */
    public final Object insertHistory(DocumentDetails entity) {
        HistoryRoomDao holder = databaseHolder.database.historyDao();
        DocumentDetails entityArray[] = {entity};
        no dao = (no) holder;
        w_2 roomDatabase = (AiDatabase_Impl) dao.c;
        roomDatabase.b();
        roomDatabase.c();
        long[] ids;
        try {
            V2.c_2 insert = (V2.c_2) dao.e;
            insert.getClass();
            i_2 statement = insert.a();
            try {
                // entityArray holds just the one entity, so only index 0 is inserted.
                insert.e(statement, entityArray[0]);
                ids = new long[]{statement.e0()};
            } finally {
                insert.d(statement);
            }
            roomDatabase.o();
        } finally {
            roomDatabase.j();
        }
        return ids;
    }

    /**
     * The id is narrowed to int before binding, so only its low 32 bits count; for example
     * 4294967297L binds as 1.
     */
    public final H_2 updateHistoryResult(long id, String result) {
        HistoryRoomDao holder = databaseHolder.database.historyDao();
        no dao = (no) holder;
        w_2 roomDatabase = (AiDatabase_Impl) dao.c;
        roomDatabase.b();
        B_2 updateQuery = (B_2) dao.p;
        i_2 statement = updateQuery.a();
        // Parameter 1 gets result and 2 gets id; this order has to match the placeholders in
        // updateQuery's statement.
        statement.s(1, result);
        statement.z(2, (int) id);
        try {
            roomDatabase.c();
            try {
                statement.l();
                roomDatabase.o();
            } finally {
                roomDatabase.j();
            }
        } finally {
            updateQuery.d(statement);
        }
        return H_2.a;
    }
}
