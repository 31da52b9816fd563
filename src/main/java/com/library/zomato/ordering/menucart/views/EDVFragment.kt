package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.c_2
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.R
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.exoplayer2.video.spherical.g_2
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.library.zomato.ordering.menucart.viewmodels.EDVFragmentViewModel
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltip
import com.zomato.ui.lib.organisms.snippets.viewpager.base.TextPagesAdapter

/**
 * The everyday-value menu: its pages (named in [ARG_PAGES]) under tabs, opened once laid out at
 * the tab [ARG_TAB] names; a tooltip ([ARG_TOOLTIP]) points at the tabs until then. Its continue
 * button takes the view model's primary action, else its secondary one. Its review button shows the
 * text [ARG_REVIEW_TEXT] gives, and hides without one.
 */
class EDVFragment : Fragment() {
    lateinit var viewPager: ViewPager2
    lateinit var tabLayout: TabLayout
    lateinit var reviewButton: Button
    var tooltip: NitroTooltip? = null
    var viewModel: EDVFragmentViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_edv, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewPager = view.findViewById(R.id.edv_pager)
        tabLayout = view.findViewById(R.id.edv_tabs)
        reviewButton = view.findViewById(R.id.edv_review)
        view.post(g_2(11, this, arguments?.getString(ARG_REVIEW_TEXT)))
        view.findViewById<View>(R.id.edv_continue).setOnClickListener(ClickDispatcher(this, 9))
        val pages = arguments?.getStringArrayList(ARG_PAGES).orEmpty()
        viewPager.adapter = TextPagesAdapter(pages)
        TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = pages[position] }.attach()
        tooltip = arguments?.getString(ARG_TOOLTIP)?.let { NitroTooltip(tabLayout, it, null) }
        view.post(c_2(this, arguments?.getInt(ARG_TAB) ?: 0, 3))
        viewModel?.discardCartEvent?.observe(viewLifecycleOwner, ObserverDispatcher(this, 20))
    }

    companion object {
        const val ARG_PAGES = "edv_pages"
        const val ARG_TAB = "edv_tab"
        const val ARG_TOOLTIP = "edv_tooltip"
        const val ARG_REVIEW_TEXT = "edv_review_text"
    }
}
