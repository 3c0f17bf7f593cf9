/*
 * A dialog fragment that shows a filterable list of strings and reports the tapped entry to a
 * registered listener. Text typed into the search view goes through filterList to the list
 * adapter's filter, and closing the search, or pausing, restores the full list. A tap reports the
 * adapter item and its position, then dismisses the dialog. The listener is written to the
 * instance state bundle as a Serializable and read back in onCreateDialog, so whatever is
 * registered must be serializable.
 */
package com.rm.ai.legal.assistant.presentation.component.searchablespinner

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import com.rm.ai.legal.assistant.R
import databinding.DialogLayoutBinding
import i.c_2
import p3.p_2

class SearchableSpinnerDialog : DialogFragment(), SearchView.OnQueryTextListener, SearchView.OnCloseListener {


	/**
	 * The adapter reads from this list, which starts with one empty string; no code here adds
	 * entries.
	 */
	private val items = arrayListOf("")

	private var listView: ListView? = null

	lateinit var binding: DialogLayoutBinding

	private var searchView: SearchView? = null

	private var onItemClickListener: OnSearchableItemClick<Any?>? = null

	fun setOnSearchableItemClickListener(listener: OnSearchableItemClick<Any?>?) { onItemClickListener = listener }

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// On re-creation the listener is read back from the bundle written by onSaveInstanceState
		// under the same key.
		if (savedInstanceState != null) {
			@Suppress("UNCHECKED_CAST")
			onItemClickListener = savedInstanceState.getSerializable(listenerKey) as OnSearchableItemClick<Any?>
		}
		binding = DialogLayoutBinding.inflate(layoutInflater)
		val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, items)

		listView = (binding.listView)
		listView?.adapter = adapter
		listView?.isTextFilterEnabled = true
		listView?.choiceMode = ListView.CHOICE_MODE_SINGLE
		// The click's position argument is ignored; onSpinnerItemClick reads checkedItemPosition,
		// which single-choice mode has already set to the tapped row.
		listView?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
			onSpinnerItemClick()
		}
		searchView = binding.searchView
		searchView?.setOnQueryTextListener(this)
		searchView?.setOnCloseListener(this)

		searchView?.clearFocus()

		var builder = p_2(requireContext())
		// The builder's parameters are filled in directly: view, title and a close button without listener
		val params = builder.c as c_2
		params.m = binding.root
		params.d = getString(R.string.search_dialog_title)
		params.g = getString(R.string.search_dialog_close)
		params.h = null
		return builder.j()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		return super.onCreateView(inflater, container, savedInstanceState)
	}


	override fun onClose(): Boolean {
		filterList("")
		return true
	}

	/**
	 * The filter is reset first and the dialog is then dismissed, so it never stays open across a
	 * pause.
	 */
	override fun onPause() {
		filterList("")
		super.onPause()
		dismiss()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		outState.putSerializable(listenerKey, onItemClickListener)
		super.onSaveInstanceState(outState)
	}


	override fun onQueryTextSubmit(query: String?): Boolean {
		filterList(query)
		// Returning false leaves the SearchView free to run its default submit action after the
		// list is filtered.
		return false
	}

	override fun onQueryTextChange(newText: String?): Boolean {
		filterList(newText)
		return true
	}

	/**
	 * The adapter item at the checked position is reported, and that position is the one in the
	 * filtered list.
	 */
	private fun onSpinnerItemClick() {
		listView?.let {
			onItemClickListener?.onSearchableItemClicked(
				it.adapter.getItem(it.checkedItemPosition),
				it.checkedItemPosition
			)
		}
		dismiss()
	}

	/**
	 * A null or blank query passes null to the ArrayAdapter filter, which brings back every entry;
	 * a query such as "co" keeps entries whose text, or a word in it, starts with that prefix.
	 */
	private fun filterList(query: String?) {
		if (!query.isNullOrBlank()) {
			(listView?.adapter as ArrayAdapter<*>).filter.filter(query)
		} else {
			(listView?.adapter as ArrayAdapter<*>).filter.filter(null)
		}
	}

	companion object {
		const val listenerKey = "click_listener"
	}
}
