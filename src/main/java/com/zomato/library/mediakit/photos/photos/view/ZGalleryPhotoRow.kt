package com.zomato.library.mediakit.photos.photos.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher

/** The row that opens the device's gallery; a tap goes to [listener]. */
class ZGalleryPhotoRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface Listener {
        fun onGalleryRowClicked()
    }

    var listener: Listener? = null

    init {
        setOnClickListener(ClickDispatcher(this, 12))
    }
}
