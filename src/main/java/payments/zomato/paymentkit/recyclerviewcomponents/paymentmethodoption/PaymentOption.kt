package payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption

/** A way to pay offered in the payment methods list. */
class PaymentOption(val id: String? = null, val title: String? = null)
