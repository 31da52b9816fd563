/*
 * Builds a vertical page with a tappable video frame over a list of snippets. The list's renderers
 * report taps back to this fragment, which scrolls to the tapped row or resolves a background
 * button's action. Row titles come from the fragment's arguments, are wrapped as text snippets and
 * are pushed into a LiveData that is observed for the view's lifetime.
 */
package com.library.zomato.ordering.fullScreenVideoType1.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.home.TextSnippetData
import com.library.zomato.ordering.home.getSnippetRenderers
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.ActionItemResolver

/**
 * A full-screen video; a tap on its controls runs the controls' click action. The rows under it
 * (argument [ARG_ROWS]) list what the video shows; a tapped row is scrolled into view.
 */
class FullScreenVideoPlayer0Fragment : Fragment(), BaseSnippetInteractionProvider {
    class VideoControlsVM(var clickAction: (() -> Unit)? = null)

    class ViewModel(val videoControlsVM: VideoControlsVM? = VideoControlsVM())

    var viewModel: ViewModel? = ViewModel()
    /**
     * Built with this fragment as the interaction provider, so taps on the text rows come back to
     * onSnippetClicked.
     */
    val adapter = UniversalAdapter(getSnippetRenderers(this))
    /**
     * Holds null when the fragment was given no rows argument.
     */
    val rows = MutableLiveData<List<UniversalRvData>?>()
    /**
     * Kept so onSnippetClicked can scroll; set in onCreateView.
     */
    var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // Taps on the video frame go through a SwitchingClickListener bound to this fragment.
            addView(FrameLayout(inflater.context).apply { setOnClickListener(SwitchingClickListener(this@FullScreenVideoPlayer0Fragment, 18)) })
            recyclerView = RecyclerView(inflater.context).apply {
                layoutManager = LinearLayoutManager(inflater.context)
                adapter = this@FullScreenVideoPlayer0Fragment.adapter
            }
            addView(recyclerView)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rows.observe(viewLifecycleOwner, ObserverDispatcher(this, 12))
        // Runs after the observer is registered; each title string becomes a TextSnippetData, so
        // ["Pasta", "Salad"] gives two text rows.
        rows.value = arguments?.getStringArrayList(ARG_ROWS)?.map { TextSnippetData(TextData(it)) }
    }

    override fun onSnippetClicked(item: UniversalRvData) {
        // indexOf matches by equality; an item not in the adapter gives -1 and no scroll.
        adapter.items.indexOf(item).takeIf { it >= 0 }?.let { recyclerView?.smoothScrollToPosition(it) }
    }

    /** A list's background button was tapped: its action is carried out from this page. */
    override fun onBGActionButtonClicked(clickAction: ActionItemData?) {
        // Skipped when the fragment has no activity, as after it is detached.
        activity?.let { ActionItemResolver.resolveActionItem(clickAction, it, fragment = this) }
    }

    companion object {
        const val ARG_ROWS = "rows"
    }
}
