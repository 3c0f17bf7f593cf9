package app.chat.dao;

import kotlin.Unit;

import com.rm.ai.legal.assistant.data.local.db.AiDatabase_Impl;

import java.util.concurrent.Callable;

import model.ChatMessage;
import storage.Evaluator;
import androidx.room.RoomDatabase;

public final class ChatMessageInsertCallable implements Callable {
    public final int variant;
    public final Evaluator owner;
    public final ChatMessage message;

    public ChatMessageInsertCallable(Evaluator owner, ChatMessage message, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final Object call() {
        // Variant 0 writes through insertAdapter and any other value writes through
        // replaceAdapter. Both branches wrap the write in the same begin/success/end transaction bracket.
        switch (variant) {
            case 0:
                Evaluator owner = this.owner;
                RoomDatabase database = (AiDatabase_Impl) owner.database;
                database.beginTransaction();
                try {
                    ((ChatMessageInsertAdapter) owner.insertAdapter).insert(message);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction() is in finally, so it runs even when insert() throws; the
                    // transaction is marked successful only after insert() returns normally.
                    database.endTransaction();
                }
            default:
                Evaluator owner2 = this.owner;
                RoomDatabase database2 = (AiDatabase_Impl) owner2.database;
                database2.beginTransaction();
                try {
                    ((ChatMessageInsertAdapter) owner2.replaceAdapter).insert(message);
                    database2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database2.endTransaction();
                }
        }
    }
}
