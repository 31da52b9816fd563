/*
 * Builds the refund screen in code: a title, a message, a container for the feedback child
 * fragment, and a bottom button, with a NitroOverlay stacked on top. The fragment-scoped
 * ProMembershipRefundViewModel loads the page, and its overlay and title LiveData drive the views.
 * A fetch starts only on a fresh start. Tapping the button places a
 * ProMembershipRefundSuccessFragment in the container, and as that fragment's Listener this page
 * writes received messages to messageView.
 */
package com.application.zomato.red.screens.refundMembership.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.android.overlay.NitroOverlay
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * The membership's refund page, loaded from the backend; its button opens the refund's feedback,
 * whose failures the page tells.
 */
class ProMembershipRefundFragment : Fragment(), ProMembershipRefundSuccessFragment.Listener {
    var overlay: NitroOverlay<NitroOverlayData>? = null
    var bottomContainer: FrameLayout? = null
    lateinit var titleView: TextView
    lateinit var messageView: TextView

    /**
     * A ViewModelProvider scoped to this fragment returns the same instance on every call, and
     * that instance survives configuration changes.
     */
    fun getViewModel(): ProMembershipRefundViewModel = ViewModelProvider(this)[ProMembershipRefundViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        titleView = TextView(context)
        messageView = TextView(context)
        overlay = NitroOverlay(context)
        bottomContainer = FrameLayout(context).apply {
            addView(ZButton(context).apply {
                setText(R.string.refund_membership_submit)
                setOnClickListener {
                    // Each tap replaces the container's content with a new feedback fragment; the
                    // container with this id is part of the layout built below, so the replace can
                    // find it.
                    childFragmentManager.beginTransaction().replace(R.id.refund_feedback_container, ProMembershipRefundSuccessFragment()).commit()
                }
            })
        }
        return FrameLayout(context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(titleView)
                addView(messageView)
                addView(FrameLayout(context).apply { id = R.id.refund_feedback_container })
                addView(bottomContainer)
            })
            // Added last so the overlay draws above all the content.
            addView(this@ProMembershipRefundFragment.overlay)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = getViewModel()
        model.overlay.observe(viewLifecycleOwner, ObserverDispatcher(this, 5))
        model.title.observe(viewLifecycleOwner) { titleView.text = it }
        // After recreation, the retained ViewModel already holds its LiveData values, so no second
        // fetch is started.
        if (savedInstanceState == null) model.fetchData()
    }

    override fun onMessageReceived(message: String) {
        messageView.text = message
    }
}
