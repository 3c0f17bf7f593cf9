package app.chat.dao;

import V7.H_2;

import com.rm.ai.legal.assistant.data.local.db.AiDatabase_Impl;

import java.util.concurrent.Callable;

import model.ChatMessage;
import storage.Evaluator;
import r2.w_2;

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
        // replaceAdapter. Both branches wrap the write in the same c()/o()/j() bracket.
        switch (variant) {
            case 0:
                Evaluator owner = this.owner;
                w_2 database = (AiDatabase_Impl) owner.database;
                database.c();
                try {
                    ((ChatMessageInsertAdapter) owner.insertAdapter).f(message);
                    database.o();
                    return H_2.a;
                } finally {
                    // j() is in finally, so it runs even when f() or o() throws. o() is reached
                    // only after f() returns normally.
                    database.j();
                }
            default:
                Evaluator owner2 = this.owner;
                w_2 database2 = (AiDatabase_Impl) owner2.database;
                database2.c();
                try {
                    ((ChatMessageInsertAdapter) owner2.replaceAdapter).f(message);
                    database2.o();
                    return H_2.a;
                } finally {
                    database2.j();
                }
        }
    }
}
