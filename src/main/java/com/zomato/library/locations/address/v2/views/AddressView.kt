package com.zomato.library.locations.address.v2.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The address shown on an address screen; its [AddressViewCallback] hears what is done with it.
 */
class AddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface AddressViewCallback
}
