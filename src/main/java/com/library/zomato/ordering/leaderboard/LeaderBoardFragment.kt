package com.library.zomato.ordering.leaderboard

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.google.android.exoplayer2.source.x
import com.library.zomato.ordering.databinding.FragmentLeaderBoardBinding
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
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
