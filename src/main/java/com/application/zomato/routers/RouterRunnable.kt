package com.application.zomato.routers

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import kotlin.jvm.internal.Ref

/**
 * Deferred work, picked by [kind]: 4 scrolls the wallet dashboard's pill row at [position] to its
 * selected pill ([selected], an IntRef).
 */
class RouterRunnable(val target: Any, val position: Int, val selected: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> (target as ZWalletDashboardFragment).adapter?.notifyItemChanged(
                position, HorizontalListVR.HorizontalVRPayload.ScrollToPosition((selected as Ref.IntRef).element, true)
            )
        }
    }
}
