/*
 * Shows the account number from the ACCOUNT_NUMBER argument in a TextView, or an empty string when
 * the argument is absent. Clicks go to ViewClickDispatcher with this fragment and
 * BANK_TRANSFER_COPY.
 */
package payments.zomato.paymentkit.verification.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher
import androidx.fragment.app.Fragment

/**
 * Shows the account, the [ACCOUNT_NUMBER] argument, that a bank transfer goes to; a tap on it
 * copies the number.
 */
class BankTransferVerificationFrag : Fragment() {
    lateinit var viewModel: BankTransferVerificationViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Built with its constructor rather than ViewModelProvider, so each view creation makes a
        // new instance that does not outlive the view. viewModel must not be read before
        // onCreateView.
        viewModel = BankTransferVerificationViewModel(
            BankTransferAccountDetails(arguments?.getString(ACCOUNT_NUMBER).orEmpty()), inflater.context.resources
        )
        return TextView(inflater.context).apply { text = viewModel.accountDetails.getAccountNumber() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener(ViewClickDispatcher(this, BANK_TRANSFER_COPY))
    }

    companion object {
        const val ACCOUNT_NUMBER = "account_number"
        const val BANK_TRANSFER_COPY = 22
    }
}
