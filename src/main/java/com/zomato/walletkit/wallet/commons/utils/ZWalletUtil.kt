package com.zomato.walletkit.wallet.commons.utils

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.walletkit.wallet.snippets.ZWalletPillData

object ZWalletUtil {
    /** The index and data of the first horizontal row of [adapter] that holds wallet pills; nulls when none does. */
    @JvmStatic
    fun findPillsSection(adapter: UniversalAdapter?): Pair<Int?, HorizontalRvData?> {
        val items = adapter?.items.orEmpty()
        val index = items.indexOfFirst { row -> (row as? HorizontalRvData)?.items?.any { it is ZWalletPillData } == true }
        return if (index == -1) Pair(null, null) else Pair(index, items[index] as HorizontalRvData)
    }
}
