package com.zomato.crystal.v3.views

import com.zomato.crystal.data.HeaderData
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.subscription.view.ResultDispatcher
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import java.io.File

/** The order tracking page of the order in argument [ARG_TAB_ID]; it polls while shown. */
class CrystalFragmentV3 : Fragment() {
    val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CrystalFragmentV2VMImpl(
                requireArguments().getString(ARG_TAB_ID).orEmpty(), File(requireContext().filesDir, "rider_assets")
            ) as T
        })[CrystalFragmentV2VMImpl::class.java]
    }

    /** The header the page shows. */
    var header: HeaderData? = null

    fun showHeader(data: HeaderData?) {
        header = data
    }

    /** A tap on the header switches the page to the first other running order it lists. */
    fun onHeaderClicked(data: HeaderData?) {
        val current = requireArguments().getString(ARG_TAB_ID)
        val next = data?.activeOrders?.firstOrNull { it.tabId != null && it.tabId != current }?.tabId ?: return
        parentFragmentManager.beginTransaction()
            .replace(id, CrystalFragmentV3().apply { arguments = bundleOf(ARG_TAB_ID to next) })
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.crystalResponseLD.observe(this, ResultDispatcher(4))
    }

    override fun onResume() {
        super.onResume()
        viewModel.startPolling("page_load")
    }

    override fun onPause() {
        viewModel.stopPolling()
        super.onPause()
    }

    companion object {
        const val ARG_TAB_ID = "tab_id"
    }
}
