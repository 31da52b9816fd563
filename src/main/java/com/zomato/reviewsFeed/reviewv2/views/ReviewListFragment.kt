/*
 * Shows a restaurant's reviews as text rows above a progress bar, fed by a ReviewListViewModel
 * scoped to this fragment. The model's reviewsLD is observed through a SwitchingObserver tied to
 * the view lifecycle. handleResource redraws the whole list from each successful resource, since
 * every success carries all the reviews loaded so far.
 */
package com.zomato.reviewsFeed.reviewv2.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.commons.network.Resource

/** A restaurant's reviews ([ARG_RES_ID]), one below the other, a page at a time. */
class ReviewListFragment : Fragment() {
    /**
     * Lazy, so the model is first made when onViewCreated or getViewModel asks for it.
     */
    private val pageViewModel by lazy { ViewModelProvider(this)[ReviewListViewModel::class.java] }
    var loaderView: View? = null
    var reviewsContainer: LinearLayout? = null

    fun getViewModel(): ReviewListViewModel = pageViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            reviewsContainer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { addView(it) }
            loaderView = ProgressBar(context).apply { visibility = View.GONE }.also { addView(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageViewModel.resId = arguments?.getString(ARG_RES_ID)
        pageViewModel.reviewsLD.observe(viewLifecycleOwner, SwitchingObserver(this, 18))
        // Loads the first page on a fresh start, or after recreation if nothing has arrived yet;
        // otherwise the retained model's last value is delivered to the new observer.
        if (savedInstanceState == null || pageViewModel.reviewsLD.value == null) pageViewModel.loadNextPage()
    }

    /** Shows the loader while [resource] loads, and the reviews loaded so far that it brings. */
    fun handleResource(resource: Resource<*>) {
        // Any status other than LOADING hides the loader, errors included.
        loaderView?.visibility = if (resource.status == Resource.Status.LOADING) View.VISIBLE else View.GONE
        if (resource.status != Resource.Status.SUCCESS) return
        // Cleared first because each success holds the full list, not just the newest page.
        reviewsContainer?.removeAllViews()
        (resource.data as? List<*>)?.filterIsInstance<ReviewDisplayService.Review>()?.forEach { review ->
            reviewsContainer?.addView(TextView(requireContext()).apply { text = review.reviewText })
        }
    }

    companion object {
        const val ARG_RES_ID = "res_id"
    }
}
