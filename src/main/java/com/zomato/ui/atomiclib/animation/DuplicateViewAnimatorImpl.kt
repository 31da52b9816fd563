package com.zomato.ui.atomiclib.animation

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

object DuplicateViewAnimatorImpl {
    /**
     * Lays a copy of the source view (its size and background) over the screen at the source's
     * place, moves it by the data's translation and takes it away when it lands.
     */
    @JvmStatic
    fun startAnimation(data: DuplicateViewAnimatorData) {
        val source = data.sourceView ?: return
        val root = source.rootView.findViewById<ViewGroup>(android.R.id.content) ?: return
        val location = IntArray(2).also { source.getLocationInWindow(it) }
        val rootLocation = IntArray(2).also { root.getLocationInWindow(it) }
        val copy = View(source.context).apply {
            background = source.background?.constantState?.newDrawable()
            x = (location[0] - rootLocation[0]).toFloat()
            y = (location[1] - rootLocation[1]).toFloat()
        }
        root.addView(copy, FrameLayout.LayoutParams(source.width, source.height))
        copy.animate().translationYBy(data.translationY).withEndAction { root.removeView(copy) }.start()
    }
}
