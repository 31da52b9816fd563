package com.application.zomato.pro.planPage.v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.j_2
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.zomato.pro.planPage.v2.repo.ProPlanPageV2Repository
import com.zomato.commons.network.Resource

/** The gold plan page: pulled down, it loads the page again; the spinner stays while it loads. */
class ProPlanPageV2Fragment : Fragment() {
    var repository: ProPlanPageV2Repository? = ProPlanPageV2Repository()
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SwipeRefreshLayout(inflater.context).also { swipeRefreshLayout = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout?.setOnRefreshListener(j_2(this, 11))
        repository?.page?.observe(viewLifecycleOwner) {
            swipeRefreshLayout?.isRefreshing = it.status == Resource.Status.LOADING
        }
    }

    override fun onDestroyView() {
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
