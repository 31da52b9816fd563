package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.appicon.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener as InstructionClickListener
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.SnippetClickListener

/** A type-4 restaurant card; a tap passes the card's data on. */
class ZV2RestaurantCardType4(context: Context) : FrameLayout(context) {
    interface Interaction {
        fun onResCardType4SnippetClicked(data: Data?)

        fun onRightBlockClicked(clickAction: ActionItemData)
    }

    class Data(val id: String? = null, val bottomContainer: ButtonData? = null)

    interface Listener {
        fun onBottomContainerClicked(clickAction: ActionItemData)
    }

    var interaction: Interaction? = null
    var listener: Listener? = null

    /** The card's bottom bar; a tap passes its action to [listener]. */
    fun setBottomContainer(container: View) {
        val action = currentData?.bottomContainer?.clickAction ?: return
        container.setOnClickListener(InstructionClickListener(
            InstructionClickListener.CLICK_TYPE_4, this, action))
    }
    var currentData: Data? = null

    /** Shows the card's right block on [block]; a tap hands the block's action to [interaction]. */
    fun setRightBlock(block: ZButton, data: V2RestaurantCardDataType4) {
        block.setButtonData(data.rightBlock)
        val action = data.rightBlock?.clickAction
        block.setOnClickListener(action?.let { ActionClickListener(data, 20, this, it) })
    }

    init {
        setOnClickListener(SnippetClickListener(this, 9))
    }

    companion object {
        /** Tells the interaction of a tap on the card once the tap has been drawn. */
        @JvmStatic
        fun handlePostedAction(view: ZV2RestaurantCardType4) {
            view.interaction?.onResCardType4SnippetClicked(view.currentData)
        }
    }
}
