package com.zomato.android.zcommons.genericHeaderFragmentComponents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.zomato.commons.network.Resource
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

    fun getHeaderViewModel(): HomeListGenericHeaderViewModel = ViewModelProvider(this)[HomeListGenericHeaderViewModel::class.java]

    /** The header's button as it loads: the button once it comes, or an error when there is none. */
    val headerResource = MutableLiveData<Resource<ButtonData>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerResource.observe(viewLifecycleOwner, ObserverDispatcher(this, 27))
        headerResource.value = Resource.loading(null)
        val buttonData = arguments?.getSerializable(ARG_BUTTON) as? ButtonData
        headerResource.value = if (buttonData != null) Resource.success(buttonData) else Resource.error()
    }

    /** Shows the button that came; its tap runs its action. */
    fun handleSuccess(resource: Resource<*>) {
        val button = view as? ZButton ?: return
        val buttonData = resource.data as? ButtonData
        button.setButtonEnabled(true)
        button.setButtonData(buttonData, R.dimen.dimen_0)
        button.setOnClickListener(buttonData?.let { CartItemClickListener(14, it, this) })
    }

    /** No button came: the header shows none. */
    fun handleError() {
        view?.visibility = View.GONE
    }

    /** While the button loads it takes no taps. */
    fun showLoading() {
        (view as? ZButton)?.setButtonEnabled(false)
    }

    fun performClickAction(action: ActionItemData, flowType: FLOW_TYPE) {
        ActionItemResolver.resolveAction(action, requireContext(), flowType)
    }

    companion object {
        const val ARG_BUTTON = "button"
    }
}
