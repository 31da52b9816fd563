package com.zomato.restaurantkit.newRestaurant.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.library.mediakit.reviews.writereview.TaskDispatchRunnable

/**
 * A menu page's image with a call button over it: a tap shows the button, which hides again after
 * [CALL_BUTTON_TIMEOUT_MS].
 */
class ZMenuImageView(context: Context) : FrameLayout(context) {
    val imageView = ImageView(context).also { addView(it) }
    val callButton: View = View(context).apply { visibility = View.GONE }.also { addView(it) }
    private val hideCallButton = TaskDispatchRunnable(this, 1)

    init {
        setOnClickListener { setCallButtonShown(true) }
    }

    fun setCallButtonShown(shown: Boolean) {
        callButton.visibility = if (shown) View.VISIBLE else View.GONE
        removeCallbacks(hideCallButton)
        if (shown) postDelayed(hideCallButton, CALL_BUTTON_TIMEOUT_MS)
    }

    companion object {
        const val CALL_BUTTON_TIMEOUT_MS = 3000L
    }
}
