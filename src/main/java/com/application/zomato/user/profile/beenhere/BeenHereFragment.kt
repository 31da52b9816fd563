/*
 * Builds a retry button as this fragment's whole view, hidden at first. onViewCreated makes a
 * fetcher from the user id argument and observes its first page, so the button shows only while
 * that page has failed. It then calls reload.
 */
package com.application.zomato.user.profile.beenhere

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.camera.camera2.internal.j_2
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.commons.network.Resource

/**
 * The places the user of argument [ARG_USER_ID] has been to; when they fail to load, a retry
 * button loads them again.
 */
class BeenHereFragment : Fragment() {
    var listFetcher: BeenHereListFetcher? = null
    var retryButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.retry)
            visibility = View.GONE
            retryButton = this
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no user id argument, the id falls back to 0.
        val fetcher = BeenHereListFetcher(arguments?.getInt(ARG_USER_ID) ?: 0).also { listFetcher = it }
        retryButton?.setOnClickListener(j_2(this, 17))
        fetcher.firstPage.observe(viewLifecycleOwner) {
            // Any status other than ERROR, loading included, hides the button.
            retryButton?.visibility = if (it.status == Resource.Status.ERROR) View.VISIBLE else View.GONE
        }
        fetcher.reload()
    }

    override fun onDestroyView() {
        // The button belongs to the destroyed view, so the fragment drops its reference here.
        retryButton = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_USER_ID = "user_id"
    }
}
