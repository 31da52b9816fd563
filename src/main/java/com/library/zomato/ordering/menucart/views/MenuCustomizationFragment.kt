package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable

/**
 * An item's customisation page: its option groups in a list. Adding the item with a group that
 * still needs picks scrolls to the first such group.
 */
class MenuCustomizationFragment : Fragment() {
    /** One option group: how many picks it needs and how many are made. */
    class Group(val name: String, val minPicks: Int, var picked: Int = 0) {
        val hasError: Boolean get() = picked < minPicks
    }

    var groups: List<Group> = emptyList()
    private var layoutManager: LinearLayoutManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context).also { this@MenuCustomizationFragment.layoutManager = it }
        }

    /** The first group still needing picks, with its position, or null when all are complete. */
    fun getFirstErrorItem(): IndexedValue<Group>? = groups.withIndex().firstOrNull { it.value.hasError }

    fun getScrollHelper(): LinearLayoutManager = checkNotNull(layoutManager) { "The page has no view" }

    /** Adds the item when every group is complete; else shows the first incomplete group. Returns whether it was added. */
    fun onAddClicked(): Boolean {
        if (getFirstErrorItem() == null) return true
        view?.post(SwitchDispatchRunnable(this, 16))
        return false
    }
}
