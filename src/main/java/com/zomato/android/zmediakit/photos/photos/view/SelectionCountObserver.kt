/*
 * Turns an observed Int into UI. Kind 0 writes the select-media screen's selected-count label, and
 * any other kind sets the value as the maximum of the chat bubble's progress bar. A value that is
 * not an Int makes the cast throw.
 */
package com.zomato.android.zmediakit.photos.photos.view

import android.view.KeyEvent
import com.application.zomato.R
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.MediaType
import com.zomato.chatsdk.chatuikit.snippets.ChatBubbleSnippet
import com.zomato.lifecycle.ValueObserver
import com.zomato.ui.atomiclib.init.AtomicLibInit

class SelectionCountObserver(val target: KeyEvent.Callback, val kind: Int) : ValueObserver {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val count = (value as Int)
                val activity = (target as SelectMediaActivity)
                val text = activity.binding.selectedCountText
                val viewModel = activity.viewModel
                val mediaType = MediaUtils.getMediaType(viewModel.arguments.getString("media_type"))
                // A count of 0 clears the label, and 1 uses a singular string. Any other count,
                // negatives included, uses a plural formatted with the count. The media_type
                // argument picks videos, images and videos, or photos for every other type, so 3
                // with VIDEOS gives multiple_videos_selected formatted with 3.
                val textValue = when (count) {
                    0 -> null
                    1 -> when (mediaType) {
                        MediaType.VIDEOS -> AtomicLibInit.getString(R.string.one_video_selected)
                        MediaType.IMAGES_AND_VIDEOS -> AtomicLibInit.getString(R.string.one_media_selected)
                        else -> AtomicLibInit.getString(R.string.one_photo_selected)
                    }
                    else -> when (mediaType) {
                        MediaType.VIDEOS -> AtomicLibInit.getFormattedString(R.string.multiple_videos_selected, count)
                        MediaType.IMAGES_AND_VIDEOS -> AtomicLibInit.getFormattedString(R.string.multiple_media_selected, count)
                        else -> AtomicLibInit.getFormattedString(R.string.multiple_photos_selected, count)
                    }
                }
                text.text = textValue
            }
            else -> {
                (target as ChatBubbleSnippet).progressBar?.max = value as Int
            }
        }
    }
}
