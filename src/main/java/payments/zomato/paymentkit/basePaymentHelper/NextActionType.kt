package payments.zomato.paymentkit.basePaymentHelper

/** What the payment flow does once a dialog is dismissed. */
enum class NextActionType {
    CLOSE_CART
}
