package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ActionRunnable
import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import com.zomato.ui.lib.utils.DelayedPressTouchListener

/**
 * A card shown pressed only after the tap timeout. Over its images sit a curved title at the
 * bottom left, a tag at the bottom right and the images' dots, centred in the width the two leave.
 */
class ZV2ResCardCarouselType3(context: Context) : FrameLayout(context) {
    val media = Media(context)
    val curvedTv2: TextView? = ZTextView(context)
    val bottomRightTag = ZTextView(context)
    var resCardData: ZV2ResCardData3? = null
        private set

    init {
        setOnTouchListener(DelayedPressTouchListener(this, PageActionRunnable(this, 19)))
        addView(media)
        addView(curvedTv2, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
        addView(bottomRightTag, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    /** Shows [data]; the dots are placed once the card is laid out. */
    fun setData(data: ZV2ResCardData3?) {
        resCardData = data
        curvedTv2?.text = data?.curvedTitle?.text
        bottomRightTag.text = data?.imageBottomRightTag?.tagText?.text
        bottomRightTag.visibility = if (data?.imageBottomRightTag == null) View.GONE else View.VISIBLE
        post(ActionRunnable(this, 21))
    }

    /** The card's images with their dots along the bottom. */
    class Media(context: Context) : FrameLayout(context) {
        val dotsIndicator: View = AnimatedDotDashPagerIndicator(context).also {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        }
    }
}
