package com.application.zomato.red.screens.refundMembership.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.zomato.ui.atomiclib.atom.ZButton

/** The refund's feedback: feedback left empty fails, and the reason goes to the [Listener] hosting it. */
class ProMembershipRefundSuccessFragment : Fragment() {
    interface Listener {
        fun onMessageReceived(message: String)
    }

    lateinit var feedbackInput: EditText
    val feedbackFailReason = MutableLiveData<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        feedbackInput = EditText(context)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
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
    }

    fun submitFeedback() {
        if (feedbackInput.text.isBlank()) {
            feedbackFailReason.value = getString(R.string.refund_feedback_empty)
        } else {
            feedbackInput.isEnabled = false
        }
    }
}
