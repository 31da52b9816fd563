package com.zomato.walletkit.wallet.moneyBottomsheet

/** Work the money sheet defers to its next frame; [kind] 1 makes room for its bottom button. */
class MoneyBottomSheetRunnable(private val target: ZMoneyBottomSheet, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> target.fitContentAboveBottomContainer()
        }
    }
}
