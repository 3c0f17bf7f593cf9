package statement;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** A Room shared statement for one fixed SQL text, as the generated DAOs hold them. */
public final class DaoStatement extends SharedSQLiteStatement {
    private final String sql;

    public DaoStatement(RoomDatabase database, String sql) {
        super(database);
        this.sql = sql;
    }

    @Override
    protected String createQuery() {
        return sql;
    }
}
