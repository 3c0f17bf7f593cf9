package com.rm.ai.legal.assistant.data.local.db

import F5.c_2
import com.google.android.gms.internal.ads.no
import dao.ChatMessageDao
import dao.GenerationDao
import dao.TemplateDao
import dao.UserDao
import h3.d_2
import r2.l_2
import r2.t_2
import r2.y_2
import schema.AiDatabaseOpenDelegate
import app.query.f_2
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

public class AiDatabase_Impl : AiDatabase() {
  /**
   * Each DAO is created once, on first access, and reused after that.
   */
  private val creditDao: Lazy<d_2> = lazy {
    d_2(this)
  }

  private val chatMessageDao: Lazy<no> = lazy {
    no(this, 17)
  }

  private val chatSessionDao: Lazy<c_2> = lazy {
    c_2(this)
  }

  private val historyDao: Lazy<no> = lazy {
    // This shares class no with chatMessageDao; the two differ only in the second argument, 17
    // versus 16.
    no(this, 16)
  }

  override fun e(config: l_2): f_2 {
    // These two hashes identify the schema and are checked against the database on open. They must
    // change whenever the tables in AiDatabaseOpenDelegate change.
    val _openCallback = y_2(config, AiDatabaseOpenDelegate(this),
        "84ce5141438174b13251f285a9bc37bd", "115409eb1fdfbfda9eb63b8ff65a65be")
    val _builder = f_2.b_2.a_2(config.a)
    _builder.b = config.b
    _builder.c = _openCallback
    val _sqliteConfig: f_2.b_2 = _builder.a()
    val _helper: f_2 = config.c.a(_sqliteConfig)
    return _helper
  }

  override fun d(): t_2 {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // These are the tables watched for invalidation. The list must match the tables the open
    // delegate creates.
    return t_2(this, _shadowTablesMap, _viewTables, "Credit", "History",
        "chat_message", "chat_session")
  }

  override fun i(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // Every DAO maps to an empty list, so none of them needs type converters.
    _typeConvertersMap.put(GenerationDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(UserDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(TemplateDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ChatMessageDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  override fun h(): Set<Class<*>> {
    val _autoMigrationSpecsSet: HashSet<Class<*>> = HashSet<Class<*>>()
    // This is empty, and f returns no auto-migrations either, so schema changes are not migrated
    // automatically.
    return _autoMigrationSpecsSet
  }

  override fun f(autoMigrationSpecs: LinkedHashMap<*, *>): List<Any> {
    val _autoMigrations: MutableList<Any> = ArrayList()
    return _autoMigrations
  }

  public override fun templateDao(): TemplateDao {
    return chatSessionDao.value
  }

  public override fun generationDao(): GenerationDao {
    return creditDao.value
  }

  public override fun userDao(): UserDao {
    return chatMessageDao.value
  }

  public override fun chatMessageDao(): ChatMessageDao {
    return historyDao.value
  }
}
