package payments.zomato.paymentkit.paymentmethodsv2

/** Whether the payment options page picks a method to pay with or manages the saved ones. */
enum class PaymentOptionsPageType { SELECT, MANAGE }
