package payments.zomato.paymentkit.banksv2

/** Which banks the bank list offers. */
enum class BankTypes { NETBANKING, BANK_TRANSFER }
