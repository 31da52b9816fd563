package com.library.zomato.ordering.dine.welcome.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZButton

/** The dine-in welcome page; its button leaves the welcome for the table's page behind it. */
class DineWelcomeFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZButton(inflater.context).apply {
            setText(R.string.qd_continue)
            setOnClickListener(SnippetClickListener(this@DineWelcomeFragment, 14))
        }

    fun onCtaClicked() {
        activity?.finish()
    }
}
