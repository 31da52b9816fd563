package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import android.view.View
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.restaurantkit.newRestaurant.v14respage.vr.ParagraphVRListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A paragraph of the restaurant page; a tap on it runs its action, when it has one. */
class ParagraphItemVM(val data: ParagraphData?) {
    data class ParagraphData(val text: String? = null, val clickAction: ActionItemData? = null) : Serializable

    fun bindClick(view: View, listener: ParagraphVRListener?) = view.setOnClickListener(DispatchingClickListener(7, this, listener))
}
