/*
 * Implements a Room database over four tables: Credit, History, chat_message and chat_session. It
 * supplies the SQLite open helper, wired to a schema delegate and identity hashes, and an
 * invalidation tracker that watches those tables. It creates each of its four DAOs lazily on first
 * request and then reuses it. clearAllTables empties all four tables inside one transaction.
 */
package com.rm.ai.legal.assistant.data.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.chat.dao.HistoryRoomDao
import app.chat.dao.HistorySessionDaoImpl
import dao.ChatMessageDao
import dao.ChatSessionDao
import dao.GenerationDao
import dao.GenerationDaoImpl
import schema.AiDatabaseOpenDelegate
import storage.Evaluator
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

public class AiDatabase_Impl : AiDatabase() {
  /**
   * By default, Kotlin lazy is synchronized, so each DAO is built once even under concurrent first
   * access. This one is returned by creditDao() as a GenerationDao.
   */
  private val creditDao: Lazy<GenerationDaoImpl> = lazy {
    GenerationDaoImpl(this)
  }

  private val chatSessionDao: Lazy<HistorySessionDaoImpl> = lazy {
    HistorySessionDaoImpl(this, 17)
  }

  /**
   * chatMessageDao() returns this Evaluator as its ChatMessageDao.
   */
  private val chatMessageDao: Lazy<Evaluator> = lazy {
    Evaluator(this)
  }

  private val historyDao: Lazy<HistorySessionDaoImpl> = lazy {
    // This shares class HistorySessionDaoImpl with chatSessionDao; the two differ only in the
    // second argument, 16 versus 17.
    HistorySessionDaoImpl(this, 16)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // When the database opens, Room checks the stored identity hash against these values. A
    // mismatch with no matching migration makes opening fail instead of silently using a different
    // schema.
    val _openCallback = RoomOpenHelper(config, AiDatabaseOpenDelegate(this),
        "84ce5141438174b13251f285a9bc37bd", "115409eb1fdfbfda9eb63b8ff65a65be")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    // The factory from the configuration picks the SQLite implementation. Only the name and the
    // open callback are set here.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because there are no FTS shadow tables or views, so only the four listed
    // tables are tracked.
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // Writes to these tables notify observers registered on the same names, so the names must
    // match the table names used in queries.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Credit", "History",
        "chat_message", "chat_session")
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    // Each DAO maps to an empty list, so none of them needs a type converter supplied at build
    // time.
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(GenerationDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ChatSessionDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(HistoryRoomDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ChatMessageDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    // This is empty, and getAutoMigrations returns none either, so schema changes are not migrated
    // automatically.
    return _autoMigrationSpecsSet
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  public override fun clearAllTables() {
    // Room throws here when this is called on the main thread, unless main-thread queries were
    // allowed.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      // If any delete throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls back all four deletes.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Credit`")
      _db.execSQL("DELETE FROM `History`")
      _db.execSQL("DELETE FROM `chat_message`")
      _db.execSQL("DELETE FROM `chat_session`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
    }
  }

  public override fun chatSessionDao(): ChatSessionDao {
    // Reading .value builds the DAO on the first call only, and later calls return the same
    // object.
    return chatSessionDao.value
  }

  public override fun creditDao(): GenerationDao {
    return creditDao.value
  }

  public override fun historyDao(): HistoryRoomDao {
    return historyDao.value
  }

  public override fun chatMessageDao(): ChatMessageDao {
    return chatMessageDao.value
  }
}
