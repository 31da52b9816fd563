package payments.zomato.paymentkit.creditlinewallet.view

import android.os.Bundle
import android.widget.TextView
import com.application.zomato.R
import payments.zomato.paymentkit.base.PaymentsBaseActivity

/**
 * Signing up for a credit-line wallet. The payment service's own form is not rebuilt here: the screen shows its title and
 * goes back, cancelled, like any screen left without a result.
 */
class CreditLineWalletSignUpActivity : PaymentsBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.h1_payment_unavailable) })
    }
}
