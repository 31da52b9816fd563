package com.application.zomato.pro.planPage.v2.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.camera2.internal.compat.C
import androidx.camera.camera2.internal.j_2
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingSnippet
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingSnippetData
import com.application.zomato.pro.planPage.v2.repo.ProPlanPageV2Repository
import com.library.zomato.commonskit.GsonProvider
import com.zomato.commons.network.Resource

/**
 * The gold plan page: pulled down, it loads the page again; the spinner stays while it loads. A
 * page with an assisted-buying pill shows it, animated once.
 */
class ProPlanPageV2Fragment : Fragment() {
    var repository: ProPlanPageV2Repository? = ProPlanPageV2Repository()
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    /** The page's assisted-buying pill, and whether its animation has been started on this page. */
    var assistedBuyingSnippet: AssistedBuyingSnippet? = null
    var isAssistedBuyingAnimated = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SwipeRefreshLayout(inflater.context).also { swipeRefreshLayout = it }.apply {
            addView(AssistedBuyingSnippet(context).also { it.visibility = View.GONE; assistedBuyingSnippet = it })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        swipeRefreshLayout?.setOnRefreshListener(j_2(this, 11))
        repository?.page?.observe(viewLifecycleOwner) {
            swipeRefreshLayout?.isRefreshing = it.status == Resource.Status.LOADING
            if (it.status == Resource.Status.SUCCESS) showAssistedBuying(it.data)
        }
    }

    /** Shows the pill the [page] names, animated once per page. */
    fun showAssistedBuying(page: Any?) {
        val gson = GsonProvider.getGson()
        val pill = (page as? Map<*, *>)?.get("assisted_buying") ?: return
        val snippet = assistedBuyingSnippet ?: return
        snippet.data = gson.fromJson(gson.toJsonTree(pill), AssistedBuyingSnippetData::class.java)
        if (!isAssistedBuyingAnimated) snippet.post(C(this, 19))
    }

    override fun onDestroyView() {
        assistedBuyingSnippet?.animatorSet?.cancel()
        assistedBuyingSnippet = null
        swipeRefreshLayout = null
        super.onDestroyView()
    }
}
