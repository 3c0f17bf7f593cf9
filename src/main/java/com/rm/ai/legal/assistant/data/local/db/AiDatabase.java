package com.rm.ai.legal.assistant.data.local.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.chat.dao.HistoryRoomDao;
import dao.ChatMessageDao;
import dao.ChatSessionDao;
import dao.GenerationDao;
import entities.Credit;
import model.ChatMessage;
import model.ChatSession;
import model.DocumentDetails;

/**
 * Abstract: a concrete subclass of RoomDatabase must implement all four DAO accessors.
 */
@Database(entities = {Credit.class, DocumentDetails.class, ChatMessage.class, ChatSession.class}, version = 1, exportSchema = false)
public abstract class AiDatabase extends RoomDatabase {
    public abstract ChatSessionDao chatSessionDao();
    public abstract GenerationDao creditDao();
    public abstract HistoryRoomDao historyDao();
    public abstract ChatMessageDao chatMessageDao();

    /** What Room's open callback does for the generated database: keep the handle, start invalidation. */
    public final void opened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
