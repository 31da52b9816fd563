/*
 * Shows the dashboard as one button made from the first entry of the "header" argument's button
 * list; its taps go to a listener holding this fragment and that header.
 */
package com.application.zomato.zfe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.data.action.HeaderData

/** The dashboard of argument "header": its header's first button runs that button's action. */
class ZFEDashboardFragment : Fragment() {
    var viewModel: ZFEDashboardViewModel? = ZFEDashboardViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing or non-HeaderData argument leaves header null, so the button and its listener
        // both get null data.
        val header = arguments?.getSerializable("header") as? HeaderData
        return ZButton(inflater.context).apply {
            setButtonData(header?.buttonList?.firstOrNull())
            setOnClickListener(SnippetClickListener(7, this@ZFEDashboardFragment, header))
        }
    }
}
