package com.calvizo.calvizoCommonsKit.ui.snippets.typecompoundbutton.items.typeimagetext

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.application.zomato.activities.ActionClickListener

/** A selectable chip of image and text; a tap toggles it and recolours its background and border. */
class ImageTextCompoundButton(context: Context) : TextView(context) {
    var checked = false

    init {
        setOnClickListener(ActionClickListener(this, 20))
    }

    fun toggle() {
        checked = !checked
    }

    /**
     * Colours the background and border, each from a theme attribute when one is given, else from a
     * colour resource; 0 leaves that part as the resource's default (white, grey border).
     */
    fun setColors(backgroundAttr: Int = 0, borderAttr: Int = 0, backgroundColor: Int = R.color.sushi_white, borderColor: Int = R.color.sushi_grey_300) {
        val fill = if (backgroundAttr != 0) themeColor(backgroundAttr) else ContextCompat.getColor(context, backgroundColor)
        val stroke = if (borderAttr != 0) themeColor(borderAttr) else ContextCompat.getColor(context, borderColor)
        background = GradientDrawable().apply {
            setColor(fill)
            setStroke(resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico), stroke)
        }
    }

    private fun themeColor(attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }
}
