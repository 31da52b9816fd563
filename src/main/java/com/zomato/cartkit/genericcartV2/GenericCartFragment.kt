package com.zomato.cartkit.genericcartV2

import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.zomato.android.zcommons.utils.ActionUtils
import com.zomato.commons.network.ResponseCallback
import com.application.zomato.R
import com.google.android.exoplayer2.source.dash.c_2
import com.library.zomato.ordering.utils.ActionItemResolver
import com.library.zomato.ordering.utils.ViewActionRunnable
import com.zomato.cartkit.databinding.FragmentGenericCartBinding
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The generic cart: once its view is up, the no-CVV payment flow is set up in its container. Its
 * content is padded by [defaultPadding], and at the bottom also clears [bottomOffset], the footer
 * and the system bars' inset, laid out again whenever the inset changes.
 */
class GenericCartFragment : Fragment() {
    var binding: FragmentGenericCartBinding? = null
    val mBinding: FragmentGenericCartBinding? get() = binding

    /** The adapter of the cart's rows. */
    val adapter: UniversalAdapter? get() = binding?.recyclerView?.adapter as? UniversalAdapter
    var bottomOffset = 0
    var bottomInset = 0
    val defaultPadding: Int get() = resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)

    /** The list's base bottom padding, before the footer and the inset. */
    val bottomPadding: Int get() = defaultPadding
    val basePadding: Int get() = defaultPadding

    /** The cart's page (argument [ARG_PAGE]). */
    fun getCartViewModel(): GenericCartViewModel = ViewModelProvider(this)[GenericCartViewModel::class.java].also {
        if (it.pageResponse == null) it.pageResponse = arguments?.getSerializable(ARG_PAGE) as? GenericCartViewModel.PageResponse
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentGenericCartBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(ViewActionRunnable(this, 10))
        binding?.checkoutButton?.apply {
            text = getCartViewModel().pageResponse?.checkoutButtonData?.text
            setOnClickListener(ClickDispatchListener(this@GenericCartFragment, 10))
        }
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            v.post(c_2(this, 25))
            insets
        }
        view.post(c_2(this, 25))
        view.post(SwitchDispatchRunnable(this, 26))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Carries out the checkout button's [action]: a backend request (placing the order) is posted,
     * and its answer takes the button's loader away.
     */
    fun handleCartAction(action: ActionItemData?) {
        ActionUtils.resolveActionItem(null, action, activity, object : ResponseCallback<Any> {
            override fun onSuccess(response: Any) {
                binding?.checkoutButton?.showLoader(false)
            }

            override fun onFailure(throwable: Throwable?) {
                binding?.checkoutButton?.showLoader(false)
            }
        }, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }

    /** Carries out a click action of the cart's rows. */
    fun handleClickAction(action: ActionItemData?) {
        action?.let { ActionItemResolver.resolveAction(it, requireContext()) }
    }

    companion object {
        const val ARG_PAGE = "page"
    }
}
