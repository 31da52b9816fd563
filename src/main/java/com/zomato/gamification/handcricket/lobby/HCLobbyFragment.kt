package com.zomato.gamification.handcricket.lobby

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.android.overlay.NitroOverlay
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.lib.data.action.TriviaRefreshPagesModel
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
    var initModel: HCLobbyInitModel? = null
    var appBarLayout: AppBarLayout? = null
    var recyclerView: ZTouchInterceptRecyclerView? = null

    /** The overlay's container, the background behind the overlay, and the overlay shown while the lobby loads. */
    var lobbyContainer: View? = null
    var overlayBackground: View? = null
    var nitroOverlay: NitroOverlay<NitroOverlayData>? = null
    private val refreshObserver = SwitchingObserver(this, 12)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootLayout = view.also { it.visibility = View.INVISIBLE }
        val lobbyViewModel = ViewModelProvider(this)[HCLobbyViewModel::class.java]
        viewModel = lobbyViewModel
        initModel = arguments?.getSerializable(ARG_INIT_MODEL) as? HCLobbyInitModel
        lobbyViewModel.postBody = initModel?.postBody
        appBarLayout = view.findViewById(R.id.hc_lobby_app_bar)
        recyclerView = view.findViewById(R.id.hc_lobby_list)
        lobbyContainer = view.findViewById(R.id.hc_lobby_container)
        overlayBackground = view.findViewById(R.id.hc_lobby_overlay_background)
        nitroOverlay = view.findViewById(R.id.hc_lobby_overlay)
        EventBus.subscribe(TriviaRefreshPagesModel, refreshObserver)
        val header = view.findViewById<TextView>(R.id.hc_lobby_header)
        header.setOnClickListener(ClickDispatcher(this, 2))
        // Until the lobby's page comes, a shimmer covers it over a background; the page takes it away.
        if (lobbyViewModel.currentResponse.value == null) {
            view.post(TaggedRunnable(27, NitroOverlayData(showProgress = true, overlayType = OVERLAY_LOADING), this))
            lobbyViewModel.getData()
        }
        lobbyViewModel.currentResponse.observe(viewLifecycleOwner) {
            header.text = it.headerData?.title
            view.post(TaggedRunnable(27, NitroOverlayData(overlayType = OVERLAY_CONTENT), this))
        }
        lobbyViewModel.actionLD.observe(viewLifecycleOwner) { action ->
            activity?.let { DiningClickActions.handleClickAction(action, it) }
        }
        view.post(SwitchRunnable(this, 3))
    }

    override fun onDestroyView() {
        EventBus.unsubscribe(TriviaRefreshPagesModel, refreshObserver)
        super.onDestroyView()
    }

    companion object {
        const val ARG_INIT_MODEL = "init_model"

        /** The overlay kinds: the lobby's content shown (no overlay), or loading over a background. */
        const val OVERLAY_CONTENT = 0
        const val OVERLAY_LOADING = 3
    }
}
