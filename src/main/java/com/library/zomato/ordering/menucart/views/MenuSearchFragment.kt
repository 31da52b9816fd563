package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.library.zomato.ordering.menucart.rv.renderers.MenuItemVR
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.library.zomato.ordering.databinding.FragmentMenuSearchBinding
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.library.zomato.ordering.menucart.viewmodels.MenuSearchViewModel

/**
 * The menu's search, shown over the menu ([MenuFragment] opens it); its back button closes it and
 * tells the menu, and a search the menu's view model ends hides it once the end has drawn. It lists
 * the dishes the menu's search finds, each with its add button.
 */
class MenuSearchFragment : Fragment(R.layout.fragment_menu_search) {
    var binding: FragmentMenuSearchBinding? = null
    var viewModel: MenuSearchViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[MenuSearchViewModel::class.java]
        binding = FragmentMenuSearchBinding.bind(view).apply {
            backButtonSearch.setOnClickListener(ClickDispatcher(this@MenuSearchFragment, 12))
            val model = (parentFragment as? MenuFragment)?.viewModel ?: return@apply
            val adapter = UniversalAdapter(listOf(MenuItemVR(model, true)))
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            recyclerView.adapter = adapter
            model.searchResultsLiveData.observe(viewLifecycleOwner) { adapter.updateItems(it) }
        }
    }

    fun dismiss() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** Shows or hides the search, fading over [durationMs]. */
        @JvmStatic
        fun updateSearchVisibility(fragment: MenuSearchFragment, visible: Boolean, durationMs: Int) {
            val root = fragment.binding?.root ?: return
            root.visibility = if (visible) View.VISIBLE else View.GONE
            root.animate().alpha(if (visible) 1f else 0f).setDuration(durationMs.toLong()).start()
        }
    }
}
