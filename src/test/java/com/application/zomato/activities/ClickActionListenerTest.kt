/*
 * Tests three click paths on a shared activity and checks text, recorded callbacks or pressed
 * state after each click. A snippet's right button toggles between a masked and an unmasked state,
 * and the current state is kept in the bound data. A button view holder passes its bound action on
 * with an open-menu flag and writes the row and snippet ids onto the action. A row without an
 * action must only clear its press. A game snippet reports a tapped asset's action and lock view
 * only after fake time moves on, so the delayed cases advance the main looper clock by 100 ms
 * before checking.
 */
package com.application.zomato.activities

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.android.zcommons.referralScratchCard.gamesnippet.GameSnippetView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.AssetPosition
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemDataIdentifier
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.ZButtonViewHolder
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.RightContainerData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClickActionListenerTest {
    /**
     * JUnit creates a new instance, and so a new activity, for each test method.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theMaskedValueButtonUnmasksAndMasksAgain() {
        val snippet = MultilineTextSnippetType4(activity)
        val data = RightContainerData(
            RightContainerData.StateData(TextData("98** ****"), ButtonData("Show")),
            RightContainerData.StateData(TextData("98 1234 5678"), ButtonData("Hide"))
        )
        // The data holds two states, and each tap on the right button swaps both the title text
        // and the button label to the other state.
        snippet.setRightContainerData(data)
        snippet.rightButton.performClick()
        assertEquals("98 1234 5678", snippet.rightTitle.text.toString())
        assertEquals("Hide", snippet.rightButton.text.toString())
        snippet.rightButton.performClick()
        assertEquals("98** ****", snippet.rightTitle.text.toString())
        // After the second tap the data's currentState must be the snippet's stateMasked object,
        // so the state is tracked in the data as well as in the views.
        assertEquals(snippet.stateMasked, data.currentState)
    }

    @Test
    fun aButtonRowHandsItsActionOnAndARowWithoutOneOnlyClearsItsPress() {
        val clicks = ArrayList<Pair<ActionItemData, Boolean>>()
        // Records each action with its open-menu flag so the test can check both the number of
        // calls and their arguments.
        val interaction = object : ZButtonViewHolder.Interaction {
            override fun onActionItemClicked(action: ActionItemData, opensO2Menu: Boolean) {
                clicks.add(action to opensO2Menu)
            }
        }
        val holder = ZButtonViewHolder(ZButton(activity), interaction)
        activity.setContentView(holder.button)
        val action = ActionItemData("open_menu")
        // Bound with interaction id row1, the OPEN_O2_MENU identifier and snippet id menu_snippet,
        // a click must pass the action with true and write both ids onto the action object.
        holder.bind(ZButtonItemData("row1", ButtonData("Menu"), action, ZButtonItemDataIdentifier.OPEN_O2_MENU), "menu_snippet")
        holder.button.performClick()
        assertEquals(listOf(action to true), clicks)
        assertEquals("row1", action.interactionId)
        assertEquals("menu_snippet", action.snippetIdentifier)

        // Row2 has no action and a null snippet id; the button is pressed by hand first to see
        // whether the click clears it.
        holder.bind(ZButtonItemData("row2", ButtonData("Nothing")), null)
        holder.button.isPressed = true
        holder.button.performClick()
        // 100 ms of fake time runs any posted reset. After that, clicks must still hold only the
        // first entry and the button must no longer be pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, clicks.size)
        assertFalse(holder.button.isPressed)
    }

    @Test
    fun aTappedAssetRunsItsActionWithItsLockImageAfterTheScroll() {
        val handled = ArrayList<Pair<ActionItemData?, View?>>()
        val game = GameSnippetView(activity)
        game.interaction = object : GameSnippetView.Interaction {
            override fun handleClickAction(action: ActionItemData?, lockView: View?) {
                handled.add(action to lockView)
            }
        }
        val action = ActionItemData("open_reward")
        // Only the asset at position 1 carries an action, and the second child of the container is
        // the one tapped.
        game.setAssets(listOf(AssetPosition(position = 0), AssetPosition(position = 1, clickAction = action)))
        game.assetContainer.getChildAt(1).performClick()
        // Nothing may be reported during the click itself; the callback arrives only after the
        // looper runs.
        assertTrue(handled.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(action, handled.single().first)
        // The view passed with the action must be the one with id normalLockImage.
        assertEquals(R.id.normalLockImage, handled.single().second?.id)
    }
}
