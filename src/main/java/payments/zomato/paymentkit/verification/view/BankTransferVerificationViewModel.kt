package payments.zomato.paymentkit.verification.view

import android.content.res.Resources
import androidx.lifecycle.ViewModel

/** The bank transfer verification page's view model: the account to pay to, and the page's texts. */
class BankTransferVerificationViewModel(val accountDetails: BankTransferAccountDetails, val resourceProvider: Resources) :
    ViewModel()
