package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.image.AnimationData

/** A horizontal list's row with an animation played over it once the row is shown. */
class HorizontalListOverlayViewHolder(itemView: FrameLayout) : RecyclerView.ViewHolder(itemView) {
    val overlayAnimationView = ZLottieAnimationView(itemView.context).apply { visibility = View.GONE }
        .also { itemView.addView(it) }

    fun bind(overlayAnimation: AnimationData?) {
        overlayAnimationView.visibility = View.GONE
        if (overlayAnimation?.url != null) itemView.post(DispatchRunnable(18, this, overlayAnimation))
    }
}
