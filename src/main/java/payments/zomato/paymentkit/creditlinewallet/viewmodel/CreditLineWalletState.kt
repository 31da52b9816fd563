package payments.zomato.paymentkit.creditlinewallet.viewmodel

/** Where the credit-line wallet's terms stand: loaded, failed to load, or none offered. */
sealed class CreditLineWalletState {
    data class Loaded(val data: CreditLineWalletData) : CreditLineWalletState()

    object Failed : CreditLineWalletState()

    object Empty : CreditLineWalletState()
}
