package payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption

/** What a payment option row offers. */
enum class PaymentOptionType { CARD, WALLET, UPI, BANK, BANK_TRANSFER, PAY_ON_DELIVERY }
