package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The order page's masthead; a tap on its image-text row hands the row's action to [interaction]. */
open class MastHeadBaseVH(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onMastHeadClicked(action: ActionItemData?)
    }

    fun bindImageText(view: View, data: ImageTextData?) {
        view.setOnClickListener(DiningClickListener(27, this, data))
    }

    companion object {
        /** A row without an action, or a masthead without an interaction, ignores the tap. */
        @JvmStatic
        fun onImageTextClicked(holder: MastHeadBaseVH?, data: ImageTextData?) {
            val action = data?.clickAction ?: return
            holder?.interaction?.onMastHeadClicked(action)
        }
    }
}
