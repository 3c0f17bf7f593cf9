/*
 * Reads the first stored Credit row with a raw Room query and falls back to Credit(1, 1) when the
 * table is empty. The result is then handed to logCredits on the main dispatcher.
 */
package app.chat3

import android.database.Cursor
import com.rm.ai.legal.assistant.data.local.db.AiDatabase_Impl
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import dao.GenerationDaoImpl
import entities.Credit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

suspend fun loadCredits(viewModel: GenerateViewModel) {
    val dao = viewModel.repository.localDataSource.database.creditDao() as GenerationDaoImpl
    val statement = RoomSQLiteQuery.acquire("SELECT * FROM Credit LIMIT 1", 0)
    val database: RoomDatabase = dao.database as AiDatabase_Impl
    // Room throws here when called on the main thread, so callers must run this from a background
    // dispatcher.
    database.assertNotMainThread()
    val cursor: Cursor = database.query(statement, null)
    var credits: Credit? = try {
        val idIndex = getColumnIndexOrThrow(cursor, "id")
        val creditIndex = getColumnIndexOrThrow(cursor, "AvailableCredit")
        if (cursor.moveToFirst()) {
            val id = cursor.getInt(idIndex)
            // A NULL AvailableCredit column becomes a null field rather than 0.
            val availableCredit: Int? = if (cursor.isNull(creditIndex)) null else cursor.getInt(creditIndex)
            Credit(id, availableCredit)
        } else {
            null
        }
    } finally {
        // The cursor and the pooled statement are released even when a column lookup throws.
        cursor.close()
        statement.release()
    }

    AppLogger.log("credits $credits")
    // Falls back to a default credit when none is stored yet
    if (credits == null) {
        credits = Credit(1, 1)
    }

    withContext(Dispatchers.Main) {
        logCredits(credits, viewModel)
    }
}
