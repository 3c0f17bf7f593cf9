/*
 * Checks HistoryRepository's local path on real SQLite. repository() opens Room on the file AiDb,
 * rebuilding on a schema mismatch, and passes null for the service. insertHistory returns a list
 * whose first element is the new row's id. Rows dated today show how getHistoryByDate counts
 * against the day's credits, deleted rows included.
 */
package app.chat

import androidx.room.Room
import app.chat.source.LocalDataSource
import com.rm.ai.legal.assistant.data.local.db.AiDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.DocumentDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import util.getTodayDate

/** The History job's storage: rows saved through the repository into Room on real SQLite. */
@RunWith(RobolectricTestRunner::class)
class HistoryRepositoryTest {

    private fun repository(): HistoryRepository {
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AiDatabase::class.java, "AiDb")
            .fallbackToDestructiveMigration().build()
        return HistoryRepository(null, LocalDataSource(database))
    }

    /**
     * Only the type and date vary; id 0 lets the database assign the key, and the stored row
     * equals this one with that id copied in, as the first assertion checks.
     */
    private fun row(type: String, date: String) =
        DocumentDetails(0, "Canada", "English", type, "Ann rents to Bob", "prompt", "LEASE", "20260101120000", date, false)

    @Test
    fun savedRowReadsBackAndCountsAgainstTodaysCredits() = runBlocking(Dispatchers.IO) {
        val repository = repository()
        val id = repository.insertHistory(row("Lease Agreement", getTodayDate()))[0]
        // A row with a past date must not appear in today's query below.
        repository.insertHistory(row("Will", "2001-01-01"))

        assertEquals(row("Lease Agreement", getTodayDate()).copy(id = id), repository.getHistoryById(id))
        assertEquals(listOf(id), repository.getHistoryByDate(getTodayDate()).map { it.id })

        // updateHistoryResult replaces only the result text of the row with this id.
        repository.updateHistoryResult(id, "LEASE v2")
        assertEquals("LEASE v2", repository.getHistoryById(id)!!.result)
    }

    @Test
    fun deletedRowLeavesTheListButStillUsesTodaysCredit() = runBlocking(Dispatchers.IO) {
        val repository = repository()
        val id = repository.insertHistory(row("Lease Agreement", getTodayDate()))[0]
        val kept = repository.insertHistory(row("Will", getTodayDate()))[0]

        // deleteHistory takes an Int although ids come back as Long.
        repository.deleteHistory(id.toInt())

        // Deletion is soft: the row leaves getRecentHistory, getHistoryByDate still returns both
        // of today's rows, and the deleted row still reads back with isDeleted true.
        assertEquals(listOf(kept), repository.getRecentHistory(10).map { it.id })
        assertEquals(2, repository.getHistoryByDate(getTodayDate()).size)
        assertTrue(repository.getHistoryById(id)!!.isDeleted)
    }
}
