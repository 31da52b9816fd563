package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType3Data
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType6Data

/** A horizontal list's row with an animation played over it once the row is shown. */
class HorizontalListOverlayViewHolder(itemView: FrameLayout) : RecyclerView.ViewHolder(itemView) {
    interface InteractionListener {
        fun onBGActionButtonClicked(clickAction: ActionItemData?)
    }

    var listener: InteractionListener? = null
    val overlayAnimationView = ZLottieAnimationView(itemView.context).apply { visibility = View.GONE }
        .also { itemView.addView(it) }

    /** A type-3 background's button, or a type-6 background as a whole, passes its action on. */
    fun bindBackground(button: View, type3: BGLayoutType3Data?, type6: BGLayoutType6Data?) {
        button.setOnClickListener(when {
            type3 != null -> SnippetClickListener(SnippetClickListener.CLICK_TYPE_13, this, type3)
            type6 != null -> SnippetClickListener(SnippetClickListener.CLICK_TYPE_14, type6, this)
            else -> null
        })
    }

    fun bind(overlayAnimation: AnimationData?) {
        overlayAnimationView.visibility = View.GONE
        if (overlayAnimation?.url != null) itemView.post(DispatchRunnable(18, this, overlayAnimation))
    }
}
