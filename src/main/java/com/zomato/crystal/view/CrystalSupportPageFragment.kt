package com.zomato.crystal.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.refreshAction.data.RefreshCrystalPageData
import com.zomato.commons.events.EventBus
import com.zomato.crystal.viewmodel.CrystalSupportPageViewModel

/**
 * The order's support page. A crystal page refresh on the event bus either runs the actions it
 * brings or loads the page again ([reloadCount] counts the loads).
 */
class CrystalSupportPageFragment : Fragment() {
    var viewModel: CrystalSupportPageViewModel? = null
    var loaderView: View? = null
    val reloadCount = MutableLiveData(0)
    private val refreshObserver = SwitchingObserver(this, 10)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            loaderView = ProgressBar(context).apply { visibility = View.GONE }.also { addView(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[CrystalSupportPageViewModel::class.java].also { vm ->
            vm.actionLD.observe(viewLifecycleOwner) { action -> context?.let { ActionItemResolver.resolveAction(action, it) } }
        }
        EventBus.subscribe(RefreshCrystalPageData, refreshObserver)
    }

    override fun onDestroyView() {
        EventBus.unsubscribe(RefreshCrystalPageData, refreshObserver)
        loaderView = null
        super.onDestroyView()
    }

    /** Loads the page again, behind the loader when [showLoader]. */
    fun reloadPage(showLoader: Boolean) {
        loaderView?.visibility = if (showLoader) View.VISIBLE else View.GONE
        reloadCount.value = (reloadCount.value ?: 0) + 1
    }
}
