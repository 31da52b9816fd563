package com.library.zomato.ordering.leaderboard

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.google.android.exoplayer2.source.x
import com.library.zomato.ordering.databinding.FragmentLeaderBoardBinding
import com.library.zomato.ordering.leaderboard.repo.LBBottomHeaderData
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable

/**
 * The leaderboard; [bottomContainerHeight] is the height of the user's row pinned at the bottom,
 * measured once it is laid out (below 1 until then).
 */
class LeaderBoardFragment : Fragment(R.layout.fragment_leader_board) {
    var binding: FragmentLeaderBoardBinding? = null
    var bottomContainerHeight = 0f

    fun getViewModel(): LeaderBoardViewModel = ViewModelProvider(this)[LeaderBoardViewModel::class.java]

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLeaderBoardBinding.bind(view)
        view.post(x(this, 13))
        view.post(TaggedRunnable(2, this, arguments?.getSerializable(ARG_BOTTOM_HEADER) as? LBBottomHeaderData))
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** The user's own row ([LBBottomHeaderData]); its tag colours the user's tag. */
        const val ARG_BOTTOM_HEADER = "bottom_header"
    }
}
