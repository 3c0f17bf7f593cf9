package app.chat.dao;

import V7.H_2;

import com.rm.ai.legal.assistant.data.local.db.AiDatabase_Impl;

import java.util.concurrent.Callable;

import statement.DaoStatement;
import storage.Evaluator;
import r2.B_2;
import r2.w_2;

public final class DeleteMessageByIdCallable implements Callable {
    public final Evaluator owner;
    public final long id;

    public DeleteMessageByIdCallable(Evaluator owner, long id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object call() {
        Evaluator owner = this.owner;
        w_2 database = (AiDatabase_Impl) owner.database;
        B_2 pool = (DaoStatement) owner.messagePool;
        x2.i_2 statement = pool.a();
        statement.z(1, id);
        // The id is bound to parameter 1 before the try. The statement goes back to messagePool in
        // the outer finally, after database.j(), even when execution throws.
        try {
            database.c();
            try {
                statement.l();
                database.o();
                return H_2.a;
            } finally {
                database.j();
            }
        } finally {
            pool.d(statement);
        }
    }
}
