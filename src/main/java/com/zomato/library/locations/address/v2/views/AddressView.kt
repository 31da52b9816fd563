package com.zomato.library.locations.address.v2.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The address shown on an address screen; its [AddressViewCallback] hears what is done with it.
 */
class AddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface AddressViewCallback {
        fun onChangeButtonClicked(button: ButtonData?)
    }

    var callback: AddressViewCallback? = null

    /** The button that changes the address. */
    fun bindChangeButton(button: View, data: ButtonData?) {
        button.setOnClickListener(MultiActionClickListener(21, this, data))
    }
}
