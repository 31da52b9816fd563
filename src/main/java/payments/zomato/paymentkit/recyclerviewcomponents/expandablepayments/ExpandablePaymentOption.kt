package payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments

/** A payment option row that opens into its choices (a wallet to link, a bank group). */
data class ExpandablePaymentOption(
    val title: String? = null,
    val type: String? = null,
    val paymentCategory: String? = null,
    val sectionTitle: String? = null
)
