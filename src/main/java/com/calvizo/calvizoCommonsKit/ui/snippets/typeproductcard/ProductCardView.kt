/*
 * Shows a product's pack size in a variant text row, whose click listener is set once, at
 * construction.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.activities.ActionClickListener
import com.calvizo.calvizoCommonsKit.models.product.Product

/** A product card; a tap on its variant (pack size) row goes to [interaction]. */
class ProductCardView(context: Context) : LinearLayout(context) {
    interface Interaction {
        fun onTypeBaseProductCardVariantClicked(data: Product?)
    }

    var interaction: Interaction? = null
    /**
     * The initial null is stored without calling this setter, so variant, which is declared below,
     * is not touched before it exists.
     */
    var currentData: Product? = null
        set(value) {
            field = value
            variant.text = value?.packSizeValue
        }
    val variant = TextView(context).also { addView(it) }

    init {
        variant.setOnClickListener(ActionClickListener(this, 22))
    }
}
