package app.chat.dao;

import V7.H_2;

import com.google.android.gms.internal.ads.no;
import com.rm.ai.legal.assistant.data.local.db.AiDatabase_Impl;

import java.util.concurrent.Callable;

import statement.DaoStatement;
import r2.B_2;
import r2.w_2;

public final class UpdateMessageCallable implements Callable {
    public final int variant;
    public final no owner;
    public final long id;
    public final String sessionId;

    public UpdateMessageCallable(no owner, long j, String str, int i) {
        this.variant = i;
        this.owner = owner;
        this.id = j;
        this.sessionId = str;
    }

    @Override
    public final Object call() {
        // Variant 0 executes the statement pooled in owner.i and any other value uses owner.p.
        // Both bind id to parameter 1 and sessionId to parameter 2.
        switch (this.variant) {
            case 0:
                no owner = this.owner;
                w_2 database = (AiDatabase_Impl) owner.c;
                B_2 pool = (DaoStatement) owner.i;
                x2.i_2 statement = pool.a();
                statement.z(1, this.id);
                statement.s(2, sessionId);
                // database.j() runs in the inner finally before the statement goes back through
                // pool.d. The statement is therefore returned whether or not execution throws.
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
            default:
                no owner2 = this.owner;
                w_2 database2 = (AiDatabase_Impl) owner2.c;
                B_2 pool2 = (DaoStatement) owner2.p;
                x2.i_2 statement2 = pool2.a();
                statement2.z(1, this.id);
                statement2.s(2, sessionId);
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
