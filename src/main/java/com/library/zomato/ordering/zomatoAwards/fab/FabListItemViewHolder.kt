/*
 * Holds the views of one FAB list row and turns taps on it into listener callbacks. The
 * constructor finds the title, end icon and suffix image once, gives the row a ripple background,
 * and sends row taps through ViewClickDispatcher index 0, which passes the bound item and its
 * adapter position to the listener.
 */
package com.library.zomato.ordering.zomatoAwards.fab

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.library.zomato.ordering.zomatoAwards.data.FabListItemData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView

class FabListItemViewHolder(
    root: View,
    val listener: OnFabItemClickListener
) : RecyclerView.ViewHolder(root) {
    val title: StaticTextView = root.findViewById(R.id.title)
    val endIcon: ZIconFontTextView = root.findViewById(R.id.end_icon)
    val titleSuffixImage: ZRoundedImageView = root.findViewById(R.id.title_suffix_image_view)

    /**
     * Set by the binding code; while it is null, row taps reach no listener.
     */
    var item: FabListItemData? = null

    interface OnFabItemClickListener {
        fun onItemClick(item: FabListItemData, position: Int)
    }

    init {
        ViewUtils.setRippleBackground(root, ResourceUtils.getColor(R.color.color_transparent), 0f, ResourceUtils.getColor(R.color.grey_nitro_feedback))
        root.setOnClickListener(ViewClickDispatcher(this, 0))
        endIcon.setOnClickListener(ClickDispatcher(this, 26))
    }
}
