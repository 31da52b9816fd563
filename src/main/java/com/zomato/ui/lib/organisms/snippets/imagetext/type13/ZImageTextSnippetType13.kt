/*
 * Groups the 360-degree image row. Its ViewHolder registers one click listener on the image when
 * created. Each bind records the data in currentData and loads the data's image into the view;
 * null data loads null image data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type13

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.newRestaurant.view.DispatchClickListener
import com.zomato.ui.atomiclib.utils.ViewUtils2

/** The 360-degree image snippet. */
class ZImageTextSnippetType13 {
    interface Interaction {
        fun OnImageTextSnippetClicked13(data: ImageTextSnippetDataType13)
    }

    /** Its row: the image; a tap hands the row's data to [interaction]. */
    class ViewHolder(val imageView: ImageView, val interaction: Interaction?) : RecyclerView.ViewHolder(imageView) {
        var currentData: ImageTextSnippetDataType13? = null
            private set

        init {
            // Set once per holder, so a later bind changes only currentData.
            imageView.setOnClickListener(DispatchClickListener(this, 24))
        }

        fun bind(data: ImageTextSnippetDataType13?) {
            currentData = data
            ViewUtils2.setImageData(imageView, data?.imageData, null)
        }
    }
}
