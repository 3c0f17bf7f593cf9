/*
 * Writes a changed Credit row back to its table: update opens a transaction on the given
 * RoomDatabase and runs one UPDATE that finds the row by its id and stores its AvailableCredit.
 */
package dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entities.Credit;

/** Room's implementation of GenerationDao (the Credit table), as the Room compiler writes it. */
public final class GenerationDaoImpl implements GenerationDao {
    public final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter<Credit> updateAdapter;

    public GenerationDaoImpl(RoomDatabase database) {
        this.database = database;
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Credit>(database) {
            @Override
            protected String createQuery() {
                // The id is bound both as the new value and in the WHERE clause, so the row keeps
                // its key; OR ABORT ends the statement on a constraint failure.
                return "UPDATE OR ABORT `Credit` SET `id` = ?,`AvailableCredit` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Credit credit) {
                statement.bindLong(1, credit.getId());
                if (credit.getAvailableCredit() == null) {
                    // A null credit count is written as SQL NULL, which the nullable
                    // AvailableCredit column accepts.
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, credit.getAvailableCredit());
                }
                statement.bindLong(3, credit.getId());
            }
        };
    }

    @Override
    public void update(Credit credit) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(credit);
            // Only a handle that returns normally marks the transaction successful; if it throws,
            // endTransaction rolls the update back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
