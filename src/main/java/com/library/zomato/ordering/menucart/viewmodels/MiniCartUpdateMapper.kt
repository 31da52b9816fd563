/*
 * Converts an add-on update into the item update shown in the mini cart sheet. When the add-on was
 * added, it builds a stepper customisation strip from the item and group, the view model's
 * modifier helper config and the customisation placeholder image. When it was removed, it sends an
 * update with no strip and the flag set to false. A null input gives a null output.
 */
package com.library.zomato.ordering.menucart.viewmodels

import androidx.arch.core.util.Function
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnUpdateData
import com.library.zomato.ordering.menucart.rv.data.customisation.StepperCustomisationStripData
import com.library.zomato.ordering.menucart.views.MiniCartSheetFragment
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.init.AtomicLibInit

class MiniCartUpdateMapper(val viewModel: MenuCustomisationViewModel) :
    Function<AddOnUpdateData?, MiniCartSheetFragment.MiniCartUpdateItemData?> {

    /**
     * A null argument skips the let block entirely and falls through to the return at the end of
     * the method.
     */
    override fun apply(addOnAdded: AddOnUpdateData?): MiniCartSheetFragment.MiniCartUpdateItemData? {

        addOnAdded?.let {
            return if (it.isAdded) {
                val menuItem = it.menuItem
                val menuGroup = it.menuGroup
                val currenctCode = it.menuItem.currency
                val isCurrencySuffix = it.menuItem.isCurrencySuffix
                val itemsConfig = viewModel.getModifierMenuHelper()
                    .getGroupItemsConfig(menuGroup, menuItem)

                // Only the third and fourth values use base spacing and the seventh and eighth use
                // mini spacing; every other value is zero.
                val layoutConfigData = LayoutConfigData(
                    0,
                    0,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base,
                    0,
                    0,
                    R.dimen.sushi_spacing_mini,
                    R.dimen.sushi_spacing_mini,
                    0,
                    0
                )

                // Marked editable, and soldOut is true only when itemState is exactly the string
                // out_of_stock. Any other state, including null, counts as in stock.
                val stripData = StepperCustomisationStripData(
                    hostData = menuItem,
                    menuGroup = menuGroup,
                    currencyCode = currenctCode!!,
                    isCurrencySuffix = isCurrencySuffix,
                    config = itemsConfig,
                    placeholderImage = viewModel.menuState.config.getCustomisationConfig()?.placeholderImage,
                    layoutConfigData = layoutConfigData,
                    fontSizeForNameInDp = AtomicLibInit.getDimensionPixelOffset(R.dimen.size_44),
                    editable = true,
                    soldOut = (it.menuItem.itemState == "out_of_stock"))

                // The third argument is true here and false in the removal branch, so it mirrors
                // isAdded for whoever consumes the update.
                MiniCartSheetFragment.MiniCartUpdateItemData(
                    stripData,
                    it.menuItem.id,
                    true
                )
            } else {
                MiniCartSheetFragment.MiniCartUpdateItemData(
                    null,
                    it.menuItem.id,
                    false
                )
            }
        }
        return null
    }
}
