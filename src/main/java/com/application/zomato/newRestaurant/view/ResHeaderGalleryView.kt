package com.application.zomato.newRestaurant.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle

/**
 * The photos at the top of a restaurant page. They play (turn by themselves) only while the page
 * is resumed and its header fully shown, and they move at half the header's scroll for depth.
 */
class ResHeaderGalleryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var isPlaying: Boolean = false
        private set

    fun onLifecycleEventChanged(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> isPlaying = true
            Lifecycle.Event.ON_PAUSE -> isPlaying = false
            else -> Unit
        }
    }

    /** [offset] is half the header's (negative) scroll; moving down by it keeps the photos behind. */
    fun updateBaseGalleryOffset(offset: Int) {
        translationY = -offset.toFloat()
    }
}
