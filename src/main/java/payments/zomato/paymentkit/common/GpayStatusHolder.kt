package payments.zomato.paymentkit.common

/** Whether Google Pay answered ready to pay (null until it has answered). */
object GpayStatusHolder {
    @JvmStatic
    var isReadyToPay: Boolean? = null
}
