package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener
import com.library.zomato.ordering.menucart.viewmodels.CartOosRecommendationViewModel
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.HeaderData

/**
 * The sheet of dishes recommended for the cart's out-of-stock ones. Its button (argument
 * [ARG_BUTTON]) runs its own click action, or else puts the picked dishes in the cart in place of
 * those picked before; the sheet then closes.
 */
class CartOosRecommendationFragment : BottomSheetDialogFragment() {
    /** Whether the cart is still to be updated when the sheet closes; the button's tap updates it. */
    var shouldUpdateCart = true
    var viewModel: CartOosRecommendationViewModel? = null

    lateinit var button: Button
    lateinit var header: LinearLayout
    lateinit var title: ZTextView
    lateinit var subtitle: ZTextView

    /** The tabs of the recommendation groups, when the sheet has them. */
    var tabLayout: TabLayout? = null

    /** The sheet's header (argument [ARG_HEADER]); the header shows once it comes. */
    val headerData = MutableLiveData<HeaderData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val buttonData = arguments?.getSerializable(ARG_BUTTON) as? ButtonData
        title = ZTextView(inflater.context)
        subtitle = ZTextView(inflater.context)
        header = LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            addView(title)
            addView(subtitle)
        }
        button = Button(inflater.context).apply {
            text = buttonData?.text
            setOnClickListener(MultiActionClickListener(1, buttonData, this@CartOosRecommendationFragment))
        }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            addView(button)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(TaggedRunnable(6, view, this))
        view.post(DeferredTaskRunnable(3, this, view))
        viewModel?.clickActionLiveData?.observe(viewLifecycleOwner) { action ->
            action?.let { ActionItemResolver.resolveAction(it, view.context) }
        }
        headerData.observe(viewLifecycleOwner, ObserverDispatcher(this, 18))
        (arguments?.getSerializable(ARG_HEADER) as? HeaderData)?.let { headerData.value = it }
    }

    companion object {
        const val ARG_BUTTON = "button"
        const val ARG_HEADER = "header"
    }
}
