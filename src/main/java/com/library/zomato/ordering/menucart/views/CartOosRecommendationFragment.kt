package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener
import com.library.zomato.ordering.menucart.viewmodels.CartOosRecommendationViewModel
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The sheet of dishes recommended for the cart's out-of-stock ones. Its button (argument
 * [ARG_BUTTON]) runs its own click action, or else puts the picked dishes in the cart in place of
 * those picked before; the sheet then closes.
 */
class CartOosRecommendationFragment : BottomSheetDialogFragment() {
    /** Whether the cart is still to be updated when the sheet closes; the button's tap updates it. */
    var shouldUpdateCart = true
    var viewModel: CartOosRecommendationViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val button = arguments?.getSerializable(ARG_BUTTON) as? ButtonData
        return Button(inflater.context).apply {
            text = button?.text
            setOnClickListener(MultiActionClickListener(1, button, this@CartOosRecommendationFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(TaggedRunnable(6, view, this))
        viewModel?.clickActionLiveData?.observe(viewLifecycleOwner) { action ->
            action?.let { ActionItemResolver.resolveAction(it, view.context) }
        }
    }

    companion object {
        const val ARG_BUTTON = "button"
    }
}
