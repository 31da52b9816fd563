package payments.zomato.paymentkit.paymentmethodsv2.Utils

/** A tap on the payment options page: its [type], the row's [data] and the phone a wallet links with. */
data class PaymentOptionEvent(val type: PaymentOptionEventType, val data: Any? = null, val phoneNumber: String? = null)
