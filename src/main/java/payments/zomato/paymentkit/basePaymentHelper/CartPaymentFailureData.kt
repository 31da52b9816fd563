package payments.zomato.paymentkit.basePaymentHelper

/**
 * Why a cart's payment failed.
 */
data class CartPaymentFailureData(val message: String?)
