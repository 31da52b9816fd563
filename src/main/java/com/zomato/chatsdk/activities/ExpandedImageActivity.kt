/*
 * Shows the image at the intent's URI string in one full-screen ImageView loaded by ZImageLoader.
 * Taps go through a shared dispatcher, and handleClick closes the activity.
 */
package com.zomato.chatsdk.activities

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher
import com.zomato.zimageloader.ZImageLoader

/** A chat image shown full screen ([EXTRA_IMAGE_URI]); a tap closes it. */
class ExpandedImageActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ImageView(this).apply {
            // The URI string doubles as the content description. Without the extra the description
            // stays unset.
            intent.getStringExtra(EXTRA_IMAGE_URI)?.let { contentDescription = it }
            ZImageLoader.loadImage(this, intent.getStringExtra(EXTRA_IMAGE_URI), null)
            setOnClickListener(ViewClickDispatcher(this@ExpandedImageActivity, 26))
        })
    }

    companion object {
        const val EXTRA_IMAGE_URI = "image_uri"

        /**
         * Static for callers outside Kotlin. It only finishes the activity given.
         */
        @JvmStatic
        fun handleClick(activity: ExpandedImageActivity) = activity.finish()
    }
}
