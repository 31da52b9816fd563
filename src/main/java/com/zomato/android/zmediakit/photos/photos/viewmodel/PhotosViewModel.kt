package com.zomato.android.zmediakit.photos.photos.viewmodel

import androidx.databinding.BaseObservable

/** The photos grid's state, and the [navigator] that leaves the grid. */
class PhotosViewModel(val navigator: Any?) {
    val state = State()

    /** The picked photo's id; observers hear of each field by its id. */
    class State : BaseObservable() {
        var selectedId: String? = null

        fun notifyFieldChanged(fieldId: Int) = notifyPropertyChanged(fieldId)
    }
}
