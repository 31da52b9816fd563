package com.daldelia.quickdelivery.ui.screens.print

import com.daldelia.quickdelivery.service.database.cart.CartActionItem

/** The print jobs in the cart, by print id; a job added again replaces the one before. */
object PrintCartManager {
    data class PrintJob(val item: CartActionItem, val copies: Int, val orientation: String?, val color: String?, val side: String?)

    val printJobs = LinkedHashMap<String?, PrintJob>()

    @JvmStatic
    fun addToCart(item: CartActionItem, printId: String?, copies: Int, orientation: String?, color: String?, side: String?) {
        printJobs[printId] = PrintJob(item, copies, orientation, color, side)
    }
}
