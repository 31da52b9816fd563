/*
 * Builds a page that holds a title and a button in a frame. The button passes a back press to the
 * host activity through its back dispatcher. Once the view exists, the init model from the
 * arguments, if it is one, is handed with this fragment to a runnable posted on the view. That
 * runnable therefore runs on a later pass of the main thread's message queue, not during view
 * creation.
 */
package com.library.zomato.ordering.home.delightflow

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.exoplayer2.video.spherical.g_2
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * A delight page shown over home, with the title of the model it opens with (argument
 * [ARG_INIT_MODEL]); its button closes it, and so does a tap anywhere on the page.
 */
class DelightFlowFragment : Fragment() {
    var actionView: View? = null
    var titleView: TextView? = null
    /**
     * Made on first read by this fragment's own provider, so the model belongs to this fragment,
     * not to its activity.
     */
    val viewModel: DelightFlowViewModel? by lazy { ViewModelProvider(this)[DelightFlowViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val button = ZButton(inflater.context).apply {
            setText(R.string.qd_done)
            // Going through the dispatcher lets any registered back callbacks run before the
            // default back handling. With no activity attached, the tap does nothing.
            setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }
        actionView = button
        titleView = TextView(inflater.context)
        return FrameLayout(inflater.context).apply {
            addView(titleView)
            addView(button)
            setOnClickListener(SnippetClickListener(this@DelightFlowFragment, 16))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable(ARG_INIT_MODEL) as? DelightFlowInitModel)?.let { view.post(g_2(7, this, it)) }
    }

    /** Shows the celebration's title of [model]. */
    fun bindInitModel(model: DelightFlowInitModel) {
        // With no action data or no title, the text is set to null and the view shows nothing.
        // Before onCreateView, titleView is null and the call has no effect.
        titleView?.text = model.actionData?.title
    }

    companion object {
        /**
         * Read in onViewCreated. A value stored under this key that is not a DelightFlowInitModel
         * is ignored.
         */
        const val ARG_INIT_MODEL = "init_model"
    }
}
