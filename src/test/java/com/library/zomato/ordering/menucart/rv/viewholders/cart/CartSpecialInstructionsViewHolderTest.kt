/*
 * Checks, under Robolectric, how the cart's special-instructions row changes between its empty and
 * filled looks. One holder is inflated once and bound three times in a row, so each bind has to
 * reset the title, subtitle, icons and height left by the one before. Clicks on the right icon and
 * on the whole row go to the SpecialInstructionsListener, which records them as strings in order
 * so the last assert can check the full sequence.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.cart.CartSpecialInstructionsData
import com.library.zomato.ordering.menucart.rv.data.cart.SpecialInstructionsStateData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CartSpecialInstructionsViewHolderTest {

    @Test
    fun theRightIconEditsUntilAnInstructionIsGivenThenClearsIt() {
        val app = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(app)
        // Inflating against a parent without attaching gives the root layout params, which the
        // height check below reads.
        val view = LayoutInflater.from(app).inflate(R.layout.item_cart_special_instructions, parent, false)
        val clicks = mutableListOf<String>()
        // The listener only appends "edit" or "clear", so the clicks list is the whole record of
        // what each tap reached.
        val holder = CartSpecialInstructionsViewHolder(view, object : CartSpecialInstructionsViewHolder.SpecialInstructionsListener {
            override fun onEditClicked() { clicks.add("edit") }
            override fun onClearClicked() { clicks.add("clear") }
        })
        val state = SpecialInstructionsStateData(TextData("Add instructions"), IconData("i"), IconData("e"))

        // An empty instruction with only default state data: the right icon should edit, the
        // subtitle stays hidden and the row takes the size_60 height.
        holder.bind(CartSpecialInstructionsData("", "Instructions", defaultStateData = state))
        holder.rightIconView.performClick()
        assertEquals("Add instructions", holder.titleView.text.toString())
        assertEquals(View.GONE, holder.subtitleButton.visibility)
        assertEquals(app.resources.getDimensionPixelOffset(R.dimen.size_60), view.layoutParams.height)

        // A filled instruction whose added state has no title: the title shows the instruction
        // itself, the right icon now clears and a tap on the row still edits.
        holder.bind(CartSpecialInstructionsData("No onions", "Instructions", addedStateData = state.copy(title = null)))
        holder.rightIconView.performClick()
        view.performClick()
        assertEquals("No onions", holder.titleView.text.toString())
        assertEquals("No onions", holder.subtitleButton.text.toString())
        assertEquals(View.VISIBLE, holder.subtitleButton.visibility)
        assertEquals(listOf("edit", "clear", "edit"), clicks)

        // No state data for the state: the title falls back to the row's title, both icons hidden.
        holder.bind(CartSpecialInstructionsData("No onions", "Instructions"))
        assertEquals("Instructions", holder.titleView.text.toString())
        assertEquals(View.GONE, holder.leftIconView.visibility)
        assertEquals(View.GONE, holder.rightIconView.visibility)
    }
}
