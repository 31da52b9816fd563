/*
 * Builds a column of a hidden retry button, a feedback field and a submit button. The repository
 * of its ProMembershipRefundSuccessViewModel loads the page into a LiveData, and that LiveData's
 * status decides whether the retry button shows. Submitting checks the field: blank text posts a
 * reason to feedbackFailReason, and anything else locks the field.
 */
package com.application.zomato.red.screens.refundMembership.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.camera.core.t
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * The refund's feedback: feedback left empty fails, and the reason goes to the [Listener] hosting it.
 * The page's data is loaded by [viewModel]; when that fails, a retry button loads it again.
 */
class ProMembershipRefundSuccessFragment : Fragment() {
    interface Listener {
        fun onMessageReceived(message: String)
    }

    lateinit var feedbackInput: EditText
    var viewModel: ProMembershipRefundSuccessViewModel? = null
    /**
     * Holds the text of the last rejected submit; it is observed for the view's lifecycle from
     * onViewCreated.
     */
    val feedbackFailReason = MutableLiveData<String>()
    lateinit var retryButton: ZButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        feedbackInput = EditText(context)
        retryButton = ZButton(context).apply {
            setText(R.string.h12_retry)
            // Stays hidden until a page load reports an error.
            visibility = View.GONE
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(retryButton)
            addView(feedbackInput)
            addView(ZButton(context).apply {
                setText(R.string.feedback_submit)
                setOnClickListener { submitFeedback() }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feedbackFailReason.observe(viewLifecycleOwner, ObserverDispatcher(this, 6))
        val model = ViewModelProvider(this)[ProMembershipRefundSuccessViewModel::class.java].also { viewModel = it }
        retryButton.setOnClickListener(t(this, 14))
        model.repository.page.observe(viewLifecycleOwner) {
            // Every status except ERROR hides the button again, so it is visible only while the
            // latest load has failed.
            retryButton.visibility = if (it.status == Resource.Status.ERROR) View.VISIBLE else View.GONE
        }
        // The ViewModel outlives a recreated view, so a page that has already been loaded is not
        // requested again.
        if (model.repository.page.value == null) model.repository.fetchData()
    }

    fun submitFeedback() {
        // isBlank treats whitespace as empty, so "  " fails just as "" does.
        if (feedbackInput.text.isBlank()) {
            feedbackFailReason.value = getString(R.string.refund_feedback_empty)
        } else {
            feedbackInput.isEnabled = false
        }
    }
}
