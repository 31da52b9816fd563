package com.zomato.library.mediakit.photos.photos.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The media preview's state: the text of its bottom button. */
class MediaPreviewViewModel : ViewModel() {
    val buttonText = MutableLiveData<String?>()
}
