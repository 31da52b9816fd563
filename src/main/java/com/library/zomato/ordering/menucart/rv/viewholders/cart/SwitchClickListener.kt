package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.net.Uri
import android.view.View
import com.pelnenix.pineperks.screens.activities.SelfieValidationView

/** A tap that [kind] picks the work of: 10 sends the selfie at [payload] of the capture [target] for validation. */
class SwitchClickListener(private val kind: Int, private val target: Any?, private val payload: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        check(kind == 10) { "Only kind 10 of this listener is built" }
        val callback = target as SelfieValidationView.ImageSavedCallback
        SelfieValidationView.validateSelfie(callback.`this$0`, payload as Uri)
    }
}
