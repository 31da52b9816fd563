package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38

/**
 * A dish's description in [descContainer]: once laid out, it takes as many whole lines as the
 * container has room for, at most [maxDescLines], and is cut to fit them.
 */
class DishDescriptionViewHolder(val descContainer: FrameLayout, val maxDescLines: Int = 4) :
    RecyclerView.ViewHolder(descContainer) {
    val dishDesc = ZTextView(descContainer.context).also {
        descContainer.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun bind(data: ImageTextSnippetDataType38) {
        dishDesc.text = data.subtitle4Data?.text
        descContainer.post(TaggedRunnable(4, this, data))
    }
}
