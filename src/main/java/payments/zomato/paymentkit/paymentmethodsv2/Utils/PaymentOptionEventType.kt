package payments.zomato.paymentkit.paymentmethodsv2.Utils

/** What a tap on the payment options page asks for. */
enum class PaymentOptionEventType {
    SELECT, ADD_CARD, ADD_VPA, SHOW_BANKS, SHOW_CREDITS_LEDGER, LINK_WALLET, CREDIT_LINE_CREATE_WALLET
}
