package com.zomato.crystal.view

import androidx.core.os.bundleOf
import com.zomato.crystal.data.HeaderData
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.subscription.view.ResultDispatcher
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import com.zomato.crystal.viewmodel.CrystalViewModelBase
import java.io.File

/**
 * The order tracking page of the order in argument [ARG_TAB_ID]; it polls while shown, opens the
 * actions its view model hands on and closes when the model asks.
 */
class CrystalFragmentV2 : Fragment() {
    val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CrystalFragmentV2VMImpl(
                requireArguments().getString(ARG_TAB_ID).orEmpty(), File(requireContext().filesDir, "rider_assets")
            ) as T
        })[CrystalFragmentV2VMImpl::class.java]
    }

    /** The model the page's snippets report their taps to, once the page has its order. */
    val interactionProvider: CrystalViewModelBase? get() = if (arguments?.getString(ARG_TAB_ID) != null) viewModel else null

    /** A tap on the header switches the page to the first other running order it lists. */
    fun onHeaderDataClicked(data: HeaderData) {
        val current = requireArguments().getString(ARG_TAB_ID)
        val next = data.activeOrders?.firstOrNull { it.tabId != null && it.tabId != current }?.tabId ?: return
        switchTo(next)
    }

    private fun switchTo(tabId: String) {
        parentFragmentManager.beginTransaction()
            .replace(id, CrystalFragmentV2().apply { arguments = bundleOf(ARG_TAB_ID to tabId) })
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.crystalResponseLD.observe(this, ResultDispatcher(5))
        viewModel.actionItemLiveData.observe(this) { ActionItemResolver.handleClickAction(it, requireContext()) }
        viewModel.switchOrderEvent.observe(this) { switchTo(it) }
        viewModel.closeEvent.observe(this) { _: Void? -> activity?.finish() }
        viewModel.closeCrystalEventLiveData.observe(this) { if (it.getContent() == true) activity?.finish() }
        viewModel.pipModeEvent.observe(this) { _: Void? -> (activity as? CrystalActivityV2)?.enterPipMode() }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        viewModel.stopPolling()
        super.onPause()
    }

    companion object {
        const val ARG_TAB_ID = "tab_id"
    }
}
