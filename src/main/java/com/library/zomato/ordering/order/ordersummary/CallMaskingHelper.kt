package com.library.zomato.ordering.order.ordersummary

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Places calls through a masking number, so neither side sees the other's number. */
class CallMaskingHelper(private val context: Context) {
    /** Calls [maskingNumber]; [phoneNumbers] are the numbers it connects to. */
    fun initiateMaskedCall(maskingNumber: String?, phoneNumbers: ArrayList<String>?) {
        if (maskingNumber.isNullOrEmpty() || phoneNumbers.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$maskingNumber")))
    }
}
