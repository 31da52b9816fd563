package com.library.zomato.ordering.smartmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.home.TextSnippetData
import com.library.zomato.ordering.home.getSnippetRenderers
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.source.x
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.library.zomato.ordering.nitro.menu.MenuButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.ActionItemResolver

/**
 * The smart menu; [listener] hears that it has shown, once its page is laid out. A tap on its
 * backdrop first collapses the menu button of the page ([communicator]) if it is open, else closes
 * the menu.
 */
class SmartMenuFragment : Fragment(), BaseSnippetInteractionProvider {
    interface Listener {
        fun onSmartMenuEvent()
    }

    var listener: Listener? = null
    var communicator: Communicator? = null

    /** The page the smart menu opens on. */
    interface Communicator {
        fun getMenuButton(): MenuButton?
    }

    /** Whether the menu is open. */
    class SmartMenuViewModel : ViewModel() {
        val menuOpenLiveData = MutableLiveData(true)

        /** An update of the menu's rows: a row, or the name of the dish it is for. */
        val itemUpdate = MutableLiveData<Any?>()
        private val updateHelper = MenuItemUpdateHelper()

        fun getMenuItemUpdateHelper(): MenuItemUpdateHelper = updateHelper

        fun closeMenu() {
            menuOpenLiveData.value = false
        }
    }

    fun getViewModel(): SmartMenuViewModel = ViewModelProvider(this)[SmartMenuViewModel::class.java]

    val menuViewModel: SmartMenuViewModel? get() = if (isAdded) getViewModel() else null
    val adapter: UniversalAdapter? = UniversalAdapter(getSnippetRenderers(this))

    /** The keys of the row updates posted and not yet run. */
    val pendingKeys = HashSet<String>()

    /** How many times the menu's rows were updated. */
    var updatesShown = 0
        private set

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        communicator = parentFragment as? Communicator ?: context as? Communicator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(RecyclerView(inflater.context).apply {
                layoutManager = LinearLayoutManager(inflater.context)
                adapter = this@SmartMenuFragment.adapter
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(x(this, SHOWN))
        view.setOnClickListener(DispatchingClickListener(this, 12))
        getViewModel().menuOpenLiveData.observe(viewLifecycleOwner) { view.visibility = if (it == true) View.VISIBLE else View.GONE }
        getViewModel().itemUpdate.observe(viewLifecycleOwner, ObserverDispatcher(this, 25))
        arguments?.getStringArrayList(ARG_DISHES)?.let { dishes -> adapter?.setItems(dishes.map { TextSnippetData(TextData(it)) }) }
    }

    /** A dish picked from the smart menu closes it. */
    override fun onSnippetClicked(item: UniversalRvData) {
        getViewModel().closeMenu()
    }

    /** A list's background button was tapped: its action is carried out from this page. */
    override fun onBGActionButtonClicked(clickAction: ActionItemData?) {
        activity?.let { ActionItemResolver.resolveActionItem(clickAction, it, fragment = this) }
    }

    fun onItemsUpdated() {
        updatesShown++
    }

    companion object {
        /** The runnable's kind past its own cases, which reaches this fragment. */
        const val SHOWN = 29
        const val ARG_DISHES = "dishes"
    }
}
