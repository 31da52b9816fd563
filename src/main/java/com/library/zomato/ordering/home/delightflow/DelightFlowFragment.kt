package com.library.zomato.ordering.home.delightflow

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZButton

/** A delight page shown over home; its button closes it, and so does a tap anywhere on the page. */
class DelightFlowFragment : Fragment() {
    var actionView: View? = null
    val viewModel: DelightFlowViewModel? by lazy { ViewModelProvider(this)[DelightFlowViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val button = ZButton(inflater.context).apply {
            setText(R.string.qd_done)
            setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        }
        actionView = button
        return FrameLayout(inflater.context).apply {
            addView(button)
            setOnClickListener(SnippetClickListener(this@DelightFlowFragment, 16))
        }
    }
}
