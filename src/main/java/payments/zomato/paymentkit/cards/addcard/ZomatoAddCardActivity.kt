package payments.zomato.paymentkit.cards.addcard

import android.os.Bundle
import android.widget.TextView
import com.application.zomato.R
import payments.zomato.paymentkit.base.PaymentsBaseActivity

/**
 * Adding a card (its [Subtype] in "subtype"). The payment service's own form is not rebuilt here: the screen shows its title and
 * goes back, cancelled, like any screen left without a result.
 */
class ZomatoAddCardActivity : PaymentsBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.h1_payment_unavailable) })
    }
}
