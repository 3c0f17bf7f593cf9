/*
 * Builds AiDatabase's schema for Room's open helper: createAllTables makes the Credit, History,
 * chat_message and chat_session tables plus Room's bookkeeping table, dropAllTables removes the
 * four data tables, and onOpen hands each opened connection to the database object.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.rm.ai.legal.assistant.data.local.db.AiDatabase_Impl;

/** Room's open delegate for AiDatabase: creates the four tables (schema version 1). */
public final class AiDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    private final AiDatabase_Impl database;

    public AiDatabaseOpenDelegate(AiDatabase_Impl database) {
        // Schema version 1, which the open helper compares with the version stored in the database
        // file.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // AvailableCredit has no NOT NULL, matching Credit's nullable count.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Credit` (`id` INTEGER NOT NULL, `AvailableCredit` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country` TEXT, `language` TEXT, `documentType` TEXT, `details` TEXT, `prompt` TEXT, `result` TEXT, `dateTime` TEXT, `date` TEXT, `isDeleted` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT, `clientMessageId` TEXT, `role` TEXT, `content` TEXT, `timestamp` INTEGER NOT NULL, `status` TEXT, `isRead` INTEGER NOT NULL)");
        // Unique on clientMessageId, so a second row with the same id conflicts; SQLite counts
        // NULLs as distinct, so rows without one never clash.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_chat_message_clientMessageId` ON `chat_message` (`clientMessageId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `chat_session` (`id` TEXT NOT NULL, `title` TEXT, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table keeps Room's schema identity hash; dropAllTables leaves it in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Credit`");
        db.execSQL("DROP TABLE IF EXISTS `History`");
        db.execSQL("DROP TABLE IF EXISTS `chat_message`");
        db.execSQL("DROP TABLE IF EXISTS `chat_session`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.opened(db);
    }
}
