package com.library.zomato.ordering.menucart.repo

import kotlin.jvm.internal.Ref

/** The cart's repository. */
class CartRepoImpl {
    /** One step of the cart's work, run with the value [index] holds when it runs. */
    class CartRunnable(private val index: Ref.IntRef, private val step: (Int) -> Unit) : Runnable {
        override fun run() {
            step(index.element)
        }
    }
}
