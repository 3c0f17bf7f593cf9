/*
 * Runs a prepared Room query on the owner's database and turns each result row into a ChatMessage,
 * returning them in an ArrayList. The three call() branches map columns in the same way and differ
 * only in cleanup. Variants 0 and 1 release the RoomSQLiteQuery as soon as the cursor is closed,
 * which makes each such instance single-use. Other variants keep the query so the same callable
 * can run again, and finalize() releases the query only when variant is 2.
 */
package app.chat.dao;

import android.database.Cursor;

import com.rm.ai.legal.assistant.data.local.db.AiDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import storage.Evaluator;
import model.ChatMessage;
import model.MessageStatus;
import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class ChatMessageQueryCallable implements Callable {
    /**
     * Chooses the cleanup path: 0 and 1 release the query inside call(), 2 releases it in
     * finalize().
     */
    public final int variant;
    /**
     * Supplies the database the query runs on and is passed to Evaluator.stringToStatus for each
     * row.
     */
    public final Evaluator owner;
    /**
     * The callable owns this query. It is released at the end of call() for variants 0 and 1, and
     * in finalize() for variant 2.
     */
    public final RoomSQLiteQuery query;

    public ChatMessageQueryCallable(Evaluator owner, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (variant) {
            case 0:
                Evaluator owner = this.owner;
                RoomDatabase database = (AiDatabase_Impl) owner.database;
                RoomSQLiteQuery statement = query;
                // The null argument means no cancellation signal, so once the query has started it
                // cannot be cancelled from outside.
                Cursor cursor = database.query(statement, null);
                try {
                    // Column indexes are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if any of the eight columns is missing, so
                    // every query passed in must select all of them.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "sessionId");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "clientMessageId");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor, "isRead");
                    // The list is sized to the row count up front. A query that matches no rows
                    // returns an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // The cursor starts before the first row, so moveToNext() visits each row once
                    // and stops when it returns false.
                    while (cursor.moveToNext()) {
                        long j = cursor.getLong(columnIndex);
                        // Text columns are checked with isNull first, so a SQL NULL becomes a Java
                        // null rather than being read as a string.
                        String string = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        String string2 = cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3);
                        String string3 = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        String string4 = cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5);
                        long j2 = cursor.getLong(columnIndex6);
                        // The stored status text becomes a MessageStatus again through
                        // Evaluator.stringToStatus, the reverse of statusToString in
                        // ChatMessageInsertAdapter.
                        MessageStatus status = Evaluator.stringToStatus(owner, cursor.getString(columnIndex7));
                        // Any nonzero integer reads as true. The insert adapter writes only 1 or
                        // 0.
                        boolean z = cursor.getInt(columnIndex8) != 0;
                        // The arguments follow the insert column order: id, sessionId,
                        // clientMessageId, role, content, timestamp, status, isRead.
                        arrayList.add(new ChatMessage(j, string, string2, string3, string4, j2, status, z));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    // Releasing hands the query back to Room after one use, so this instance must
                    // not be called again.
                    statement.release();
                }
            // Behaves like case 0, including releasing the query after one run.
            case 1:
                Evaluator owner2 = this.owner;
                RoomDatabase database2 = (AiDatabase_Impl) owner2.database;
                RoomSQLiteQuery statement2 = query;
                Cursor cursor2 = database2.query(statement2, null);
                try {
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor2, "sessionId");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor2, "clientMessageId");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor2, "role");
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor2, "content");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor2, "timestamp");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor2, "status");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor2, "isRead");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        long j3 = cursor2.getLong(columnIndex9);
                        String string5 = cursor2.isNull(columnIndex10) ? null : cursor2.getString(columnIndex10);
                        String string6 = cursor2.isNull(columnIndex11) ? null : cursor2.getString(columnIndex11);
                        String string7 = cursor2.isNull(columnIndex12) ? null : cursor2.getString(columnIndex12);
                        String string8 = cursor2.isNull(columnIndex13) ? null : cursor2.getString(columnIndex13);
                        long j4 = cursor2.getLong(columnIndex14);
                        MessageStatus status2 = Evaluator.stringToStatus(owner2, cursor2.getString(columnIndex15));
                        boolean z2 = cursor2.getInt(columnIndex16) != 0;
                        arrayList2.add(new ChatMessage(j3, string5, string6, string7, string8, j4, status2, z2));
                    }
                    return arrayList2;
                } finally {
                    cursor2.close();
                    statement2.release();
                }
            // Only the cursor is closed here, so the same bound query can run on every call, for
            // example each time observed data changes.
            default:
                Evaluator owner3 = this.owner;
                Cursor cursor3 = ((AiDatabase_Impl) owner3.database).query(query, null);
                try {
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor3, "id");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor3, "sessionId");
                    int columnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor3, "clientMessageId");
                    int columnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor3, "role");
                    int columnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor3, "content");
                    int columnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor3, "timestamp");
                    int columnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor3, "status");
                    int columnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor3, "isRead");
                    ArrayList arrayList3 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        long j5 = cursor3.getLong(columnIndex17);
                        String string9 = cursor3.isNull(columnIndex18) ? null : cursor3.getString(columnIndex18);
                        String string10 = cursor3.isNull(columnIndex19) ? null : cursor3.getString(columnIndex19);
                        String string11 = cursor3.isNull(columnIndex20) ? null : cursor3.getString(columnIndex20);
                        String string12 = cursor3.isNull(columnIndex21) ? null : cursor3.getString(columnIndex21);
                        long j6 = cursor3.getLong(columnIndex22);
                        MessageStatus status3 = Evaluator.stringToStatus(owner3, cursor3.getString(columnIndex23));
                        boolean z3 = cursor3.getInt(columnIndex24) != 0;
                        arrayList3.add(new ChatMessage(j5, string9, string10, string11, string12, j6, status3, z3));
                    }
                    return arrayList3;
                } finally {
                    // The query is kept open for the next call. For variant 2, finalize() releases
                    // it.
                    cursor3.close();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (variant) {
            case 2:
                // this variant may run repeatedly, so its query is released only when collected
                query.release();
                break;
            default:
                // Variants 0 and 1 have already released the query in call(), so here they only
                // defer to the base finalize.
                super.finalize();
                break;
        }
    }
}
