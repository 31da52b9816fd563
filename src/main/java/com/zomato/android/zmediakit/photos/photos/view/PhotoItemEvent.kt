package com.zomato.android.zmediakit.photos.photos.view

import android.widget.ImageView

/** What happens on a picker item. */
sealed class PhotoItemEvent {
    /** [view] was tapped while its photo's selection was [isSelected]. */
    class OnPhotoClicked(val view: SelectMediaItemView, val imageView: ImageView, val isSelected: Boolean) : PhotoItemEvent()
}
