package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A home list's header; its button (argument [ARG_BUTTON]) runs its action. */
class HomeListGenericHeaderFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZButton(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val buttonData = arguments?.getSerializable(ARG_BUTTON) as? ButtonData ?: return
        (view as ZButton).setButtonData(buttonData, R.dimen.dimen_0)
        view.setOnClickListener(CartItemClickListener(14, buttonData, this))
    }

    fun performClickAction(action: ActionItemData, flowType: FLOW_TYPE) {
        ActionItemResolver.resolveAction(action, requireContext(), flowType)
    }

    companion object {
        const val ARG_BUTTON = "button"
    }
}
