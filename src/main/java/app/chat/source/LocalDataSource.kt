package app.chat.source

import com.rm.ai.legal.assistant.data.local.db.AiDatabase

/** The local data source: the app's Room database. */
class LocalDataSource(@JvmField val database: AiDatabase)
