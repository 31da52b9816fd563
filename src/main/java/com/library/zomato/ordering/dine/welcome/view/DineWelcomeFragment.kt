package com.library.zomato.ordering.dine.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The dine-in welcome page; its button leaves the welcome for the table's page behind it. */
class DineWelcomeFragment : Fragment() {
    /** What the page's host does with the page's buttons. */
    interface Interaction {
        fun handleButtonClick(action: ActionItemData?)
    }

    val interaction: Interaction? get() = activity as? Interaction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZButton(inflater.context).apply {
            setText(R.string.qd_continue)
            setOnClickListener(SnippetClickListener(this@DineWelcomeFragment, 14))
        }

    fun onCtaClicked() {
        activity?.finish()
    }
}
