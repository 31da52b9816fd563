package payments.zomato.paymentkit.models

/** A payment method the user picked, how it is named to the user, and its id and type. */
class PaymentInstrument(
    var displayText: String? = null,
    var paymentMethodId: String? = null,
    var paymentMethodType: String? = null
)
