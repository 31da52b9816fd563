/*
 * A page fragment that finds its top strip, bottom button and back view once its layout is created
 * and then lets the host bind page data onto them. bind and bindHeaderIcon attach listeners that
 * carry this fragment and the data. The companion forwards an action to the dining click handling
 * when an activity is at hand.
 */
package com.zomato.dining.experiences

import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A dining experience page: its top info strip and bottom button run their actions; its back
 * button goes back.
 */
class ExperiencePageFragment : Fragment(R.layout.fragment_experience_page) {
    var topInfo: View? = null
    var bottomButton: Button? = null
    var interaction: Interaction? = null

    /** The screen holding the page, which may take its back button. */
    interface Interaction {
        fun onBackClicked()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topInfo = view.findViewById(R.id.experience_top_info)
        bottomButton = view.findViewById(R.id.experience_bottom_button)
        // The back view is looked up as non-null, so a layout without this id fails here with a
        // null pointer.
        view.findViewById<View>(R.id.experience_back).setOnClickListener(SwitchingClickListener(this, 27))
    }

    fun bind(top: TopContainer?, bottom: BottomContainer?) {
        // Called before onViewCreated, the views are still null and nothing is bound. A null top
        // or bottom leaves its view as it was.
        top?.let { topInfo?.setOnClickListener(MultiActionClickListener(9, this, it)) }
        bottom?.let {
            bottomButton?.text = it.button?.text
            bottomButton?.setOnClickListener(MultiActionClickListener(8, this, it))
        }
    }

    fun bindHeaderIcon(view: View, icon: IconData) {
        view.setOnClickListener(DiningClickListener(0, icon, this))
    }

    companion object {
        @JvmStatic
        fun handleClickAction(action: ActionItemData?, activity: Activity?) {
            activity?.let { DiningClickActions.handleClickAction(action, it) }
        }
    }
}
