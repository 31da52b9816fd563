package com.library.zomato.ordering.menucart.rv.viewholders

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** A screen's view model with a flash message over the page, which a tap takes away. */
class KotlinFragmentViewModel : ViewModel() {
    val flashMessageHandler = FlashMessageHandler()

    /** Holds the flash message shown; null while none is. */
    class FlashMessageHandler {
        val message = MutableLiveData<String?>()

        fun show(text: String) {
            message.value = text
        }

        fun handleClick() {
            message.value = null
        }
    }
}
