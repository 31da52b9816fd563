package payments.zomato.paymentkit.verification.view

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import payments.zomato.paymentkit.base.PaymentsBaseActivity

/**
 * Waits while a UPI payment is verified. [verificationStatus] 0 (failed) and 1 (paid) end the wait
 * with that status as the result; 2 shows the progress view.
 */
class UPIVerificationActivity : PaymentsBaseActivity() {
    val verificationStatus = MutableLiveData<Int?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(this).apply {
            id = R.id.renamedprogress_view
            visibility = View.GONE
        })
        verificationStatus.observe(this, CallbackDispatcher(this, 25))
    }

    fun onVerificationFinished() {
        setResult(if (verificationStatus.value == 1) RESULT_OK else RESULT_CANCELED)
        finish()
    }
}
