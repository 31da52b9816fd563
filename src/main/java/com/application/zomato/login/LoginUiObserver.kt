/*
 * One observer class serves three targets, and kind selects the cast and the action. Kind 0 shows
 * or hides a BlurView from a Boolean. Kind 1 resolves an ActionItemData against the activity of a
 * PromoFragmentV3. Any other kind marks a story as clicked in the adapter of a ResPageV2Fragment.
 * The target and the observed value must match the kind, or the casts throw.
 */
package com.application.zomato.login

import android.view.View
import com.library.zomato.ordering.offerwall.v3.view.PromoFragmentV3
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.zStories.StoriesHelper
import com.zomato.commons.events.BusEvent
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.lifecycle.ValueObserver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import eightbitlab.com.blurview.BlurView

/**
 * Shared observer; [kind] selects how the observed value is applied to [target].
 */
class LoginUiObserver(val target: Any, val kind: Int) : ValueObserver {

    override fun onChanged(value: Any?) {

        when (kind) {
            // A null or false value sets GONE, so the blur view takes no layout space.
            0 -> {
                (target as BlurView).visibility = if ((value as Boolean?) == true) View.VISIBLE else View.GONE
            }
            1 -> {
                val data = value as ActionItemData?
                val activity = (target as PromoFragmentV3).takeIf { it.isAdded }?.activity
                // The action is resolved only when the fragment is added and its activity is
                // neither finishing nor destroyed. Otherwise the change is dropped.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    ActionItemResolver.resolve(data, activity, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                }
            }
            else -> {
                // The payload is passed on only when it is a String; any other payload becomes
                // null.
                val actionEvent = value as BusEvent

                StoriesHelper.updateStoryStatus(
                    (target as ResPageV2Fragment).getAdapter(), ProgressiveImageView.Status.CLICKED,
                    actionEvent.payload as? String, false
                )
            }
        }
    }
}
