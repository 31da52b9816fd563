package com.zomato.gamification.handcricket.gameplay

import com.zomato.dining.zomatoPayV3.statusPage.PageActionRunnable
import com.zomato.ui.lib.organisms.snippets.video.ztorohelper.ZExoPlayerViewHelper
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType3
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.jumbo2.DispatchRunnable
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The hand-cricket game: it shows each state of the match as it is played; the match holds while
 * the screen is away.
 */
class HCGamePlayFragment : Fragment() {
    var viewModel: HCGamePlayViewModel? = null
    /** The match's video, held while the screen is away. */
    var playHelper: ZExoPlayerViewHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = ViewModelProvider(this)[HCGamePlayViewModel::class.java]
        viewModel = model
        model.repo.stateLiveData.observe(viewLifecycleOwner) { (view as TextView).text = it }
    }

    fun bindIcon(iconView: View, icon: ImageData?) {
        iconView.setOnClickListener(DispatchClickListener(3, this, icon))
    }

    fun bindTooltip(tooltipView: View, data: TooltipDataType3) {
        tooltipView.setOnClickListener(MultiActionClickListener(17, this, data))
    }

    /** Runs [action] of a tapped icon of the game. */
    fun handleClickAction(action: ActionItemData?) {
        activity?.let { DiningClickActions.handleClickAction(action, it) }
    }

    override fun onResume() {
        super.onResume()
        viewModel?.repo?.setActive(true)
        view?.post(PageActionRunnable(this, 1))
    }

    override fun onPause() {
        super.onPause()
        playHelper?.player?.pause()
        view?.post(DispatchRunnable(this, 23))
    }
}
