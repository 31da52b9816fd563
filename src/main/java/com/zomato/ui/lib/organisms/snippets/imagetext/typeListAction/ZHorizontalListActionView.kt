package com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The action item of a horizontal list; a tap shows its press first, then hands the item's action
 * to [listener].
 */
class ZHorizontalListActionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onHorizontalListActionClicked(action: ActionItemData?)
    }

    val titleView = TextView(context).also { addView(it) }
    var listener: Listener? = null
    var listData: ZHorizontalListActionData? = null
        private set

    fun setData(item: ZHorizontalListActionData?) {
        listData = item
        titleView.text = item?.title
        setOnClickListener(ActionClickListener(this, 0))
    }

    /** Hands the item's action to [listener]. */
    fun handleClick() {
        listener?.onHorizontalListActionClicked(listData?.clickAction)
    }
}
