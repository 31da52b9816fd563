/*
 * Runs one of many click actions, picked by the integer handlerId given at construction. target
 * and argument are untyped, and each branch casts them to the types its action needs, so whoever
 * builds the listener must pair each id with matching objects or the click throws
 * ClassCastException. Most branches pass the click to an interaction or listener held by the
 * target view. Some first report the click through io.valnetra.c_2.g. A few act directly by
 * starting an activity, showing a bottom sheet or removing a view. Any id not listed, including a
 * negative one, falls to the else branch.
 */
package com.zomato.gamification.handcricket.room

import android.animation.AnimatorInflater
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.application.zomato.R
import com.application.zomato.app.ReviewsKitCommunicatorImpl
import com.application.zomato.user.profile.viewModel.PhotoDetailsViewModel
import com.library.zomato.ordering.menucart.rv.viewholders.ViewportCropHelper
import com.zomato.android.zcommons.data.GameButtonDataType1
import com.zomato.android.zcommons.init.CommonsKit
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.address.ui.UserAddressesAdapter
import com.zomato.library.locations.address.ui.viewholder.AddressViewHolder
import com.zomato.library.locations.bottomsheet.ConsumerGenericBottomSheet
import com.zomato.library.locations.search.recyclerview.LocationsAdapter
import com.zomato.library.locations.search.recyclerview.viewmodel.TopSnippetViewModel
import com.zomato.library.mediakit.photos.photo.PhotosActivity
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList
import com.zomato.library.mediakit.reviews.writereview.view.ClickableTagsLayout
import com.zomato.restaurantkit.newRestaurant.v14respage.vh.RatingViewHolder
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ParagraphItemVM
import com.zomato.restaurantkit.newRestaurant.v14respage.vr.ParagraphVRListener
import com.zomato.reviewsFeed.ReviewActivity
import com.zomato.ui.android.animations.AnimationHelper
import com.zomato.ui.android.snippets.SocialActionSnippet
import com.zomato.ui.android.utils.CommonLib
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ImagePreviewActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.OnViewClickListener
import com.zomato.ui.atomiclib.snippets.ActionButtonSnippet
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionType10ItemView
import com.zomato.ui.lib.organisms.snippets.accordion.type12.AccordionSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.accordion.type12.AccordionType12ItemView
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Listener
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1View
import com.zomato.ui.lib.organisms.snippets.crystal.data.DeliveryInstructionAction
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenTipCartAction
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.generic.RiderTipSnippetView
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5View
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2View
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownView
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.ZInfoRailSnippetItemType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetType36View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41.V2ImageTextSnippetType41View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.ZV2ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.SubtitleList
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.ZV3ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetType37View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.ImageTextType6ViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8ItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.IconTextContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.V4ImageTextSnippetType3View
import com.zomato.zdatakit.interfaces.ZDataCallback

/**
 * Click listener shared by many views: [handlerId] selects the action,
 * [target] and [argument] are the objects that action works on.
 */
class DispatchingClickListener(
    @JvmField val handlerId: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : View.OnClickListener {

    /**
     * The clicked view v is read only by case 10, which passes it on to another listener. Every
     * other branch works only from target and argument.
     */
    override fun onClick(v: View?) {
        when (handlerId) {
            0 -> {
                val fragment = target as HCRoomFragment
                val roomState = argument as HCRoomState
                // The primary button is put into its loading state before the action is handled.
                // The action is read through the chain centerContainer, buttonContainer1,
                // enabledButton, and a null at any link sends a null action to handleClickAction.
                fragment.primaryButton?.setLoading(true)
                val primaryClickAction = roomState.centerContainer?.buttonContainer1?.enabledButton?.clickAction
                HCRoomFragment.handleClickAction(fragment, primaryClickAction)
            }
            1 -> {
                val fragment = target as HCRoomFragment
                fragment.secondaryButton?.setLoading(true)
                // argument may be null here, and then handleClickAction receives a null action
                // after the secondary button has already been set to loading.
                val secondaryButtonData = argument as GameButtonDataType1?
                HCRoomFragment.handleClickAction(fragment, secondaryButtonData?.clickAction)
            }
            2 -> {
                val viewHolder = target as AddressViewHolder
                // Nothing happens when the address item's button has no action data.
                val action = viewHolder.item.data.buttonData?.clickAction?.actionData
                if (action != null) {
                    // Both action types cast the listener to UserAddressesActivity, so an
                    // AddressItemListener of any other class fails here. Action types other than
                    // the two checked are ignored.
                    val listener = argument as UserAddressesAdapter.AddressItemListener
                    if (action is DeliveryInstructionAction) {
                        (listener as UserAddressesActivity).handleDeliveryInstructionAction(action)
                    } else if (action is GenericBottomSheetData) {
                        val activity = listener as UserAddressesActivity
                        // The sheet is shown on the activity's supportFragmentManager under the
                        // tag "ConsumerGenericBottomSheet".
                        ConsumerGenericBottomSheet.newInstance(action)
                                .show(activity.supportFragmentManager, "ConsumerGenericBottomSheet")
                    }
                }
            }
            3 -> {
                val topSnippetVM = target as TopSnippetViewModel
                val adapter = argument as LocationsAdapter
                val actionType = topSnippetVM.topSearchSnippet?.clickAction?.actionType
                // Only the exact type "use_current_location" sends the literal query "search" to
                // the adapter's listener, and a null listener drops it. Any other type, including
                // null, goes to the registered handler.
                if (actionType == "use_current_location") {
                    adapter.listener?.onSearchQuery("search")
                } else {
                    // Throws before the handler is looked up whenever androidx.core.math.a_2.a is
                    // null, using the message of an uninitialized lateinit property.
                    if (androidx.core.math.a_2.a == null) {
                        throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
                    }
                    // getHandler may return null, and then the click is dropped without error.
                    CommonsKit.getHandler("Zomato")?.handleClickAction(topSnippetVM.topSearchSnippet?.clickAction)
                }
            }
            4 -> {
                val activity = target as PhotosActivity
                val it = Intent(activity, SelectMediaActivity::class.java)
                val bundle = argument as Bundle
                // The source is written into the caller's own Bundle object, so that bundle keeps
                // the extra after the click.
                bundle.putSerializable("source", SelectMediaSource.PHOTO_UPLOAD)
                it.putExtras(bundle)
                // The picker's result comes back to the activity's onActivityResult under request
                // code 2331, which that handler must match.
                activity.startActivityForResult(it, 2331)
            }
            5 -> {
                val snippet = target as ReviewTextSnippetForList
                val callback = argument as ZDataCallback?
                if (callback != null) {
                    val context = snippet.context
                    val likeIcon = snippet.likeIconView
                    val whiteColor = context.resources.getColor(R.color.color_white)
                    if (likeIcon != null) {
                        val filled = context.resources.getString(R.string.thumb_up_filled)
                        val empty = context.resources.getString(R.string.thumb_up_empty)
                        AnimationHelper.getInstance().animate(likeIcon)
                        // The icon's text holds the toggle state. If it equals the filled glyph,
                        // it becomes the empty glyph in white. Any other text, including an
                        // unexpected one, becomes the filled glyph in red.
                        if (likeIcon.text.equals(filled)) {
                            likeIcon.text = empty
                            likeIcon.setTextColor(whiteColor)
                        } else {
                            likeIcon.text = filled
                            likeIcon.setTextColor(context.resources.getColor(R.color.color_iconfont_red))
                        }
                    }
                    // The callback must be a PhotoDetailsViewModel.AnonymousCallback, and its
                    // this$0 is the view model whose details are flipped. The icon and the model
                    // are toggled separately, so with null details only the icon changes.
                    val likeCallback = callback as PhotoDetailsViewModel.AnonymousCallback
                    val viewModel = likeCallback.`this$0`
                    val details = viewModel.getPhotoDetails()
                    if (details != null) {
                        details.setLikedByUser(!details.isLikedByUser())
                        // The liked value is read after the flip and reported with the view
                        // model's position. A null val$a skips the report, but the model is still
                        // updated.
                        likeCallback.`val$a`?.onPhotoLikeToggled(viewModel.position, details.isLikedByUser())
                    }
                }
            }
            6 -> {
                val layout = target as ClickableTagsLayout
                // argument must be a ReviewTagItemData, and a null tagClickListener drops the
                // click.
                layout.tagClickListener?.onTagClicked(argument as ReviewTagItemData)
            }
            7 -> {
                // A null data or click action means nothing is forwarded. The paragraph listener
                // in argument may also be null.
                val clickAction = (target as ParagraphItemVM).data?.clickAction
                if (clickAction != null) {
                    (argument as ParagraphVRListener?)?.onParagraphClickAction(clickAction)
                }
            }
            // argument must be a non-null String, because the cast to String is not nullable.
            8 -> {
                (target as RatingViewHolder).listener.onPostClicked(argument as String)
            }
            9 -> {
                val activity = target as ReviewActivity
                // Takes com.google.android.play.core.appupdate.d_2.f as it stands. When it is null
                // the click does nothing, otherwise it must be a ReviewsKitCommunicatorImpl.
                val communicator = com.google.android.play.core.appupdate.d_2.f
                if (communicator != null) {
                    val clickAction = (argument as ButtonData).clickAction
                    (communicator as ReviewsKitCommunicatorImpl).onReviewsKitCTAClicked(activity, clickAction)
                }
            }
            10 -> {
                val snippet = target as SocialActionSnippet
                // A logged-out user is sent to login with the source "ReviewComment" instead of
                // reaching the snippet's listener. The same androidx.core.math.a_2.a null check as
                // case 3 can throw first. A logged-in click passes v unchanged to the
                // OnViewClickListener in argument.
                if (!CommonLib.isLoggedIn()) {
                    if (androidx.core.math.a_2.a == null) {
                        throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
                    }
                    com.application.zomato.app.CommonLib.openLogin(
                            false,
                            ViewportCropHelper.getActivity(snippet.context),
                            "ReviewComment",
                            null
                    )
                } else {
                    (argument as OnViewClickListener).onClick(v)
                }
            }
            // Cases 11 to 13 pass argument to the target view's interaction, and a null
            // interaction drops the click.
            11 -> (target as ActionButtonSnippet).interaction?.handleButtonClickInteraction(
                    argument as ActionItemData
            )
            12 -> (target as AccordionType10ItemView).interaction
                    ?.onZAccordionSnippetType10ItemClicked(
                            argument as AccordionSnippetDataType10ExpandedContainerItemData
                    )
            13 -> {
                val view = target as AccordionType12ItemView
                // Only the item's clickAction is forwarded, not the item itself.
                val item = argument as AccordionSnippetDataType12.AccordionSnippetDataType12Item
                view.interaction?.onAccordionSnippetType12ItemClicked(item.clickAction)
            }
            14 -> {
                // The roles are swapped here: argument is the view and target is the listener,
                // which may be null. The view's data is read at click time, not at construction.
                val couponView = argument as CouponSnippetType1View
                (target as CouponSnippetType1Listener?)?.onCouponSnippetType1Clicked(couponView.data)
            }
            15 -> {
                val interaction = (target as RiderTipSnippetView).interaction
                if (interaction != null) {
                    // If the interaction is null, the rider tip data is never read.
                    val clickAction = (argument as RiderTipSnippetData).bottomButton.clickAction
                    val actionData = clickAction?.actionData
                    // This is a safe cast, so missing action data or any type other than
                    // OpenTipCartAction gives a null default tip flag instead of an exception.
                    val action = actionData as? OpenTipCartAction
                    interaction.onTipRiderButtonClicked(action?.defaultTipFlag)
                }
            }
            16 -> {
                val view = target as CrystalSnippetType5View
                val imageData = argument as ImageData
                // The image is wrapped in an ActionItemData of type "show_image_floating_view", so
                // the interaction receives a generic action rather than the raw ImageData.
                view.interaction?.onCrystalSnippetType5ImageExpanded(
                        ActionItemData("show_image_floating_view", ImagePreviewActionData(imageData))
                )
            }
            17 -> {
                (target as CrystalSnippetV2Type2View).interaction?.onLeftImageClicked(argument as CrystalSnippetDataType2)
            }
            18 -> {
                val dropdown = target as DropdownView
                // The view in argument is removed only if the container is non-null, but refresh
                // runs in both cases.
                dropdown.container?.removeView(argument as View)
                dropdown.refresh()
            }
            // The listener is held through a reference whose get() may return null, and then the
            // click is dropped.
            19 -> {
                (target as ZInfoRailSnippetItemType1).listenerReference?.get()?.onItemClicked(argument as RailItemsData)
            }
            20 -> {
                val item = target as TagLayoutItemDataType1
                val view = argument as TagLayoutType1View
                // Tracking runs first and only when io.valnetra.c_2.g is non-null. The interaction
                // is called either way.
                val providers = io.valnetra.c_2.g
                if (providers != null) {
                    providers.getTrackingProvider().trackClick(item)
                }
                view.interaction?.onTagLayoutType1Clicked(item)
            }
            21 -> {
                (target as ImageTextSnippetType36View).interaction?.onMenuItemDescriptionExpanded(argument as ImageTextSnippetDataType36)
            }
            22 -> {
                val view = argument as V2ImageTextSnippetType41View
                // As in case 14, argument is the view and target is the listener, and either the
                // listener or the view's button may be null.
                val listener = target as V2ImageTextSnippetType41View.Interaction?
                if (listener != null) {
                    listener.onZV2ImageTextSnippetType41ButtonClicked(view.data?.button)
                }
            }
            23 -> {
                val view = argument as ZV2ImageTextSnippetType10
                // Here target is the data and argument is the view. Only the data's rightButton is
                // reported, and tracking runs before the interaction is told.
                val providers = io.valnetra.c_2.g
                val data = target as V2ImageTextSnippetDataType10
                if (providers != null) {
                    providers.getTrackingProvider().trackClick(data.rightButton)
                }
                view.interaction?.onImageTextType7V10ActionClick(data)
            }
            24 -> {
                // This snippet has no action for the click.
            }
            25 -> {
                val view = target as ZV3ImageTextSnippetType22
                val subtitleList = argument as SubtitleList
                // Only the SubtitleList's button is forwarded, and it is read when the click
                // happens.
                view.interaction?.onV3ImageTextSnippetType22ButtonClick(subtitleList.button)
            }
            // Nothing is forwarded while the view has no data. The interaction comes from argument
            // and may be null.
            26 -> {
                (target as V3ImageTextSnippetType37View).data?.let {
                    (argument as V3ImageTextSnippetType37View.Interaction?)?.onZV3ImageTextSnippetType37Click(it)
                }
            }
            27 -> {
                val holder = target as ImageTextType6ViewHolder
                val clickAction = argument as ActionItemData
                val data = holder.data
                if (data != null) {
                    val buttonData = data.buttonData
                    // Tracking fires only when the holder has data and button data,
                    // disableClickTracking() is false, and io.valnetra.c_2.g is non-null. The
                    // interaction call below runs in every case.
                    if (buttonData != null && !buttonData.disableClickTracking()) {
                        val providers = io.valnetra.c_2.g
                        if (providers != null) {
                            providers.getTrackingProvider().trackClick(holder.data?.buttonData)
                        }
                    }
                }
                holder.interaction?.onV3ImageTextSnippetType6ButtonClicked(clickAction, holder.data)
                // After the interaction is told, the button's state-list animator is replaced with
                // a newly inflated click animator on every click.
                holder.button.stateListAnimator = AnimatorInflater.loadStateListAnimator(
                        holder.context,
                        R.animator.sushi_text_button_click_animator
                )
            }
            28 -> {
                // As in case 14, argument is the view and target is its possibly null interaction,
                // which gets the view's current bottom button.
                val view = argument as V3ImageTextSnippetType8ItemView
                (target as V3ImageTextSnippetType8ItemView.Interaction?)?.onV3ImageTextSnippetType8ItemButtonClicked(view.data?.bottomButton)
            }
            else -> {
                // Every id outside 0 to 28 lands here and expects a V4ImageTextSnippetType3View
                // with an IconTextContainer. Any other pairing throws ClassCastException.
                val view = target as V4ImageTextSnippetType3View
                val container = argument as IconTextContainer
                view.interaction?.onIconTextClicked(container.clickAction)
            }
        }
    }
}
