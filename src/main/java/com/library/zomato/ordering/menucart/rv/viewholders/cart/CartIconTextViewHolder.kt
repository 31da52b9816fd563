/*
 * Shows a clickable cart row with text and left and right icons. The click listener is installed
 * once in init and reads the mutable data field at click time, so each tap reports whatever item
 * bind stored last. bind refreshes the text and both icons from that item.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.data.cart.CarIconTextSectionData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.ImageScaleMapper

class CartIconTextViewHolder(itemView: View, onClickListener: CartIconTextListener) : RecyclerView.ViewHolder(itemView) {

    val textView: ZTextView = itemView.findViewById(R.id.tv_add_more)
    val leftIconView: ZIconFontTextView = itemView.findViewById(R.id.icon)
    val rightIconView: ZIconFontTextView = itemView.findViewById(R.id.right_icon)

    init {
        itemView.setOnClickListener {
            // data is null until the first bind, so a tap before then calls nothing.
            data?.let(onClickListener::onItemClicked)
        }
        // The white background is set once per holder, not on every bind.
        ImageScaleMapper.setBackgroundColorRes(itemView, R.color.sushi_white)
    }

    /**
     * Declared after init, but the init lambda reads it only when clicked, after construction has
     * finished.
     */
    var data: CarIconTextSectionData? = null

    fun bind(carIconTextSectionData: CarIconTextSectionData) {
        this.data = carIconTextSectionData
        // The text data goes into ZTextData.create together with R.attr.themeColor500 and
        // R.color.sushi_red_500; every other option is null.
        ViewUtils2.applyTextData(
                textView,
                ZTextData.create(
                        33,
                        carIconTextSectionData.textData,
                        null,
                        null,
                        null,
                        null,
                        null,
                        R.attr.themeColor500,
                        R.color.sushi_red_500))
        ViewUtils2.setIcon(leftIconView, carIconTextSectionData.iconData)
        ViewUtils2.setIcon(rightIconView, carIconTextSectionData.rightIconData)
    }

    interface CartIconTextListener {
        fun onItemClicked(item: CarIconTextSectionData?)
    }
}
