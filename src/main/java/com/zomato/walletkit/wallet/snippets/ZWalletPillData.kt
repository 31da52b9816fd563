package com.zomato.walletkit.wallet.snippets

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A filter pill of the wallet dashboard's pill row, and whether it is the selected one. */
data class ZWalletPillData(val id: String? = null, val title: String? = null, val isSelected: Boolean? = null) : UniversalRvData
