package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.ChooseOneCustomisationViewHolder
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.library.zomato.ordering.menucart.rv.data.customisation.ChooseOneCustomisationV2Data
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationTabRvData
import com.library.zomato.ordering.menucart.viewmodels.MenuCustomisationViewModel
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The customisation sheet of a menu item, with tabs of its customisation groups; its options in a
 * list above a bottom container (the add button); [scrollToItemId] names the item whose cooking
 * instructions the list scrolls to. Adding the item while a pick-one group has no pick scrolls to
 * the first such group.
 */
class MenuCustomizationFragment : BaseMenuCustomizationFragment() {
    var scrollToItemId: String? = null

    /** The menu whose dish ([getCustomisationData]'s item) the sheet customises; the menu that opens the sheet sets it. */
    var menuActions: MenuFragmentViewModelImpl? = null

    /**
     * Lays out the dish's option groups in a sheet grown to show its add button, which puts the dish
     * with the options picked in the menu's cart and closes the sheet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = menuActions ?: return
        val vm = getViewModel() ?: return
        val item = model.sharedModel.menuItemMap[getCustomisationData().itemId] ?: return
        val adapter = UniversalAdapter(listOf(optionsRenderer))
        getRecyclerView().adapter = adapter
        getDescriptionView().text = item.name
        vm.getExpandSheetLiveData().value = true
        vm.customisationRows.observe(viewLifecycleOwner) { adapter.updateItems(vm.curatedItems) }
        vm.menuItemLiveData.value = item
        view.findViewById<View>(R.id.customization_add_button).setOnClickListener {
            if (onAddClicked()) {
                model.addCustomisedItem(item)
                parentFragmentManager.beginTransaction().remove(this).commit()
            }
        }
    }

    /** Draws a pick-one group's options ([ChooseOneCustomisationV2Data]); a tap picks one. */
    private val optionsRenderer = object : BaseRenderer(ChooseOneCustomisationV2Data::class.java) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ChooseOneCustomisationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_choose_one_customisation, parent, false), null
        )

        override fun bindView(item: UniversalRvData, holder: RecyclerView.ViewHolder) =
            (holder as ChooseOneCustomisationViewHolder).bind(item as ChooseOneCustomisationV2Data, null, null)
    }

    fun getViewModel(): MenuCustomisationViewModel? = getCustomizationViewModel()

    /** A tapped tab is selected once the tap's redraw is over. */
    fun onTabClicked(tab: MenuCustomisationTabRvData) {
        view?.post(DeferredTaskRunnable(5, this, tab))
    }

    fun getBottomContainer(): View = checkNotNull(footerLayout) { "The customisation page has no view" }

    /** The list's adapter, set on first use. */
    fun getAdapter(): UniversalAdapter =
        getRecyclerView().adapter as? UniversalAdapter ?: UniversalAdapter(emptyList()).also { getRecyclerView().adapter = it }

    /** The first open pick-one group with nothing picked, with its row's position, or null when none. */
    fun getFirstErrorItem(): IndexedValue<UniversalRvData>? =
        getViewModel()?.curatedItems?.withIndex()?.firstOrNull { (_, row) ->
            row is ChooseOneCustomisationV2Data && row.isEnabled != false && row.index < 0
        }

    fun getScrollHelper(): RecyclerView.LayoutManager = checkNotNull(getRecyclerView().layoutManager)

    /** Adds the item when every pick-one group has a pick; else shows the first without. Returns whether it was added. */
    fun onAddClicked(): Boolean {
        if (getFirstErrorItem() == null) return true
        view?.post(SwitchDispatchRunnable(this, 16))
        return false
    }
}
