/*
 * Shows the hand-cricket rewards page as a single ImageView. onCreate reads the init model from
 * the arguments, builds the view model with a lambda returning that field, and calls getData at
 * once, so pageState holds a loading resource carrying postBody before any view exists. It also
 * subscribes refreshObserver on the event bus, and onDestroy unsubscribes it. onViewCreated picks
 * a bindState overload by the runtime type of the STATE argument. handleImageClick, also reachable
 * through the companion's static handleClickAction, hands an action to the dining click handler
 * only while an activity is attached.
 */
package com.zomato.gamification.handcricket.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import com.zomato.commons.events.EventBus
import com.zomato.ui.lib.data.action.TriviaRefreshPagesModel

/**
 * The hand-cricket rewards page: a tap on the image of its state runs the image's action.
 */
class HCRewardsFragment : Fragment() {
    var imageView: ImageView? = null
    var initModel: HCRewardsInitModel? = null
    var viewModel: HCRewardsViewModel? = null
    /**
     * Kept in a field so onDestroy unsubscribes the same instance that onCreate subscribed.
     */
    private val refreshObserver = CallbackDispatcher(this, 1)

    /** Loads the page from its [INIT_MODEL] argument; a trivia refresh of its page type loads it again. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initModel = arguments?.getSerializable(INIT_MODEL) as? HCRewardsInitModel
        // The lambda reads the initModel field at each getData call, so a later change to the
        // field is seen by later loads.
        viewModel = HCRewardsViewModel { initModel }.also { it.getData() }
        EventBus.subscribe(TriviaRefreshPagesModel, refreshObserver)
    }

    override fun onDestroy() {
        // The subscription follows the fragment's onCreate/onDestroy rather than the view's
        // lifecycle, so it outlives recreated views.
        EventBus.unsubscribe(TriviaRefreshPagesModel, refreshObserver)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context).also { imageView = it }

    /** Shows the state of argument [STATE]. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any other value, including a missing argument, matches neither branch and leaves the
        // image without a click listener.
        when (val state = arguments?.getSerializable(STATE)) {
            is HCRewardState1Data -> bindState(state)
            is HCRewardState2Data -> bindState(state)
        }
    }

    fun bindState(state: HCRewardState1Data) {
        imageView?.setOnClickListener(MultiActionClickListener(18, this, state))
    }

    fun bindState(state: HCRewardState2Data) {
        imageView?.setOnClickListener(MultiActionClickListener(19, this, state))
    }

    fun handleImageClick(action: ActionItemData?) {
        // Does nothing while the fragment is detached and activity is null.
        activity?.let { DiningClickActions.handleClickAction(action, it) }
    }

    fun bindAnimatedImage(view: View, state: HCRewardState2Data) {
        view.setOnClickListener(DiningClickListener(5, this, state))
    }

    companion object {
        const val INIT_MODEL = "init_model"
        const val STATE = "state"

        /**
         * JvmStatic exposes this as a static method for Java callers; it only forwards to the
         * fragment's handleImageClick.
         */
        @JvmStatic
        fun handleClickAction(fragment: HCRewardsFragment, action: ActionItemData?) = fragment.handleImageClick(action)
    }
}
