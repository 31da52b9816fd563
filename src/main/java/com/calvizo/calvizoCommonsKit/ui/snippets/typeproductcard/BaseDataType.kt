package com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard

import android.content.Context
import android.widget.LinearLayout
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.models.product.Product
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * A product card of an item out of stock: its "notify me" button asks to be told when it is back
 * and shows whether that is asked.
 */
class BaseDataType(context: Context) : LinearLayout(context) {
    interface Interaction {
        fun onTypeBaseProductCardNotifyMeClicked(productData: Product?)
    }

    var interaction: Interaction? = null
    var productData: Product? = null
    val notifyMeButton = ZButton(context).apply { setText(R.string.qd_notify_me) }

    init {
        addView(notifyMeButton)
        notifyMeButton.setOnClickListener(SnippetClickListener(this, 1))
    }

    /** A tap asks to be notified, a second one no longer. */
    fun updateNotifyMeState() {
        notifyMeButton.isSelected = !notifyMeButton.isSelected
    }
}
