package com.zomato.cartkit.basecart

import androidx.lifecycle.ViewModel

/** The cart page's state: the page the backend sent last. */
class BaseCartViewModel : ViewModel() {
    var pageResponse: Any? = null
}
