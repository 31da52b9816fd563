/*
 * Each setItems makes one ItemView per item, in list order, and every ItemView holds the shared
 * interaction and its own item. A tap does not act at once: it posts work to run on the view's
 * later turn.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type24

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A row of items; a tap on one tells [interaction] once the tap has been drawn. */
class ImageTextType24View(context: Context, private val interaction: Interaction?) : LinearLayout(context) {
    interface Interaction {
        fun onSnippetClicked(itemData: ItemData?)
    }

    class ItemData(val title: String?, val clickAction: ActionItemData? = null)

    class ItemView(context: Context, val interaction: Interaction?, val itemData: ItemData?) : TextView(context) {
        init {
            text = itemData?.title
            setOnClickListener { post(TaskDispatchRunnable(this, 14)) }
        }
    }

    fun setItems(items: List<ItemData>) {
        // Earlier items are cleared first, so repeated calls replace the row instead of adding to
        // it.
        removeAllViews()
        items.forEach { addView(ItemView(context, interaction, it)) }
    }
}
