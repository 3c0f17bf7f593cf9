package app.chat.dao;

import V7.H_2;

import com.rm.ai.legal.assistant.data.local.db.AiDatabase_Impl;

import java.util.concurrent.Callable;

import statement.DaoStatement;
import storage.Evaluator;
import r2.B_2;
import r2.w_2;

public final class SessionStatementCallable implements Callable {
    public final int variant;
    public final Evaluator owner;
    public final String sessionId;

    public SessionStatementCallable(Evaluator owner, String str, int i) {
        this.variant = i;
        this.owner = owner;
        this.sessionId = str;
    }

    @Override
    public final Object call() {
        // Variant 0 uses markReadPool, binding the literal 1 to parameter 1 and sessionId to
        // parameter 2. Any other variant uses deleteSessionPool and binds sessionId to parameter 1
        // only.
        switch (variant) {
            case 0:
                Evaluator owner = this.owner;
                w_2 database = (AiDatabase_Impl) owner.database;
                B_2 pool = (DaoStatement) owner.markReadPool;
                x2.i_2 statement = pool.a();
                statement.z(1, 1);
                statement.s(2, sessionId);
                try {
                    // database.j() runs in the inner finally before the outer finally returns the
                    // statement, so the pool gets it back whatever execution does.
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
            default:
                Evaluator owner2 = this.owner;
                w_2 database2 = (AiDatabase_Impl) owner2.database;
                B_2 pool2 = (DaoStatement) owner2.deleteSessionPool;
                x2.i_2 statement2 = pool2.a();
                statement2.s(1, sessionId);
                try {
                    database2.c();
                    try {
                        statement2.l();
                        database2.o();
                        return H_2.a;
                    } finally {
                        database2.j();
                    }
                } finally {
                    pool2.d(statement2);
                }
        }
    }
}
