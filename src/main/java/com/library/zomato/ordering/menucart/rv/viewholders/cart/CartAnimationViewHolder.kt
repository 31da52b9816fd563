/*
 * Shows or hides a Lottie view by whether an animation URL is given, and loads the animation from
 * that URL when there is one. It also posts deferred runnables to the row's queue.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.activity.l_2
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.application.zomato.R
import kotlin.jvm.internal.Ref

/**
 * A cart row that celebrates an added item: bound, it plays its animation and bounces.
 */
class CartAnimationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val lottieView: LottieAnimationView? = itemView.findViewById(R.id.cart_animation_lottie)

    fun bind(animationUrl: String?) {
        if (animationUrl.isNullOrEmpty()) {
            lottieView?.visibility = View.GONE
        } else {
            lottieView?.visibility = View.VISIBLE
            lottieView?.setAnimationFromUrl(animationUrl)
            itemView.post(l_2(this, 20))
        }
        // The bounce runnable is posted whether or not there is a URL, and it gets the row through
        // a Ref holder.
        val bouncing = Ref.ObjectRef<View>()
        bouncing.element = itemView
        itemView.post(l_2(bouncing, 19))
    }
}
