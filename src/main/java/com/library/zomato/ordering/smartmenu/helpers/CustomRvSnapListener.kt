package com.library.zomato.ordering.smartmenu.helpers

import androidx.media3.exoplayer.c_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Follows the row [snapHelper] snaps to in a scrolling list; a new snap position is told to
 * [onSnapPositionChangeListener] once the list has held it for [SETTLE_DELAY_MS].
 */
class CustomRvSnapListener(
    private val snapHelper: SnapHelper,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener?
) : RecyclerView.OnScrollListener() {
    var snapPosition = RecyclerView.NO_POSITION
        private set

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager ?: return
        val snapView = snapHelper.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        if (position != snapPosition) {
            snapPosition = position
            recyclerView.postDelayed(c_2(this, position, 5), SETTLE_DELAY_MS)
        }
    }

    companion object {
        const val SETTLE_DELAY_MS = 200L
    }
}
