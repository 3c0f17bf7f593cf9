/*
 * Seeds History rows into the Room database before the main activity starts, opens the History
 * screen and follows its list and empty view. shownRows returns -1 while the list is hidden or has
 * no adapter, so idleUntil can wait on an exact row count without mistaking a hidden list for an
 * empty one. rowHolder lays the list out at 1080 by 1920 so the first rows have holders whose
 * buttons can be tapped. Opening a row goes to Output and popping back reloads the list before a
 * row is deleted.
 */
package com.rm.ai.legal.assistant.presentation.ui.history

import android.os.Looper
import android.view.View
import androidx.room.Room
import app.chat.HistoryRepository
import app.chat.source.LocalDataSource
import app.history.HistoryAdapter
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.data.local.db.AiDatabase
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.DocumentDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import util.idleUntil
import util.launchMain
import util.open
import util.screen

/** History (job 9) on its screen: the saved rows, one opened in Output, one deleted; the empty view. */
@RunWith(RobolectricTestRunner::class)
class HistoryScreenJobTest {

    private fun openHistory(): MainActivity {
        val activity = launchMain()
        activity.open(R.id.historyFragment)
        return activity
    }

    private fun screen(activity: MainActivity) = activity.screen as HistoryFragment

    private fun shownRows(activity: MainActivity): Int {
        val fragment = screen(activity)
        if (fragment.binding.historyList.visibility != View.VISIBLE) return -1
        return fragment.binding.historyList.adapter?.itemCount ?: -1
    }

    private fun rowHolder(activity: MainActivity, position: Int): HistoryAdapter.HistoryViewHolder {
        val list = screen(activity).binding.historyList
        // Measuring and laying out here makes sure holders exist for the first positions before
        // findViewHolderForAdapterPosition is asked; the cast fails the test if none is found.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position) as HistoryAdapter.HistoryViewHolder
    }

    @Test
    fun threeSavedRowsOneOpensInOutputOneDeletedLeavesTwo() {
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AiDatabase::class.java, "AiDb").build()
        val dao = HistoryRepository(null, LocalDataSource(database))
        runBlocking(Dispatchers.IO) {
            for (type in listOf("Lease Agreement", "Will", "Power of Attorney")) {
                // Each row's result begins with its own type, so the three rows differ in content.
                dao.insertHistory(DocumentDetails(0, "Canada", "English", type, "details", "prompt", "$type text", "20260102093000", "2026-01-02", false))
            }
        }
        database.close()
        val activity = openHistory()
        // Once exactly 3 rows show, the empty group must be gone.
        idleUntil { shownRows(activity) == 3 }
        assertEquals(View.GONE, screen(activity).binding.emptyGroup.visibility)

        // Row 1, the middle of three, opens in Output with a historyId the database assigned.
        rowHolder(activity, 1).binding.openButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.outputFragment, activity.navController.currentDestination!!.id)
        assertTrue(activity.navController.currentBackStackEntry!!.arguments!!.getLong("historyId") > 0)
        // Output makes its speaker 500 ms after its view; it is left after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        activity.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        // After popping back the list is shown again; waiting for 3 rows means the delete acts on
        // the reloaded list.
        idleUntil { shownRows(activity) == 3 }
        rowHolder(activity, 0).binding.deleteButton.performClick()
        // Deleting row 0 leaves 2.
        idleUntil { shownRows(activity) == 2 }
    }

    @Test
    fun withNoSavedRowsTheEmptyViewShows() {
        val activity = openHistory()
        // With nothing seeded the empty group shows and the list is hidden, where shownRows would
        // read -1.
        idleUntil { screen(activity).binding.emptyGroup.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen(activity).binding.historyList.visibility)
    }
}
