package com.zomato.ui.lib.organisms.snippets.crystal.type9

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.gamification.trivia.lobby.DispatchRunnable

/**
 * A type-9 crystal snippet: an image on its right, [imageWidthRatio] of the snippet's width, sized
 * once the snippet is measured.
 */
class CrystalSnippetType9(context: Context) : FrameLayout(context) {
    var imageWidthRatio = 0.4f
    val rightImageView = ImageView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
    }

    fun setData(data: CrystalSnippetDataType9) {
        post(DispatchRunnable(15, this, data))
    }
}
