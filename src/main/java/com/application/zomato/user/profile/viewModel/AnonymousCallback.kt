package com.application.zomato.user.profile.viewModel

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.zdatakit.interfaces.ZDataCallback

/** The callback a profile row hands its view: a tap runs the row's ([outer]) action through [capturedCallback]. */
class AnonymousCallback(@JvmField val outer: ActionSource, @JvmField val capturedCallback: Listener?) : ZDataCallback {
    interface ActionSource {
        val actionData: ActionItemData?
    }

    interface Listener {
        fun onActionClicked(position: Int, actionData: ActionItemData?)
    }
}
