/*
 * Routes a click to one of four handlers chosen by type, using target, payload and two
 * Serializable values, data and extra, each cast to the class its branch expects. Branch 0
 * finishes signup: it hides the keyboard, disables the submit button, posts navigation, then
 * stores and processes the OAuth response on the activity. The other branches forward the click to
 * a listener or interaction, some after tracking it.
 */
package com.application.zomato.login

import android.view.View
import com.application.zomato.app.ZomatoApp
import com.library.zomato.ordering.utils.ZTracker
import com.zomato.android.zcommons.search.renderers.AutoSuggestDeeplinkRenderer
import com.zomato.android.zcommons.search.viewholders.AutoSuggestDeeplinkViewHolder
import com.zomato.commons.logging.Logger2
import com.zomato.crystal.view.snippets.viewholder.RestaurantRatingSnippetViewHolder
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.OauthApiResponse
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RestaurantRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionSnippet
import java.io.Serializable

/**
 * Shared click listener carrying two extra serializable values; [type] selects the handler.
 */
class LoginDataClickListener(
    val target: Any?,
    val payload: Any?,
    val data: Serializable?,
    val extra: Serializable?,
    val type: Int
) : View.OnClickListener {
    /**
     * Any type other than 0, 1 or 2 falls into the delivery-instruction branch, so target,
     * payload, data and extra must then hold those classes.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                // Both casts are nullable, so null login details or a null OAuth response are
                // passed on as null.
                val loginDetails = data as LoginDetails?
                val oauthApiResponse = extra as OauthApiResponse?
                val hostActivity = target as ZomatoActivity
                ViewUtils.hideKeyboard(hostActivity)
                val signupViewHolder = payload as SignupViewHelper.SignupViewHolder
                // The button is disabled outside the try, so it stays disabled whether or not the
                // steps below throw.
                signupViewHolder.submitButton.isEnabled = false
                try {
                    ZTracker.logBreadcrumb("signupViewHolder.submitButton.setOnClickListener")
                    val postSignupRunnable: Runnable = androidx.appcompat.app.PostSignupRunnable(23, hostActivity, loginDetails)
                    val appConfig = ZomatoApp.ConfigHolder.config
                    // When the config flag is set, the post-signup runnable is wrapped in a
                    // UiThreadRunnable; otherwise it is posted as is.
                    val postRunnable: Runnable =
                        if (appConfig.navigateToHomeOnUiThread) androidx.appcompat.widget.UiThreadRunnable(2, hostActivity, postSignupRunnable)
                        else postSignupRunnable
                    // Navigation is posted before the OAuth response is saved and handled, so the
                    // response handling runs in this click while the posted work runs later.
                    hostActivity.postNavigation(postRunnable)
                    hostActivity.saveOauthResponse(oauthApiResponse)
                    hostActivity.handleLoginResponse(oauthApiResponse, false)
                } catch (e: Exception) {
                    ZTracker.logBreadcrumb("catch signupViewHolder.submitButton.setOnClickListener")
                    Logger2.logException(Exception("Something went wrong while navigating to Home Page", e))
                    ZomatoApp.ConfigHolder.config.navigateToHomeOnUiThread
                }
            }
            1 -> {
                val viewHolder = target as AutoSuggestDeeplinkViewHolder
                val query = payload as String
                val item = data as AutoSuggestDeeplinkRenderer.Data
                val onItemClickListener = viewHolder.listener
                // With no listener attached the suggestion tap is ignored.
                if (onItemClickListener != null) {
                    item.data.recentSearchData
                    val secondaryClickActions = item.data.secondaryClickActions
                    val actionItemData = extra as ActionItemData?
                    val deeplinkActionData = actionItemData?.actionData as? DeeplinkActionData
                    onItemClickListener.onSuggestionClicked(
                        query,
                        deeplinkActionData?.postbackParams,
                        secondaryClickActions
                    )
                }
            }
            2 -> {
                val anchorView = target as AddBottomViewActionData
                val viewHolder = payload as RestaurantRatingSnippetViewHolder
                val anchorModel = data as RestaurantRatingSnippetData
                val trackingProvider = AtomicLibInit.providers?.trackingProvider()
                if (trackingProvider != null) {
                    // Null button data means no click action, and null is passed to the rating
                    // callback.
                    AtomicTrackingProvider.TrackingHelper.trackClick(trackingProvider, anchorView.getButtonData(), null, 14)
                }
                viewHolder.interaction?.onRatingActionClicked(
                    anchorView.getButtonData()?.clickAction,
                    anchorModel,
                    extra as Int?
                )
            }
            else -> {
                val anchorView: BaseTrackingData = target as ButtonData
                val instructionSnippet = payload as CartDeliveryInstructionSnippet
                val anchorModel = data as CartDeliveryInstructionData
                val currentActionData = extra as ActionItemData
                // Tracking is skipped when the button disables click tracking; the instruction
                // callback still runs either way.
                if (!anchorView.disableClickTracking()) {
                    val pInit = io.valnetra.c_2.g
                    if (pInit != null) {
                        AtomicTrackingProvider.TrackingHelper.trackClick(pInit.trackingProvider(), anchorView, null, 14)
                    }
                }
                // A snippet without an interaction ignores the tap, after any tracking has already
                // happened.
                instructionSnippet.interaction?.onInstructionActionClicked(anchorModel, currentActionData)
            }
        }

    }
}
