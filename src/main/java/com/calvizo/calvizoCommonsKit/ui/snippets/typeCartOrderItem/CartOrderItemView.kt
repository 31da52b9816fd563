package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartOrderItem

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.activities.ActionClickListener
import com.calvizo.calvizoCommonsKit.models.product.Product

/** A product row of an order in the cart; a tap on its image goes to [interaction]. */
class CartOrderItemView(context: Context) : LinearLayout(context) {
    interface Interaction {
        fun onTypeProductImageClicked(data: Product?)
    }

    var interaction: Interaction? = null
    var currentData: Product? = null
        set(value) {
            field = value
            name.text = value?.packSizeValue
        }
    val image = ImageView(context).also { addView(it) }
    val name = TextView(context).also { addView(it) }

    init {
        image.setOnClickListener(ActionClickListener(this, 18))
    }
}
