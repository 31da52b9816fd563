/*
 * Holds a type-13 card's data and two callback slots, interaction and listener, both set by the
 * renderer. The whole card is registered with SnippetClickListener, kind 5, and setRightButton
 * wires a separate button. The card also keeps a pulse animation, built on the first call to
 * prepareAnimator, that grows the card by 3 percent on both axes and back.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import android.animation.PropertyValuesHolder
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener as InstructionClickListener
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData

/** A type-13 restaurant card; a tap passes its first bottom item's button action on. */
class ZV2ResCardType13(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onZV2ResType13BottomItemButtonClicked(clickAction: ActionItemData?)
    }

    class BottomItem(val button: ButtonData? = null)

    class Data(val bottomItems: List<BottomItem>? = null) : UniversalRvData

    interface Listener {
        fun onZV2ResType13RightButtonClicked(clickAction: ActionItemData?)
    }

    var interaction: Interaction? = null
    var listener: Listener? = null

    /** The card's right button, showing [data]; a tap passes its action to [listener]. */
    fun setRightButton(button: View, data: ImageTitleWithGradientData?) {
        // The data is handed to the click listener; each call replaces the button's previous click
        // listener.
        button.setOnClickListener(InstructionClickListener(
            InstructionClickListener.CLICK_TYPE_3, this, data))
    }
    var currentData: Data? = null

    init {
        setOnClickListener(SnippetClickListener(this, 5))
    }

    /** The card's pulse, made on first use. */
    var animator: ObjectAnimator? = null
        private set

    fun prepareAnimator() {
        // The guard makes repeated calls reuse one animator; animator stays null until this has
        // run once.
        if (animator == null) {
            // Runs 600 ms: scale goes from 1 to 1.03 over the first half and back to 1 over the
            // second, around the view's default pivot.
            animator = ObjectAnimator.ofPropertyValuesHolder(
                this,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.03f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.03f, 1f)
            ).setDuration(600)
        }
    }
}
