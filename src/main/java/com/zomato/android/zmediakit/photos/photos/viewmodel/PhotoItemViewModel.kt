package com.zomato.android.zmediakit.photos.photos.viewmodel

import com.zomato.android.zmediakit.photos.photos.view.PhotoItemEvent

/** The picker's items. */
object PhotoItemViewModel {
    /** What an item view is given by its list: where its events go. */
    interface PhotoItemArgs {
        val eventDispatcher: EventDispatcher
    }

    fun interface EventDispatcher {
        fun dispatch(event: PhotoItemEvent)
    }
}
