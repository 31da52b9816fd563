package com.zomato.android.zcommons.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/** A dialog that showcases a feature: an image over a title and subtitle. */
class Showcase private constructor(context: Context) : Dialog(context) {
    val imageView = ImageView(context)
    val titleView = TextView(context)
    val subtitleView = TextView(context)

    companion object {
        /** A showcase of [data] with [drawable] as its image (none when null). */
        @JvmStatic
        fun createDialog(context: Context, drawable: Drawable?, data: ShowcaseViewObject): Showcase =
            Showcase(context).apply {
                imageView.setImageDrawable(drawable)
                titleView.text = data.title
                subtitleView.text = data.subtitle
                setContentView(LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(imageView)
                    addView(titleView)
                    addView(subtitleView)
                })
            }
    }
}
