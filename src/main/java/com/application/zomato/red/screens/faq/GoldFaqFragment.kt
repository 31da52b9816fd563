/*
 * Builds a column in code: a toolbar, a flexible empty area, and a container holding a floating
 * pill widget. Two LiveData fields carry the page title and the pill. onViewCreated observes both
 * for the view's lifecycle and then fills them from the fragment's arguments. The title falls back
 * to a string resource when no [ARG_TITLE] is given.
 */
package com.application.zomato.red.screens.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.zomato.ui.lib.molecules.toolbar.ZToolBar
import com.zomato.ui.lib.organisms.snippets.floatingwidget.FloatingPillWidget
import com.zomato.ui.lib.organisms.snippets.floatingwidget.ZFloatingPillWidget

/**
 * The membership's FAQ page: its title (argument [ARG_TITLE]) in the toolbar, and the floating pill
 * of argument [ARG_PILL] at the bottom, when there is one.
 */
class GoldFaqFragment : Fragment() {
    var toolbar: ZToolBar? = null
    var floatingPillContainer: FrameLayout? = null
    var floatingPillView: ZFloatingPillWidget? = null

    val pageTitle = MutableLiveData<String?>()
    val floatingPill = MutableLiveData<FloatingPillWidget?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        toolbar = ZToolBar(context)
        floatingPillView = ZFloatingPillWidget(context)
        floatingPillContainer = FrameLayout(context).apply { addView(floatingPillView) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            // Height 0 with weight 1 makes this area take all leftover height, which keeps the
            // pill container at the bottom.
            addView(FrameLayout(context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(floatingPillContainer)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.let { pageTitle.observe(viewLifecycleOwner, ObserverDispatcher(it, 8)) }
        floatingPill.observe(viewLifecycleOwner, ObserverDispatcher(this, 4))
        // Set on every onViewCreated, so a recreated view shows the argument values again and
        // overwrites any value set since.
        pageTitle.value = arguments?.getString(ARG_TITLE) ?: getString(R.string.gold_faq_title)
        // Null when the argument is missing or is not a FloatingPillWidget.
        floatingPill.value = arguments?.getSerializable(ARG_PILL) as? FloatingPillWidget
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_PILL = "floating_pill"
    }
}
