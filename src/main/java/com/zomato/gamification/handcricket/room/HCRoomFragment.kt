/*
 * Shows a hand-cricket room from the fragment_hc_room layout. onViewCreated looks up the bottom
 * button, the code text and two game buttons, then binds the HCRoomState passed under
 * ARG_ROOM_STATE when it is present and of that type. bindState sets each view's text from the
 * state's nested containers, tolerating null at every level. It gives each view a click listener
 * built with the fragment and either the whole state or the secondary button's data.
 * handleCodeClick and the companion's handleBottomAction both hand an action to the dining click
 * handler only while an activity is attached.
 */
package com.zomato.gamification.handcricket.room

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The hand-cricket room of the state it opens with: its bottom button runs the action of the room's state.
 */
class HCRoomFragment : Fragment(R.layout.fragment_hc_room) {
    var bottomButton: Button? = null
    var codeView: TextView? = null
    var primaryButton: ZButton? = null
    var secondaryButton: ZButton? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomButton = view.findViewById(R.id.hc_room_bottom_button)
        codeView = view.findViewById(R.id.hc_room_code)
        primaryButton = view.findViewById(R.id.hc_room_primary_button)
        // The lookups run before bindState so it finds the views; an id missing from the layout
        // leaves its field null, and bindState then skips that view.
        secondaryButton = view.findViewById(R.id.hc_room_secondary_button)
        (arguments?.getSerializable(ARG_ROOM_STATE) as? HCRoomState)?.let { bindState(it) }
    }

    fun bindState(state: HCRoomState) {
        bottomButton?.apply {
            text = state.bottomContainer?.button?.text
            setOnClickListener(DispatchClickListener(4, this@HCRoomFragment, state))
        }
        codeView?.apply {
            text = state.centerContainer?.codeContainer?.code
            setOnClickListener(MultiActionClickListener(20, this@HCRoomFragment, state))
        }
        // Both game buttons read from buttonContainer1; when it is null, both get null text.
        val buttons = state.centerContainer?.buttonContainer1
        primaryButton?.apply {
            text = buttons?.enabledButton?.text
            setOnClickListener(DispatchingClickListener(0, this@HCRoomFragment, state))
        }
        secondaryButton?.apply {
            text = buttons?.secondaryButton?.text
            // Unlike the other three listeners, this one gets only the secondary button's data,
            // not the whole state.
            setOnClickListener(DispatchingClickListener(1, this@HCRoomFragment, buttons?.secondaryButton))
        }
    }

    fun handleCodeClick(action: ActionItemData?) {
        activity?.let { DiningClickActions.handleClickAction(action, it) }
    }

    companion object {
        /** The room's state as it opens. */
        const val ARG_ROOM_STATE = "room_state"

        @JvmStatic
        fun handleClickAction(fragment: HCRoomFragment, action: ActionItemData?) = handleBottomAction(fragment, action)

        @JvmStatic
        fun handleBottomAction(fragment: HCRoomFragment, action: ActionItemData?) {
            fragment.activity?.let { DiningClickActions.handleClickAction(action, it) }
        }
    }
}
