package com.library.zomato.ordering.leaderboard

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.zomato.commons.events.EventBus
import com.zomato.ui.lib.data.action.TriviaRefreshPagesModel
import com.application.zomato.R
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.google.android.exoplayer2.source.x
import com.library.zomato.ordering.databinding.FragmentLeaderBoardBinding
import com.library.zomato.ordering.leaderboard.repo.LBBottomHeaderData
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import com.library.zomato.ordering.leaderboard.repo.LBTopHeaderData
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The leaderboard; [bottomContainerHeight] is the height of the user's row pinned at the bottom,
 * measured once it is laid out (below 1 until then).
 */
class LeaderBoardFragment : Fragment(R.layout.fragment_leader_board) {
    var binding: FragmentLeaderBoardBinding? = null
    var bottomContainerHeight = 0f
    /** The pinned user row's top part's height once measured; under 1 until then. */
    var headerHeight = 0f

    /** A trivia refresh on the event bus loads the board again. */
    private val refreshObserver = ObserverDispatcher(this, 17)

    fun getViewModel(): LeaderBoardViewModel = ViewModelProvider(this)[LeaderBoardViewModel::class.java]

    /** What loads the board. */
    val apiService: LeaderBoardViewModel get() = getViewModel()

    /** Back to the board's first load: its next request starts it afresh. */
    fun resetState() {
        apiService.setRequestType(RequestType.INITIAL)
    }

    fun handleClickAction(action: ActionItemData) {
        context?.let { ActionItemResolver.handleClickAction(action, it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLeaderBoardBinding.bind(view)
        view.post(x(this, 13))
        view.post(SwitchDispatchRunnable(this, 13))
        view.post(TaggedRunnable(2, this, arguments?.getSerializable(ARG_BOTTOM_HEADER) as? LBBottomHeaderData))
        EventBus.subscribe(TriviaRefreshPagesModel, refreshObserver)
    }

    /** Loads the board again from the endpoint it was last loaded from. */
    fun refreshData() {
        val (url, postParams) = getViewModel().endpointLiveData.value ?: return
        getViewModel().requestFromStartWithEndpoint(url, postParams)
    }

    /** Shows the board's headers: the top header's right icon and the bottom header's checkbox run their actions. */
    fun bindHeaders(top: LBTopHeaderData?, bottom: LBBottomHeaderData?) {
        val root = view ?: return
        root.findViewById<TextView>(R.id.lb_top_right_icon).apply {
            text = top?.rightIcon?.code
            setOnClickListener(MultiActionClickListener(22, top, this@LeaderBoardFragment))
        }
        root.findViewById<CheckBox>(R.id.lb_bottom_checkbox).apply {
            text = bottom?.container3?.checkBoxdata?.title
            setOnClickListener(MultiActionClickListener(21, bottom, this@LeaderBoardFragment))
        }
    }

    override fun onDestroyView() {
        EventBus.unsubscribe(TriviaRefreshPagesModel, refreshObserver)
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The user's own row ([LBBottomHeaderData]); its tag colours the user's tag. */
        const val ARG_BOTTOM_HEADER = "bottom_header"
    }
}
