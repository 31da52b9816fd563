package payments.zomato.paymentkit.models

/** A payment method the user picked. */
class PaymentInstrument
