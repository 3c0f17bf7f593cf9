/*
 * Seeds history rows through HistoryRepository in Room, launches the main activity and checks what
 * the dashboard's RecyclerView holds, then taps items and checks the navigation they cause.
 * holders lays a list out tall enough that every adapter position gets a view holder.
 * assertOnGenerateWith checks the Generate destination and its template argument, then pops back,
 * so one test can tap several items in turn. The dashboard list is read by view holder type, since
 * recent documents, the no-history card and templates come from different adapters in the same
 * list.
 */
package com.rm.ai.legal.assistant.presentation.ui.dashboard

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.chat.HistoryRepository
import app.chat.source.LocalDataSource
import app.ui.recent.NoHistoryAdapter
import app.ui.recent.RecentDocumentAdapter
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.data.local.db.AiDatabase
import com.rm.ai.legal.assistant.presentation.ui.main.MainActivity
import com.rm.ai.legal.assistant.presentation.ui.template.TemplateAdapter
import com.rm.ai.legal.assistant.presentation.ui.template.TemplateFragment
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.DocumentCategory
import model.DocumentDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.idleUntil
import util.launchMain
import util.open
import util.screen

/** Dashboard (job 5) and Templates (job 6): recent documents from History, a template opens Generate. */
@RunWith(RobolectricTestRunner::class)
class DashboardJobTest {

    /**
     * A short 20 ms step of looper time, enough for navigation posted by a tap to settle.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /** The holders of the list that the screen shows, laid out in full. */
    private fun holders(list: RecyclerView): List<RecyclerView.ViewHolder> {
        // measure(0, 0) passes unspecified specs, and a layout 100,000 pixels high makes room for
        // every row, so findViewHolderForAdapterPosition finds a holder for each position;
        // mapNotNull drops any it still cannot find.
        list.measure(0, 0); list.layout(0, 0, 1080, 100_000)
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }
    }

    private fun dashboardHolders(activity: MainActivity) =
        holders(activity.screen.requireView().findViewById<RecyclerView>(R.id.rvDashboard)!!)

    private fun assertOnGenerateWith(activity: MainActivity, template: String) {
        idle()
        // The template argument is read from the back-stack entry; popping back afterwards returns
        // to the screen that was tapped, ready for the next tap.
        assertEquals(R.id.generateFragment, activity.navController.currentDestination!!.id)
        assertEquals(template, activity.navController.currentBackStackEntry!!.arguments!!.getString("template"))
        activity.navController.popBackStack()
        idle()
    }

    @Test
    fun savedDocumentsShowAsRecentAndACategoryOpensGenerate() {
        // Rows are written before the activity starts, through a separate Room handle on the same
        // AiDb file that is closed before launch.
        val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AiDatabase::class.java, "AiDb").build()
        // The inserts run on an IO thread rather than the test's main thread.
        runBlocking(Dispatchers.IO) {
            val dao = HistoryRepository(null, LocalDataSource(database))
            for (type in listOf("Property Lease", "Work Contract")) {
                dao.insertHistory(DocumentDetails(0, "Canada", "English", type, "details", "prompt", "text", "20260102093000", "2026-01-02", false))
            }
        }
        database.close()
        val activity = launchMain()
        // Recent rows load asynchronously, so the test waits for their holder type before reading
        // titles.
        idleUntil { dashboardHolders(activity).any { it is RecentDocumentAdapter.ViewHolder } }
        val recent = dashboardHolders(activity).filterIsInstance<RecentDocumentAdapter.ViewHolder>()
        // Compared as a set because the order of the two rows is not what this checks.
        assertEquals(setOf("Property Lease", "Work Contract"), recent.map { it.binding.titleView.text.toString() }.toSet())

        // A recent document opens in Output (Output makes its speaker 500 ms after its view).
        recent.first().binding.iconContainer.performClick()
        // 600 ms covers Output's 500 ms speaker delay with room to spare, so the delayed work runs
        // before the screen is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(R.id.outputFragment, activity.navController.currentDestination!!.id)
        // The rows went in with id 0, so a positive historyId is one the database assigned to the
        // tapped row.
        assertTrue(activity.navController.currentBackStackEntry!!.arguments!!.getLong("historyId") > 0)
        activity.navController.popBackStack()
        idle()
        idleUntil { dashboardHolders(activity).any { it is TemplateAdapter.TemplateViewHolder } }

        // The third template holder's tag carries its DocumentCategory, whose title must come back
        // as the template argument.
        val category = dashboardHolders(activity).filterIsInstance<TemplateAdapter.TemplateViewHolder>()[2].itemView
        category.performClick()
        assertOnGenerateWith(activity, (category.tag as DocumentCategory).title)
    }

    @Test
    fun withNoHistoryTheNoHistoryCardOpensGenerate() {
        val activity = launchMain()
        idleUntil { dashboardHolders(activity).any { it is NoHistoryAdapter.NoHistoryViewHolder } }
        dashboardHolders(activity).single { it is NoHistoryAdapter.NoHistoryViewHolder }.itemView.performClick()
        // The no-history card passes an empty template rather than a category title.
        assertOnGenerateWith(activity, "")
    }

    @Test
    fun aTemplateInEachSectionOpensGenerateWithIt() {
        val activity = launchMain()
        activity.open(R.id.templateFragment)
        // Positions 1, 8 and 23 in the combined list are each the first item of a section's
        // adapter, which the bindingAdapterPosition 0 check below enforces.
        val sections = listOf(1, 8, 23)
        for (position in sections) {
            // The fragment and its list are looked up again on each pass because
            // assertOnGenerateWith navigates away and back.
            val list = (activity.screen as TemplateFragment).binding.recyclerView
            val item = holders(list).single { it.bindingAdapterPosition == 0 && it.absoluteAdapterPosition == position }.itemView
            assertTrue(item.tag is DocumentCategory)
            item.performClick()
            assertOnGenerateWith(activity, (item.tag as DocumentCategory).title)
        }
    }
}
