package com.zomato.dining.trBookingFlowV2.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.trBookingFlowV2.BottomContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The table booking page: its bottom button runs its action and then its secondary ones.
 */
class TrBookingFragment : Fragment(R.layout.fragment_tr_booking) {
    var bottomButton: Button? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomButton = view.findViewById(R.id.tr_booking_bottom_button)
    }

    fun bindBottomContainer(data: BottomContainerData) {
        bottomButton?.text = data.buttonData?.text
        bottomButton?.setOnClickListener(MultiActionClickListener(13, this, data))
    }

    fun handleClickAction(action: ActionItemData?) {
        activity?.let { DiningClickActions.handleClickAction(action, it) }
    }
}
