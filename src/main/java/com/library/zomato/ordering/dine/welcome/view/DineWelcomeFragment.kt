/*
 * Builds its view in code: a FrameLayout with a continue ZButton and a NitroOverlay added after
 * it, so the overlay draws on top. After the view exists, overlayData is observed and given a
 * first value whose overlay type is set to 1 only when NetworkUtils reports no network;
 * onCtaClicked finishes the host activity.
 */
package com.library.zomato.ordering.dine.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.android.overlay.NitroOverlay
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The dine-in welcome page; its button leaves the welcome for the table's page behind it. Opened
 * without a connection, it says so over the page.
 */
class DineWelcomeFragment : Fragment() {
    /** What the page's host does with the page's buttons. */
    interface Interaction {
        fun handleButtonClick(action: ActionItemData?)
    }

    /**
     * Resolved on each read: null before attach, after detach, or when the activity does not
     * implement Interaction.
     */
    val interaction: Interaction? get() = activity as? Interaction

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var overlay: NitroOverlay<NitroOverlayData>
    val overlayData = MutableLiveData<NitroOverlayData>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        overlay = NitroOverlay(inflater.context)
        return FrameLayout(inflater.context).apply {
            addView(ZButton(inflater.context).apply {
                setText(R.string.qd_continue)
                setOnClickListener(SnippetClickListener(this@DineWelcomeFragment, 14))
            })
            addView(this@DineWelcomeFragment.overlay)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the observer is dropped with the view and added again
        // for a new one.
        overlayData.observe(viewLifecycleOwner, ObserverDispatcher(this, 11))
        overlayData.value = NitroOverlayData().apply {
            if (!NetworkUtils.isNetworkAvailable()) setOverlayType(1)
        }
    }

    fun onCtaClicked() {
        activity?.finish()
    }
}
