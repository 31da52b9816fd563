/*
 * Shows the trivia lobby as a single TextView holding the server timestamp. onViewCreated observes
 * the view model's serverStatus before calling fetchData, so the first value is shown. It then
 * fades the view from alpha 0 to 1 through LobbyAnimationHelper and subscribes syncObserver to
 * SyncEvent. onDestroyView unsubscribes it, so the subscription lasts only as long as the view.
 */
package com.zomato.gamification.trivia.lobby

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import com.zomato.commons.events.EventBus
import com.zomato.commons.events.EventKey

/**
 * The trivia lobby, showing the game server's clock, which fades in as the lobby opens; it loads
 * again on each [SyncEvent] of the bus.
 */
class TriviaLobbyFragment : Fragment() {
    object SyncEvent : EventKey

    private val syncObserver = CallbackDispatcher(this, 2)

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on each call, so both
     * calls in onViewCreated share one model.
     */
    fun getLobbyViewModel(): TriviaLobbyViewModel = ViewModelProvider(this)[TriviaLobbyViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null timestamp sets the text to null, which leaves the TextView empty.
        getLobbyViewModel().serverStatus.observe(viewLifecycleOwner) { (view as TextView).text = it.currentServerTimestamp?.toString() }
        getLobbyViewModel().fetchData()
        LobbyAnimationHelper().revealStaggered(ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f), listOf(view))
        EventBus.subscribe(SyncEvent, syncObserver)
    }

    override fun onDestroyView() {
        EventBus.unsubscribe(SyncEvent, syncObserver)
        super.onDestroyView()
    }
}
