package payments.zomato.paymentkit.basePaymentHelper

/** What the payment flow does once a dialog is dismissed. */
enum class NextActionType {
    CLOSE_CART,
    SHOW_CANCEL_AND_PLACE_ORDER,
    PLACE_ORDER,
    RETRY_PLACE_ORDER
}
