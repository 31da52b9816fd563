package com.zomato.cartkit.genericcartV2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.utils.ViewActionRunnable
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The generic cart: once its view is up, the no-CVV payment flow is set up in its container.
 */
class GenericCartFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.noCvvFlowContainer }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(ViewActionRunnable(this, 10))
    }

    /** Carries out a click action of the cart's rows. */
    fun handleClickAction(action: ActionItemData?) {
        action?.let { ActionItemResolver.resolveAction(it, requireContext()) }
    }
}
