/*
 * Routes click events for many unrelated screens, views and holders through a single
 * View.OnClickListener type. Each instance keeps an owner object and an integer index, and on
 * click the index picks a branch that casts the owner to the type that branch expects and calls
 * into it. Callers create the instance with the owner that matches the index, as the FAB list row
 * does with index 0. Branches share no state, and many reach nullable parts of the owner through
 * safe calls, so a missing view model, listener or item makes that click do nothing.
 */
package com.library.zomato.ordering.zomatoAwards.fab

import android.os.AsyncTask
import android.view.View
import com.application.zomato.R
import com.google.android.play.core.appupdate.d_2
import com.pelnenix.pineperks.screens.activities.MinKYCWebView
import com.pelnenix.pineperks.screens.activities.SelfieValidationView
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.dateRangePicker.DateRangePickerFragment
import com.zomato.android.zcommons.dialogs.ZBlurDialogFragment
import com.zomato.android.zcommons.genericForm.BaseGenericFormActivity
import com.zomato.android.zcommons.genericlisting.view.GenericListingActivity
import com.zomato.android.zcommons.referralScratchCard.ReferralScratchCardFragment
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivity
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.utils.FragmentUtils
import com.zomato.android.zcommons.v2_filters.bottomsheet.V2FiltersBottomSheetFragment
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHolder
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.android.zmediakit.photos.photos.tasks.CameraPhotosLoadTask
import com.zomato.android.zmediakit.photos.photos.view.CameraActivity
import com.zomato.android.zmediakit.photos.photos.view.CameraPreviewHolder
import com.zomato.android.zmediakit.video.helper.viewhelper.VideoViewHelper
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.chatsdk.activities.ActionInputBottomSheetFragmentType1
import com.zomato.chatsdk.activities.ChatFormBottomSheetFragment
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity
import com.zomato.chatsdk.activities.ExpandedImageActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.chatuikit.atoms.ChatFormButton
import com.zomato.chatsdk.chatuikit.molecules.AgentDetailsView
import com.zomato.chatsdk.chatuikit.molecules.AttachmentIconViewHolder
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.ListUtils2

/**
 * The owner must be the type its index expects; a mismatched pair passes construction but throws
 * ClassCastException on the first click.
 */
class ViewClickDispatcher(val owner: Any?, val actionIndex: Int) : View.OnClickListener {

    override fun onClick(clickedView: View?) {
        // Each index selects the click handling for one kind of owner
        when (actionIndex) {
            // Uses the holder's current adapter position at click time, so the position stays
            // correct after rows move.
            0 -> {
                val holder: FabListItemViewHolder = owner as FabListItemViewHolder
                holder.item?.let { item ->
                    holder.listener.onItemClick(item, holder.adapterPosition)
                }
            } 
            1 -> {
                 val activity: MinKYCWebView = owner as MinKYCWebView
                 MinKYCWebView.handleClick(activity, clickedView)
            }
            2 -> {
                 val activity: SelfieValidationView = owner as SelfieValidationView
                 SelfieValidationView.onRotateClicked(activity, clickedView)
            }
            3 -> {
                 // This owner is the inner click handler, so the activity is reached through its
                 // outer reference before the camera restarts with the current lens facing.
                 val context = owner as SelfieValidationView.SelfieValidationClickHandler
                 val view = context.outer
                 SelfieValidationView.callStartCamera(view, SelfieValidationView.getLensFacing(view))
            }
            4 -> {
                 val activity: DateRangePickerFragment = owner as DateRangePickerFragment
                 // The callback is fetched through the reference at click time; if the reference
                 // returns null, the close click is dropped.
                 activity.viewModel.callbackRef.get()?.onCloseClicked()
            }
            5 -> {
                 val activity: ZBlurDialogFragment = owner as ZBlurDialogFragment
                 activity.dismiss()
            }
            6 -> {
                 val activity: BaseGenericFormActivity = owner as BaseGenericFormActivity
                 // Flips the checked state on each tap: checked becomes unchecked and unchecked
                 // becomes checked; no compound button means no change.
                 activity.compoundButton?.let { checkedTextView ->
                     checkedTextView.isChecked = checkedTextView.isChecked.not()
                 }
            }
            7 -> {
                 val activity: GenericListingActivity = owner as GenericListingActivity
                 activity.finish()
            }
            8 -> {
                 val activity: ReferralScratchCardFragment = owner as ReferralScratchCardFragment
                 activity.activity?.onBackPressed()
            }
            9 -> {
                 val activity: DetailedScratchCardActivity = owner as DetailedScratchCardActivity
                 ListUtils2.finishActivity(activity)
                 // Called after finishing so that the fade pair replaces the default closing
                 // animation.
                 activity.overridePendingTransition(R.anim.fade_in_slow, R.anim.fade_out_fast)
            }
            10 -> {
                 val activity: DetailedScratchCardActivityV2 = owner as DetailedScratchCardActivityV2
                 ListUtils2.finishActivity(activity)
                 activity.overridePendingTransition(R.anim.fade_in_slow, R.anim.fade_out_fast)
            }
            11 -> {
                val activity: V2FiltersBottomSheetFragment = owner as V2FiltersBottomSheetFragment
                // Tracking runs first and is skipped when no provider is set; apply and dismiss
                // still run in that case.
                AtomicLibInit.provider?.let { trackingDataProvider ->
                    trackingDataProvider.provideTracker().trackButtonClick(
                        activity.viewModel?.getV2FiltersInitModelLD()?.value?.actionButtonData
                    )
                }
                activity.viewModel?.onApplyClicked()
                activity.dismissSheet()
            }
            12 -> {
                val holder: NitroTooltipHolder = owner as NitroTooltipHolder
                // GONE rather than INVISIBLE, so the hidden tooltip also stops taking layout
                // space.
                holder.tooltipView.visibility = View.GONE
            }
            13 -> {
                 val activity: WebViewActivity = owner as WebViewActivity
                 activity.onBackPressed()
            }
            14 -> {
                val parent : ZStoriesParentFragment = owner as ZStoriesParentFragment
                // Finishes the hosting activity, not only this fragment; a detached fragment has
                // no activity and nothing happens.
                parent.activity?.finish()
            }
            15 -> {
                 val activity: ZStoryFragmentType1 = owner as ZStoryFragmentType1
                 // Both flags and the animator are updated together, so playback stops and
                 // progress does not keep advancing.
                 activity.isStopped = true
                 activity.isPlaying = false
                 activity.progressAnimator?.cancel()
            }
            16 -> {
                 val fragment: ZStoryFragmentType2 = owner as ZStoryFragmentType2
                 // Acts only while the fragment is added and its activity is neither finishing nor
                 // destroyed; otherwise the click is ignored.
                 fragment.takeIf { it.isAdded }?.activity?.takeIf {
                     !(it.isFinishing or it.isDestroyed)
                 }?.let { activity ->
                     fragment.iconData?.let { item ->
                         fragment.handleClickAction(item.clickAction, FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER, null)
                         // The click action is handled first, and an action whose type is
                         // "dismiss" then also closes the activity.
                         item.clickAction?.let { clickAction ->
                             if (clickAction.actionType == "dismiss") {
                                 activity.finish()
                             }
                         }
                     }
                 }
            }
            17 -> {
                 val activity: ZStoryFragmentType5 = owner as ZStoryFragmentType5
                 // Types 5 and 6 handle the tap the same way, passing their own story data to the
                 // callback.
                 activity.storyCallback?.onStoryAction(activity.storyData)
            }
            18 -> {
                 val activity: ZStoryFragmentType6 = owner as ZStoryFragmentType6
                 activity.storyCallback?.onStoryAction(activity.storyData)
            }
            19 -> {
                 val activity: CameraActivity = owner as CameraActivity
                 d_2.d.onCameraDoneClicked()
                 val config = activity.viewModel
                 // Worked cases: a null view model or empty selectedPaths finishes the activity;
                 // non-empty paths with processInBackground true start the load task; non-empty
                 // paths otherwise go to onPhotosSelected on this thread.
                 if (config != null && !config.selectedPaths.isNullOrEmpty()) {
                     activity.progressView?.visibility = View.VISIBLE
                     if (activity.viewModel?.processInBackground == true) {
                         CameraPhotosLoadTask(activity.viewModel?.selectedPaths, activity.taskListener, activity.applicationContext).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                         // Returning here keeps onPhotosSelected from also running; the task's
                         // result goes to taskListener instead.
                         return
                     }
                     activity.onPhotosSelected(activity.viewModel?.selectedPaths ?: ArrayList())
                 } else {
                     activity.finish()
                 }
            }
            20 -> {
                val holder: CameraPreviewHolder = owner as CameraPreviewHolder
                holder.item?.let {
                    holder.listener.onPreviewClicked(it)
                }
            } 
            21 -> {
                val helper : VideoViewHelper = owner as VideoViewHelper
                val player = helper.viewModel.player
                // The value compared below is the player's Z read after calling F(); with no
                // player it is 0f, and the safe calls then set no volume.
                val currentVolume = player?.let {
                    it.F()
                    it.Z
                } ?: 0f

                // Toggles between muted and full volume
                if (currentVolume == 0f) {
                    player?.setVolume(100f)
                } else {
                    player?.setVolume(0f)
                }
            }
            22 -> {
                val fragment : GenericCartFragment = owner as GenericCartFragment
                FragmentUtils.closeFragment(fragment)
            }
            23 -> {
                val fragment : ActionInputBottomSheetFragmentType1 = owner as ActionInputBottomSheetFragmentType1
                val listener = fragment.listener
                // A null result goes to the listener before the sheet closes, so the listener is
                // told the sheet closed without input.
                listener?.onActionResult(null)
                fragment.dismiss()
            }
            24 -> {
                val fragment: ChatFormBottomSheetFragment = owner as ChatFormBottomSheetFragment
                fragment.dismissSheet()
            }
            25 -> {
                val activity: ChatSdkShareLocationActivity = owner as ChatSdkShareLocationActivity
                // Sends the map's centre coordinates; the elvis branch runs when the map, camera
                // position or target is null, and also when viewModel is null, since let then
                // yields null.
                activity.googleMap?.cameraPosition?.target?.let { cameraLatLng ->
                    activity.viewModel?.sendLocation(
                        cameraLatLng.latitude,
                        cameraLatLng.longitude
                    )
                } ?: kotlin.run {
                    // Each flag records one link of the chain; for example, a map with no camera
                    // position gives isMapNull "false", isCameraPositionNull "true" and
                    // LOCATION_TARGET_NULL "true".
                    ChatTracker.trackEvent(
                        "API_DATA_NOT_AVAILABLE",
                        mutableListOf(
                            "functionName" to "sendLocationButtonOnClick",
                            "isMapNull" to (activity.googleMap == null).toString(),
                            "isCameraPositionNull" to (activity.googleMap?.cameraPosition == null).toString(),
                            "LOCATION_TARGET_NULL" to (activity.googleMap?.cameraPosition?.target == null).toString(),
                        )
                    )
                }
            }
            26 -> {
                val activity: ExpandedImageActivity = owner as ExpandedImageActivity
                ExpandedImageActivity.handleClick(activity)
            }
            27 -> {
                val button: ChatFormButton = owner as ChatFormButton
                button.listener?.onButtonClicked(button.buttonData)
            }
            28 -> {
                val view: AgentDetailsView = owner  as AgentDetailsView
                view.listener?.onAgentDetailsClicked()
            }
            else -> {
                // Any index not matched above, including negative ones or ones above 28, lands
                // here, and the listener is called only when both data and its iconType are
                // present.
                val view: AttachmentIconViewHolder  = owner as AttachmentIconViewHolder
                view.data?.let { data ->
                    data.iconType?.let { iconType ->
                        view.listener?.onAttachmentIconClicked(iconType)
                    }
                }
            }
        }
    }

}
