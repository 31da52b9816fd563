package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * A dish's customisation page: its options in a list above a bottom container (the add button);
 * [scrollToItemId] names the item whose cooking instructions the list scrolls to.
 */
class MenuCustomizationFragment : Fragment() {
    private val adapter = UniversalAdapter(emptyList())
    private var recyclerView: RecyclerView? = null
    private var bottomContainer: FrameLayout? = null
    var scrollToItemId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MenuCustomizationFragment.adapter
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        recyclerView = list
        bottomContainer = FrameLayout(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(list)
            addView(bottomContainer)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
        bottomContainer = null
    }

    fun getRecyclerView(): RecyclerView = checkNotNull(recyclerView) { "The customisation page has no view" }

    fun getBottomContainer(): View = checkNotNull(bottomContainer) { "The customisation page has no view" }

    fun getAdapter(): UniversalAdapter = adapter
}
