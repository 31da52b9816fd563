package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.media3.exoplayer.G
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.repo.MenuCustomisationRepository
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationSectionData
import com.library.zomato.ordering.menucart.rv.data.customisation.ChooseOneCustomisationV2Data
import com.library.zomato.ordering.data.CustomisationSnackbar
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.dine.CustomisationBottomSnackBarData
import com.library.zomato.ordering.menucart.helpers.ModifierMenuHelper
import com.library.zomato.ordering.menucart.models.MenuState
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnUpdateData
import com.library.zomato.ordering.menucart.rv.data.curator.CustomizationDataCurator
import com.library.zomato.ordering.menucart.views.MiniCartSheetFragment
import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The customisation sheet's state: whether the sheet takes its full height, its subtitle, and its
 * snackbar with whether the snackbar's accessory shows, and whether it grows for a long list; its
 * rows as curated by [curator] ([curatedItems]), its header and title, and its bottom snack bar.
 * Sheets of other kinds ([repository]'s) override where their rows and texts come from.
 */
open class MenuCustomisationViewModel(
    open val repository: MenuCustomisationRepository = MenuCustomisationRepository(),
    private val curator: CustomizationDataCurator? = null
) : ViewModel() {
    val fullSheetLiveData = MutableLiveData<Boolean>()
    val subtitleLiveData = MutableLiveData<String?>()
    val snackbarLiveData = MutableLiveData<Pair<CustomisationSnackbar?, Boolean>>()
    private val expandSheetLiveData = MutableLiveData<Boolean>()
    private val headerLiveData = MutableLiveData<TextData>()
    private val titleLiveData = MutableLiveData<TextData>()
    private val bottomSnackBarLiveData = MutableLiveData<CustomisationBottomSnackBarData>()
    private val itemsLiveData = MutableLiveData<List<UniversalRvData>>()

    private val modifierMenuHelper = ModifierMenuHelper()

    /** The menu the dish is customised in. */
    var menuState = MenuState()

    /** Add-ons added to or taken off the dish, and the mini cart rows they become. */
    val addOnUpdateLiveData = MutableLiveData<AddOnUpdateData?>()
    val miniCartUpdateLiveData: LiveData<MiniCartSheetFragment.MiniCartUpdateItemData?> =
        addOnUpdateLiveData.map(MiniCartUpdateMapper(this)::apply)

    /** The sheet's rows, in the order shown. */
    val curatedItems = ArrayList<UniversalRvData>()
    val customisationList: ArrayList<UniversalRvData> get() = curatedItems

    /** The dish being customised; each one set is laid out as the sheet's rows ([customisationRows]). */
    var menuItem: ZMenuItem? = null
        private set
    val menuItemLiveData = MutableLiveData<ZMenuItem?>()
    val customisationRows: LiveData<Any?> = menuItemLiveData.map(G(this, 15)::apply_2)

    /** Whether a second footer closes the list, the last section followed by pills or a text field, and the last text field. */
    var showBottomFooter = false
    var sectionPosition: Int? = null
    var lastTextFieldPosition: Int? = null

    /** Whether every group of the dish has at least its minimum of options picked. */
    val selectionValidLiveData = MutableLiveData<Boolean>()

    fun setMenuItem(item: ZMenuItem) {
        menuItem = item
    }

    /** Adds a section row for each of [item]'s customisation groups, each followed by the group's options to pick one of. */
    fun addCustomisationItems(item: ZMenuItem) {
        item.groups.forEach {
            customisationList.add(MenuCustomisationSectionData(it.id))
            if (it.items.isNotEmpty()) customisationList.add(ChooseOneCustomisationV2Data(it, currency = item.currency))
        }
    }

    fun updateSelectionState() {
        selectionValidLiveData.value = menuItem?.groups.orEmpty().all { group -> group.items.count { it.isSelected } >= group.min }
    }

    fun getModifierMenuHelper(): ModifierMenuHelper = modifierMenuHelper

    /** The id of the customisation tab shown, and what selected it (a tap on the tab, a scroll...). */
    val selectedTabLiveData = MutableLiveData<Pair<String, String>>()

    fun selectTab(tabId: String, source: String) {
        selectedTabLiveData.value = tabId to source
    }

    /** Whether the sheet should grow to fit a long list once the list is ready. */
    fun getExpandSheetLiveData(): MutableLiveData<Boolean> = expandSheetLiveData

    /** Adds the rows above the items; a plain sheet has none beyond its title. */
    open fun addHeaderItems(helperData: CustomizationHelperData) = Unit

    open fun headerData(): MutableLiveData<TextData> = headerLiveData

    open fun titleData(): MutableLiveData<TextData> = titleLiveData

    open fun snackBarLiveData(): MutableLiveData<CustomisationBottomSnackBarData> = bottomSnackBarLiveData

    open fun itemsLiveData(): LiveData<List<UniversalRvData>> = itemsLiveData

    open fun dataCurator(): CustomizationDataCurator? = curator

    /** Logs a counter tap ([changeType] 1 adds); a plain sheet's counter taps are not logged. */
    open fun trackCounterChange(count: Int, changeType: Int) = Unit

    /** Logs a tap on the bottom snack bar's button. */
    open fun onBottomSnackBarButtonClicked(buttonData: ButtonData) = UiKitTracker.trackTap(buttonData, "tap", null, null, null)
}
