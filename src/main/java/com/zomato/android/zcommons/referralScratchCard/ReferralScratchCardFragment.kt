package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A referral scratch card; its icon (argument [ARG_ICON]) runs its action. */
class ReferralScratchCardFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val icon = arguments?.getSerializable(ARG_ICON) as? IconData ?: return
        (view as TextView).text = icon.code
        view.setOnClickListener(CartItemClickListener(17, this, icon))
    }

    fun onClickAction(action: ActionItemData?, flowType: FLOW_TYPE, extras: Any?) {
        action?.let { ActionItemResolver.resolveAction(it, requireContext(), flowType) }
    }

    companion object {
        const val ARG_ICON = "icon"
    }
}
