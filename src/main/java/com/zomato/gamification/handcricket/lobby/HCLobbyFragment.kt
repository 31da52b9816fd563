package com.zomato.gamification.handcricket.lobby

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.smartView.SwitchRunnable
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher

/**
 * The hand-cricket lobby: its content fades in once the screen is up, and its header shows the
 * lobby's title and runs the header's action.
 */
class HCLobbyFragment : Fragment(R.layout.fragment_hc_lobby) {
    var viewModel: HCLobbyViewModel? = null
    var rootLayout: View? = null
    /** Set once the content has faded in. */
    var isContentShown = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootLayout = view.also { it.visibility = View.INVISIBLE }
        val lobbyViewModel = ViewModelProvider(this)[HCLobbyViewModel::class.java]
        viewModel = lobbyViewModel
        val header = view.findViewById<TextView>(R.id.hc_lobby_header)
        header.setOnClickListener(ClickDispatcher(this, 2))
        lobbyViewModel.currentResponse.observe(viewLifecycleOwner) { header.text = it.headerData?.title }
        lobbyViewModel.actionLD.observe(viewLifecycleOwner) { action ->
            activity?.let { DiningClickActions.handleClickAction(action, it) }
        }
        view.post(SwitchRunnable(this, 3))
    }
}
