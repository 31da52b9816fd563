package com.zomato.cartkit.genericcartV2

import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The generic cart's page as the backend gave it ([pageResponse]). */
class GenericCartViewModel : ViewModel() {
    /** The page: its checkout button, whose action places the order or does what it names. */
    class PageResponse(val checkoutButtonData: ButtonData?) : Serializable

    var pageResponse: PageResponse? = null
}
