/*
 * Feeds add-on updates into MenuCustomisationViewModel and reads what its miniCartUpdateLiveData
 * emits for the mini-cart sheet. An added add-on becomes a full stepper row: the item itself, its
 * currency, the group's item config, the menu's placeholder image, a fixed layout and its stock
 * state. A removed one becomes only its id. The test shows that each input, null included,
 * produces exactly one emission.
 */
package com.library.zomato.ordering.menucart.viewmodels

import com.application.zomato.R
import com.library.zomato.ordering.data.CustomisationConfig
import com.library.zomato.ordering.data.ModifierItemConfigData
import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.models.MenuConfig
import com.library.zomato.ordering.menucart.models.MenuState
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnUpdateData
import com.library.zomato.ordering.menucart.views.MiniCartSheetFragment
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MiniCartUpdateMapperTest {

    @Test
    fun addedAddOnBecomesAStepperRowAndARemovedOneOnlyItsId() {
        val viewModel = MenuCustomisationViewModel()
        val placeholder = ImageData("placeholder")
        // The placeholder image reaches the row only through the menu state's customisation
        // config.
        viewModel.menuState = MenuState(MenuConfig(CustomisationConfig(placeholderImage = placeholder)))
        val config = hashMapOf("cheese" to ModifierItemConfigData())
        // Config is looked up by group id, then item id, so "toppings" / "cheese" is what the
        // added row must carry.
        viewModel.getModifierMenuHelper().groupItemsConfigs["toppings"] = config
        val rows = mutableListOf<MiniCartSheetFragment.MiniCartUpdateItemData?>()
        // Every emission is recorded, null included, so the list size counts updates.
        viewModel.miniCartUpdateLiveData.observeForever { rows.add(it) }

        val group = ZMenuGroup("toppings")
        val cheese = ZMenuItem("cheese").apply {
            currency = "Rs"
            // An item state of "out_of_stock" is what makes the row's soldOut true below.
            itemState = "out_of_stock"
        }
        viewModel.addOnUpdateLiveData.value = AddOnUpdateData(cheese, group, true)
        val added = rows.last()!!
        assertEquals("cheese", added.itemId)
        assertTrue(added.isAdded)
        val strip = added.stripData!!
        assertSame(cheese, strip.hostData)
        assertEquals("Rs", strip.currencyCode)
        assertSame(config, strip.config)
        assertSame(placeholder, strip.placeholderImage)
        assertEquals(LayoutConfigData(0, 0, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_base, 0, 0,
            R.dimen.sushi_spacing_mini, R.dimen.sushi_spacing_mini, 0, 0), strip.layoutConfigData)
        // The name size is compared with size_44 read as a pixel offset.
        assertEquals(RuntimeEnvironment.getApplication().resources.getDimensionPixelOffset(R.dimen.size_44), strip.fontSizeForNameInDp)
        assertTrue(strip.editable)
        assertTrue(strip.soldOut)

        // Taken off: only the id reaches the sheet, whatever its stock or currency.
        viewModel.addOnUpdateLiveData.value = AddOnUpdateData(ZMenuItem("olives"), group, false)
        assertEquals(MiniCartSheetFragment.MiniCartUpdateItemData(null, "olives", false), rows.last())

        // A null update is passed on as a null row, making the third and last emission.
        viewModel.addOnUpdateLiveData.value = null
        assertNull(rows.last())
        assertEquals(3, rows.size)
    }
}
