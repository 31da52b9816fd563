package payments.zomato.paymentkit.verification.view

/** The account a bank transfer is made to. */
class BankTransferAccountDetails(private val accountNumber: String) {
    fun getAccountNumber(): String = accountNumber
}
