package com.library.zomato.ordering.order

import android.os.Bundle
import android.view.View
import com.google.android.exoplayer2.source.x
import com.zomato.ui.android.activities.phoneverification.BasePhoneVerificationFragment

/**
 * The order's phone check: the keyboard opens on the number field once the step is laid out.
 */
class CheckPhoneVerificationFragment : BasePhoneVerificationFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputField.requestFocus()
        view.post(x(this, 24))
    }
}
