package payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption

/** A way to pay offered in the payment methods list: the saved method it stands for, in its section. */
class PaymentOption(
    val id: String? = null,
    val title: String? = null,
    val optionObject: Any? = null,
    val sectionTitle: String? = null,
    val optionType: PaymentOptionType? = null
)
