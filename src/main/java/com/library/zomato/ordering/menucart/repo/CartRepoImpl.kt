package com.library.zomato.ordering.menucart.repo

import android.os.Handler
import android.os.Looper
import androidx.asynclayoutinflater.view.DispatchRunnable
import kotlin.jvm.internal.Ref

/** The cart's repository: the cart ([cartData]) and how it is calculated from its cache. */
class CartRepoImpl {
    val cartData = CartData()

    /**
     * Calculates the cart from its cache with [calculateCart] on the main thread, spending one of
     * the uses its cache config allows; false (nothing run) when no use is left.
     */
    fun calculateCartFromCache(calculateCart: () -> Unit): Boolean {
        val maxCount = cartData.cartCacheConfig?.maxCount
        if (maxCount != null && maxCount <= 0) return false
        Handler(Looper.getMainLooper()).post(DispatchRunnable(15, calculateCart, this))
        return true
    }

    /** One step of the cart's work, run with the value [index] holds when it runs. */
    class CartRunnable(private val index: Ref.IntRef, private val step: (Int) -> Unit) : Runnable {
        override fun run() {
            step(index.element)
        }
    }
}
