package com.zomato.dining.zomatoPayV3.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.activities.ActionClickListener
import com.application.zomato.tabbed.home.HomeTouchListener
import com.library.zomato.jumbo2.DispatchRunnable
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.databinding.FragmentZomatoPayV3CartBinding
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.setZIconData
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher
import com.zomato.ui.atomiclib.data.button.ButtonData
import payments.zomato.paymentkit.common.NoCvvFlowUtils

/**
 * The dining pay cart; a card without its CVV is confirmed in the no-CVV flow over it. Its pay
 * button pays the amount due (fetched for argument [ARG_RES_ID]), or the amount typed when it differs;
 * its header icon runs the icon's action.
 */
class ZomatoPayV3CartFragment : Fragment(R.layout.fragment_zomato_pay_v3_cart) {
    lateinit var binding: FragmentZomatoPayV3CartBinding
    val cartViewModel by lazy { ViewModelProvider(this)[ZomatoPayV3CartViewModel::class.java] }

    fun cartViewModel(): ZomatoPayV3CartViewModel = cartViewModel

    fun getViewModel(): ZomatoPayV3CartViewModel = cartViewModel

    /** Runs the cart's click actions. */
    fun getInteraction(): ZomatoPayV3CartViewModel = cartViewModel

    fun getActionHandler(): ZomatoPayV3CartViewModel = cartViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentZomatoPayV3CartBinding.bind(view)
        view.setOnTouchListener(HomeTouchListener(8))
        binding.overlayView.setOnClickListener(ClickDispatcher(this, 1))
        view.findViewById<View>(R.id.payment_failure_retry).setOnClickListener(ActionClickListener(this, 15))
        cartViewModel.overlayVisibleLD.observe(viewLifecycleOwner) { binding.overlayView.visibility = if (it) View.VISIBLE else View.GONE }
        // An amount typed in place of the one due goes with the action, as its link's "amount".
        // The action run before the view was recreated is not run again on its redelivery; a retry of it is.
        var handledAction = cartViewModel.actionLD.value
        cartViewModel.actionLD.observe(viewLifecycleOwner) { event ->
            if (event === handledAction.also { handledAction = null }) return@observe
            val (action, amount) = event
            val paid = if (amount == null || action.url == null) action else action.copy(url = Uri.parse(action.url).buildUpon().appendQueryParameter("amount", amount).toString())
            activity?.let { DiningClickActions.handleClickAction(paid, it) }
        }
        val headerIcon = view.findViewById<ZIconFontTextView>(R.id.header_icon)
        cartViewModel.inputLiveData.observe(viewLifecycleOwner) { page ->
            binding.paymentFailureLayout.visibility = if (page == null) View.VISIBLE else View.GONE
            binding.input.zTextInputField?.editText?.setText(page?.middleContainer?.inputData?.titleData?.text)
            bindPayButton(page?.bottomContainer?.button)
            headerIcon.setZIconData(page?.headerIcon)
            page?.headerIcon?.let { bindIcon(headerIcon, it) }
        }
        if (savedInstanceState == null || cartViewModel.inputLiveData.value == null) cartViewModel.loadPage(arguments?.getString(ARG_RES_ID))
    }

    fun bindPayButton(button: ButtonData?) {
        binding.payButton.text = button?.text
        binding.payButton.setOnClickListener(MultiActionClickListener(16, this, button))
    }

    fun bindIcon(view: View, icon: IconData) {
        view.setOnClickListener(DiningClickListener(4, icon, this))
    }

    fun showNoCvvFlow(flow: Fragment) {
        NoCvvFlowUtils.showNoCvvFlow(this, childFragmentManager, R.id.no_cvv_flow_container, flow)
    }

    /** The no-CVV flow is done: it is taken away once the page is idle. */
    fun onNoCvvFlowComplete() {
        view?.post(DispatchRunnable(this, 22))
    }

    companion object {
        /** The restaurant whose bill is paid. */
        const val ARG_RES_ID = "res_id"
    }
}
