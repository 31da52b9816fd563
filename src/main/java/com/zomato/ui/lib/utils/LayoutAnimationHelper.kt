package com.zomato.ui.lib.utils

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView

/** Plays a layout animation over a list's rows as they first show. */
object LayoutAnimationHelper {
    @JvmStatic
    fun startLayoutAnimation(animRes: Int, recyclerView: RecyclerView?) {
        recyclerView ?: return
        recyclerView.layoutAnimation = AnimationUtils.loadLayoutAnimation(recyclerView.context, animRes)
        recyclerView.scheduleLayoutAnimation()
    }
}
