package payments.zomato.paymentkit.models

/** A payment method the user picked, and how it is named to the user. */
class PaymentInstrument(var displayText: String? = null)
