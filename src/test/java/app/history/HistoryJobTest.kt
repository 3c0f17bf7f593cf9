/*
 * Tests the History screen around a bare Fragment showing fragment_history. Navigation runs
 * through a NavController that uses RecordingNavigator for the fragment navigator name and the
 * app's nav graph. A custom factory builds the HistoryViewModel over a file Room database.
 * LoadHistoryJob fills historyLiveData, which awaitList polls. A HistoryAdapter and one view
 * holder are then bound by hand, and ItemClickListener clicks open or delete a row. The open check
 * reads the controller's current destination and its historyId argument.
 */
package app.history

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import androidx.room.Room
import app.chat.HistoryRepository
import app.chat.source.LocalDataSource
import app.databinding.HistoryItemBinding
import app.prefs.PrefsStore
import com.rm.ai.legal.assistant.R
import com.rm.ai.legal.assistant.data.local.db.AiDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.DocumentDetails
import org.apache.commons.compress.compressors.snappy.HistoryRowAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** History: the saved rows list, a row opens in Output, a row's delete button removes it. */
@RunWith(RobolectricTestRunner::class)
class HistoryJobTest {

    /** Stands for the fragment navigator: records the destination without building its screen. */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        /**
         * Returning the destination unchanged lets NavController record it as current without any
         * fragment transaction.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) = destination
        override fun popBackStack() = true
    }

    /**
     * A row's result is its type, a newline and "text"; dateTime takes a valid value, an
     * unparseable one or null.
     */
    private fun row(type: String, dateTime: String?) =
        DocumentDetails(0, "Canada", "English", type, "Ann rents to Bob", "prompt", "$type\ntext", dateTime, "2026-01-01", false)

    /**
     * Polls up to 200 times, 20 ms apart, for a list of this size; otherwise it returns whatever
     * is there, so the caller's assertion shows the actual list.
     */
    private fun awaitList(viewModel: HistoryViewModel, size: Int): List<DocumentDetails> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.historyLiveData.value?.let { if (it.size == size) return it }
            Thread.sleep(20)
        }
        return viewModel.historyLiveData.value.orEmpty()
    }

    @Test
    fun savedRowsListOpenInOutputAndDelete() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val database = Room.databaseBuilder(activity, AiDatabase::class.java, "AiDb").fallbackToDestructiveMigration().build()
        val dao = HistoryRepository(null, LocalDataSource(database))
        runBlocking(Dispatchers.IO) {
            dao.insertHistory(row("Lease Agreement", "20260102093000"))
            dao.insertHistory(row("Will", "not a date"))
            dao.insertHistory(row("Power of Attorney", null))
        }
        val fragment = Fragment(R.layout.fragment_history)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val navController = NavController(activity)
        navController.navigatorProvider.addNavigator(RecordingNavigator())
        // The graph has to be set before navigate(historyFragment) can start from it.
        navController.setGraph(R.xml.nav_graph)
        navController.navigate(R.id.historyFragment)
        // Attached to the fragment's root view, where the click handling below looks up the
        // controller.
        Navigation.setViewNavController(fragment.requireView(), navController)
        // The factory hands ViewModelProvider a HistoryViewModel over this repository, scoped to
        // the fragment.
        val viewModel = ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = HistoryViewModel(dao, PrefsStore(activity)) as T
        })[HistoryViewModel::class.java]

        runBlocking(Dispatchers.IO) { LoadHistoryJob(viewModel).run() }
        val rows = awaitList(viewModel, 3)
        // The list is newest first: the last row inserted comes first.
        assertEquals(listOf("Power of Attorney", "Will", "Lease Agreement"), rows.map { it.documentType })

        // Each row binds, a missing or bad date included; the row's button opens it in Output.
        val adapter = HistoryAdapter(rows, HistoryRowAction(fragment, 11))
        val binding = HistoryItemBinding(activity.layoutInflater.inflate(R.layout.list_item_history, null, false))
        val holder = HistoryAdapter.HistoryViewHolder(binding)
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        // A dateTime that cannot be parsed is shown as its raw text.
        assertEquals("not a date", binding.dateText.text.toString())
        adapter.onBindViewHolder(holder, 2)
        assertEquals("Lease Agreement", binding.titleText.text.toString())
        // The summary is the result with its newline shown as a space: "Lease Agreement\ntext"
        // becomes "Lease Agreement text".
        assertEquals("Lease Agreement text", binding.summaryText.text.toString())
        // The holder was last bound to position 2, so the open button navigates to outputFragment
        // with rows[2].id as historyId.
        ItemClickListener(adapter, 0).onClick(binding.openButton)
        assertEquals(R.id.outputFragment, navController.currentDestination!!.id)
        assertEquals(rows[2].id, navController.currentBackStackEntry!!.arguments!!.getLong("historyId"))

        adapter.onBindViewHolder(holder, 1)
        // After rebinding to position 1, the Will row, its delete button removes it, and awaitList
        // waits for the two rows that remain.
        ItemClickListener(adapter, 3).onClick(binding.deleteButton)
        assertEquals(listOf("Power of Attorney", "Lease Agreement"), awaitList(viewModel, 2).map { it.documentType })
    }
}
