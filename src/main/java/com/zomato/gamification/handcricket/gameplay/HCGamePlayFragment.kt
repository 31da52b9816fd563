package com.zomato.gamification.handcricket.gameplay

import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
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
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.appicon.ActionClickListener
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

    /** The match's state text, and the row of images the player picks from. */
    lateinit var stateView: TextView
    lateinit var bottomImagesRow: LinearLayout

    /** The match as last shown. */
    var matchState: HCGamePlayMatchState? = null
        private set

    /** The game's model, as the picking of an image reads it. */
    val delegate: HCGamePlayViewModel? get() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        stateView = TextView(inflater.context)
        bottomImagesRow = LinearLayout(inflater.context)
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(stateView)
            addView(bottomImagesRow)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val model = ViewModelProvider(this)[HCGamePlayViewModel::class.java]
        viewModel = model
        model.repo.stateLiveData.observe(viewLifecycleOwner) { stateView.text = it }
        (arguments?.getSerializable(ARG_MATCH_STATE) as? HCGamePlayMatchState)?.let {
            view.post(DeferredTaskRunnable(27, this, it))
        }
    }

    fun updateMatchState(state: HCGamePlayMatchState) {
        matchState = state
    }

    /** Keeps [state] and shows it, the row fading in when [animate]. */
    fun updateMatchState(state: HCGamePlayMatchState, animate: Boolean) {
        updateMatchState(state)
        renderMatchState(state, animate)
    }

    /**
     * Shows [state]'s images under the match, the selected one marked; a tap on one selects it.
     * [animate] fades the row in.
     */
    fun renderMatchState(state: HCGamePlayMatchState, animate: Boolean) {
        bottomImagesRow.removeAllViews()
        state.bottomImages.forEach { image ->
            bottomImagesRow.addView(TextView(bottomImagesRow.context).apply {
                text = image.id
                isSelected = image.state == "selected"
                setOnClickListener(ActionClickListener(state, 12, image, this@HCGamePlayFragment))
            })
        }
        if (animate) {
            bottomImagesRow.alpha = 0f
            bottomImagesRow.animate().alpha(1f)
        }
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

    companion object {
        /** The match as it stands when the page opens; it shows, faded in, once laid out. */
        const val ARG_MATCH_STATE = "match_state"
    }
}
