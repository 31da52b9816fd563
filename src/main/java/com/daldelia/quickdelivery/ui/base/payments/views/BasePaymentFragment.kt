package com.daldelia.quickdelivery.ui.base.payments.views

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.video.h_2

/** A quick delivery screen that takes payments: the payment page it opens reports back here. */
open class BasePaymentFragment : Fragment() {
    /** Whether the last payment went through. */
    val paymentSucceeded = MutableLiveData<Boolean>()

    @Suppress("UNCHECKED_CAST")
    val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        h_2(this, 5) as ActivityResultCallback<ActivityResult>
    )

    fun handlePaymentResult(result: ActivityResult) {
        paymentSucceeded.value = result.resultCode == Activity.RESULT_OK
    }
}
