package com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.utils.ViewActionRunnable

/**
 * A row that shows itself pressed when tapped; the pressed look is taken off once the tap is done.
 */
open class PressableViewHolder(val pressableView: View) : RecyclerView.ViewHolder(pressableView) {
    init {
        pressableView.setOnClickListener {
            it.isPressed = true
            it.post(ViewActionRunnable(this, 23))
        }
    }
}
