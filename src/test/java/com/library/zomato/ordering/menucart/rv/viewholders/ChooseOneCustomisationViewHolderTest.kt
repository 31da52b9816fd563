/*
 * Binds choose-one customisation data into a holder built from item_choose_one_customisation. The
 * holder lays out one ZCheckableStripWithImageV2 per option inside radioGroup. The checks cover
 * price text with and without delta pricing, hiding of options past the collapse count, and tap
 * selection with sold-out options ignored. They also cover a disabled group reporting its current
 * selection on release without changing it, and a tag row that does not count toward the collapse.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.app.Activity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.application.zomato.R
import com.library.zomato.ordering.data.ModifierItemConfigData
import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.rv.data.customisation.ChooseOneCustomisationV2Data
import com.library.zomato.ordering.views.ZCheckableStripWithImageV2
import com.zomato.ui.android.buttonSet.ButtonSetListener
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChooseOneCustomisationViewHolderTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Inflated with no parent; the listener may be null when only the ButtonSetListener passed to
     * bind is of interest.
     */
    private fun holder(listener: ChooseOneCustomisationViewHolder.ChooseOneListener?) = ChooseOneCustomisationViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.item_choose_one_customisation, null), listener
    )

    /**
     * The option's name is its id, so labels and ids match.
     */
    private fun option(id: String, price: Double) = ZMenuItem(id).apply {
        name = id
        this.price = price
    }

    /**
     * Every child of radioGroup is cast to a strip, so this only works when no tag row is present;
     * the tag test reads the raw children instead.
     */
    private fun strips(holder: ChooseOneCustomisationViewHolder) =
        (0 until holder.radioGroup.childCount).map { holder.radioGroup.getChildAt(it) as ZCheckableStripWithImageV2 }

    @Test
    fun tapPicksAnInStockOptionPricedAboveTheCheapestAndCollapsedOptionsHide() {
        val group = ZMenuGroup("size").apply {
            min = 1
            items = arrayListOf(option("regular", 100.0), option("medium", 120.0), option("large", 150.0).apply { itemState = "out_of_stock" })
            // CollapseData(2) keeps the first two options visible and hides the rest.
            collapseData = ZMenuGroup.CollapseData(2)
        }
        // With delta pricing, each price is shown relative to the cheapest: medium gets 120 − 100
        // = "+Rs20", and regular shows nothing. The out-of-stock large shows nothing either.
        val data = ChooseOneCustomisationV2Data(group, currency = "Rs", enableDeltaPriceCustomisation = true)
        val picked = mutableListOf<Int>()
        val holder = holder(null)
        holder.bind(data, object : ButtonSetListener {
            override fun onButtonSelected(index: Int) {
                picked.add(index)
            }
        }, null)

        val strips = strips(holder)
        assertEquals(listOf("", "+Rs20", ""), strips.map { it.baseStrip.priceView.text.toString() })
        assertEquals(View.GONE, strips[2].visibility)

        // Tapping medium reports index 1, stores it in data.index, marks the item selected, checks
        // its strip and unchecks regular.
        strips[1].performClick()
        assertEquals(listOf(1), picked)
        assertEquals(1, data.index)
        assertTrue(group.items[1].isSelected)
        assertTrue(strips[1].baseStrip.isChecked)
        assertFalse(strips[0].baseStrip.isChecked)

        // A sold-out option can't be picked.
        strips[2].performClick()
        assertEquals(listOf(1), picked)
    }

    @Test
    fun disabledGroupReportsItsSelectionOnReleaseWithoutChangingIt() {
        val reported = mutableListOf<Pair<Int, HashMap<String, ModifierItemConfigData>?>>()
        val listener = object : ChooseOneCustomisationViewHolder.ChooseOneListener {
            override fun onSelectionChanged(zMenuGroup: ZMenuGroup, index: Int, groupItemConfig: HashMap<String, ModifierItemConfigData>?) {
                reported.add(index to groupItemConfig)
            }

            override fun onResetSelection() = Unit
        }
        val group = ZMenuGroup("base").apply {
            // "thin" starts selected, matching the index 0 preset on the data below.
            items = arrayListOf(option("thin", 0.0).apply { isSelected = true }, option("thick", 50.0))
        }
        val config = hashMapOf("thick" to ModifierItemConfigData())
        // isEnabled = false makes touches report the selection instead of changing it; the config
        // map is passed back with each report.
        val data = ChooseOneCustomisationV2Data(group, config, currency = "Rs", isEnabled = false).apply { index = 0 }
        val holder = holder(listener)
        holder.bind(data, null, null)

        val strips = strips(holder)
        // Without delta pricing, the full price is shown, "Rs50", and a zero price shows empty
        // text.
        assertEquals(listOf("", "Rs50"), strips.map { it.baseStrip.priceView.text.toString() })
        // A down then an up event forms a tap on "thick". On release the listener gets the current
        // index 0 and the config, not index 1.
        strips[1].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        strips[1].dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        assertEquals(listOf(0 to config), reported)
        assertTrue(strips[0].baseStrip.isChecked)
        // The disabled group leaves its selection unchanged: "thin" stays checked and "thick"
        // stays unselected.
        assertFalse(group.items[1].isSelected)
    }

    @Test
    fun aTagAboveAnOptionDoesNotHideTheOptionsBeforeTheCollapse() {
        val group = ZMenuGroup("crust").apply {
            items = arrayListOf(option("thin", 0.0).apply { customisationTag = TagData(TextData("New")) }, option("thick", 50.0), option("stuffed", 90.0))
            collapseData = ZMenuGroup.CollapseData(2)
        }
        val holder = holder(null)
        // The tag on "thin" adds its own row to radioGroup above the option, so there are four
        // children for three options.
        holder.bind(ChooseOneCustomisationV2Data(group, currency = "Rs"), null, null)
        // The tag, "thin" and "thick" show; "stuffed" is collapsed.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), (0 until holder.radioGroup.childCount).map { holder.radioGroup.getChildAt(it).visibility })
    }
}
