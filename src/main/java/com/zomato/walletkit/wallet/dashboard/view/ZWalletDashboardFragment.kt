/*
 * Shows one Button as the dashboard's whole view, labeled from the ButtonData in the BUTTON
 * argument and given a SnippetClickListener built with that data.
 */
package com.zomato.walletkit.wallet.dashboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** The wallet dashboard; its button, the [BUTTON] argument, opens its action. */
class ZWalletDashboardFragment : Fragment() {
    var adapter: UniversalAdapter? = null
    var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or one that is not ButtonData, leaves the button with no text and no
        // click listener.
        val button = arguments?.getSerializable(BUTTON) as? ButtonData ?: return
        (view as Button).text = button.text
        // The view is the Button that onCreateView returns, so the cast above holds, and view is
        // smart-cast to Button here.
        view.setOnClickListener(SnippetClickListener(SnippetClickListener.CLICK_TYPE_20, this, button))
    }

    companion object {
        const val BUTTON = "button"
    }
}
