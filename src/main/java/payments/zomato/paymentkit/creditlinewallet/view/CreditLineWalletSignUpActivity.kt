package payments.zomato.paymentkit.creditlinewallet.view

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.creditlinewallet.viewmodel.CreditLineWalletViewModel
import payments.zomato.paymentkit.ui.atoms.PaymentsNoContentView

/**
 * Signing up for a credit-line wallet: the wallet's credit limit and grace period as the backend
 * gives them, or, when they can't be had, an error with a retry or a note that none is offered.
 */
class CreditLineWalletSignUpActivity : PaymentsBaseActivity(), PaymentsNoContentView.RetryListener {
    var containerView: LinearLayout? = null
    lateinit var noContentView: PaymentsNoContentView
    lateinit var creditLimitAmountText: TextView
    lateinit var gracePeriodMessageText: TextView
    private val viewModel by lazy { ViewModelProvider(this)[CreditLineWalletViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        noContentView = PaymentsNoContentView(this)
        creditLimitAmountText = TextView(this)
        gracePeriodMessageText = TextView(this)
        containerView = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(noContentView)
            addView(creditLimitAmountText)
            addView(gracePeriodMessageText)
        }
        setContentView(containerView)
        viewModel.state.observe(this, SwitchingObserver(this, 27))
        if (viewModel.state.value == null) viewModel.loadDetails()
    }

    override fun onRetryClicked() = viewModel.loadDetails()
}
