package com.zomato.ui.lib.organisms.snippets.imagetext.type12

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView

/** An image-text snippet whose image can be a lottie animation, sized as a share of the snippet. */
class ZImageTextSnippetType12(context: Context) : ConstraintLayout(context) {
    val holder = Holder(this, LottieAnimationView(context).also { addView(it, LayoutParams(0, 0)) })

    /** The snippet's views: its container and the animation shown in it. */
    class Holder(val containerView: View, val lottieView: LottieAnimationView?)
}
