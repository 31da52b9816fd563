/*
 * Routes one View click to one of many handlers, chosen by the integer kind, so a single listener
 * class serves many screens and snippets. Each branch casts target and payload to the types it
 * expects, then calls into those objects. Many branches first send a tracking event through
 * createTrackingProvider() when io.valnetra.c_2.g is non-null. The kind must match the types of
 * target and payload. A mismatch throws ClassCastException at click time, not when the listener is
 * built. Any kind other than 0 to 28 falls to the else branch.
 */
package com.zomato.dining.maps.view

import android.view.View

/**
 * target and payload are untyped, and their roles differ by kind. Kinds 2, 18, 23, 24 and 25 pair
 * a data object with a host or holder, while kinds 15, 28 and else take a listener in target and
 * the snippet or holder in payload.
 */
class DispatchClickListener(val kind : Int, val target : kotlin.Any?, val payload : kotlin.Any?) : View.OnClickListener {

	/**
	 * The clicked view is only used by kind 3, for haptic feedback. Every other branch ignores it
	 * and works on target and payload alone.
	 */
	override fun onClick (view : android.view.View) : kotlin.Unit {
		when(kind) {
			0 -> {
				(target as com.zomato.dining.maps.view.DiningMapsFragment).onImageClicked((payload as com.zomato.ui.atomiclib.data.image.ImageData?));
			}
			1 -> {
				val diningSearchV14Fragment = target as com.zomato.dining.search.view.DiningSearchV14Fragment;
				val clickedActionItemData = payload as com.zomato.ui.atomiclib.data.action.ActionItemData;
				// A fragment that is no longer added yields null, so the whole branch is skipped
				// and a click arriving after detach does nothing.
				val fragment = if (!diningSearchV14Fragment.isAdded) null else diningSearchV14Fragment;
				fragment?.activity?.let { activity ->
					val safeActivity = if ((!activity.isFinishing) and (!activity.isDestroyed)) activity else null;
					// A finishing or destroyed activity also skips the action, so no click action
					// is dispatched into a dying screen.
					if (safeActivity != null) {
						com.zomato.dining.clickAction.DiningClickActions.handleClickAction(clickedActionItemData, activity, flowType = com.zomato.android.zcommons.clickAction.FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER);
					}
				}
			}
			2 -> {
				val clickedBottomContainerData = target as com.zomato.dining.zomatoPayV3.statusPage.data.BottomContainerData;
				val zPayDiningStatusFragment = payload as com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment;
				// Tracking runs before the presenter call. When g is null, only the click action
				// runs.
				val atomicUiLibProviders = io.valnetra.c_2.g;
				if (atomicUiLibProviders != null) {
					com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider.TrackingHelper.track(atomicUiLibProviders.createTrackingProvider(), clickedBottomContainerData.image, null, 14);
				}
				// A null presenter makes this a no-op. A null image passes a null click action
				// through to handleClickAction.
				zPayDiningStatusFragment.presenter?.handleClickAction(clickedBottomContainerData.image?.clickAction, null);
			}
			3 -> {
				val hCGamePlayFragment = target as com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment;
				val iconData = payload as com.zomato.ui.atomiclib.data.image.ImageData?;
				hCGamePlayFragment.handleClickAction(iconData?.clickAction);
				// Enabling haptic feedback on the view first keeps performHapticFeedback from
				// being ignored when the view's own flag is off. The action is handled before the
				// feedback.
				view.setHapticFeedbackEnabled(true);
				view.performHapticFeedback(6);
			}
			4 -> {
				val clickedHCRoomFragment = target as com.zomato.gamification.handcricket.room.HCRoomFragment;
				val hcRoomState = payload as com.zomato.gamification.handcricket.room.HCRoomState;
				// Any missing link in the bottomContainer, button, clickAction chain passes null
				// on to handleBottomAction.
				val clickActions = hcRoomState.bottomContainer?.button?.clickAction;
				com.zomato.gamification.handcricket.room.HCRoomFragment.handleBottomAction(clickedHCRoomFragment, clickActions);
			}
			5 -> {
				val it = target as com.zomato.library.locations.address.ui.viewholder.AddressViewHolder;
				val userAddressData = it.address;
				// A holder with no bound address neither tracks nor deletes.
				if (userAddressData != null) {
					val activity = payload as com.zomato.library.locations.address.ui.UserAddressesActivity;
					val addressId = userAddressData.addressData.id;
					// Tracking gets the id as a string, while the delete call and its callback get
					// the raw id. For example, an id of 42 is tracked as "42" and deleted as 42.
					com.library.zomato.commonskit.commons.ZConsumerTracker.trackAddressAction(addressId.toString(), com.zomato.android.locationkit.utils.LocationSearchSource.ADDRESS_BOOK.source);
					activity.addressDeleteHelper.deleteAddress(addressId, com.zomato.library.locations.address.ui.AddressDeleteCallback(activity, addressId));
				}
			}
			6 -> {
				val item = target as com.zomato.library.locations.address.v2.views.LocationMapFragment.LocationMapItem;
				val locationMapFragment = payload as com.zomato.library.locations.address.v2.views.LocationMapFragment;
				val zLatLng = item.result?.latLng;
				// The camera moves only when the result has a location and the map is ready. If
				// either is missing, the click does nothing.
				if (zLatLng != null) {
					val latLng = zLatLng.toLatLng();
					val mMap = locationMapFragment.googleMap;
					if (mMap != null) {
						// The camera pans over 300 ms with no completion callback. The zoom level
						// is left unchanged.
						mMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLng(latLng), 300, null);
					}
				}
			}
			7 -> {
				val clickedWriteReviewPresenter = target as com.zomato.library.mediakit.reviews.writereview.WriteReviewPresenter;
				val data = payload as com.zomato.ui.atomiclib.data.AlertData;
				// Only the alert's neutral action is handled here. If it is absent, a null click
				// action is passed on.
				clickedWriteReviewPresenter.actionHandler.handleClickAction(data.neutralAction?.clickAction);
			}
			8 -> {
				val phone = target as kotlin.String;
				val activity = payload as com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature.SeeAllHelperActivity;
				// ACTION_DIAL opens the dialer with the number filled in, without placing the
				// call. For example, a phone of "123" becomes "tel:123".
				activity.startActivity(android.content.Intent(android.content.Intent.ACTION_DIAL, android.net.Uri.parse("tel:$phone")));
			}
			9 -> {
				val clickedButtonData = target as com.zomato.ui.atomiclib.data.button.ButtonData;
				val context = (payload) as com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.RestaurantActivity;
				val atomicUiLibProviders = io.valnetra.c_2.g;
				if (atomicUiLibProviders != null) {
					com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider.TrackingHelper.track(atomicUiLibProviders.createTrackingProvider(), clickedButtonData, null, 14);
				}
				val clickActionData = clickedButtonData.clickAction;
				// Tracking fires even when the button has no click action. Only the
				// openClickAction call is skipped.
				if (clickActionData != null) {
					context.openClickAction(clickActionData);
				}
			}
			10 -> {
				val iconData = target as com.zomato.restaurantkit.newRestaurant.v14respage.vh.RestaurantViewHolder;
				val contactTag = payload as kotlin.String;
				// The payload string is handed to callPhone unchanged.
				iconData.pageCallback.callPhone(contactTag);
			}
			11 -> {
				val clickedResTabsViewHolder = target as com.zomato.restaurantkit.newRestaurant.v14respage.vh.ResTabsViewHolder;
				val data = payload as com.zomato.restaurantkit.newRestaurant.v14respage.models.ResTabsHeaderData;
				clickedResTabsViewHolder.pageCallback.onRightIconClicked(data.rightIcon?.clickAction);
			}
			12 -> {
				val clickHelper = target as com.zomato.restaurantkit.newRestaurant.v14respage.vh.RatingViewHolder;
				val actionItemData = payload as com.zomato.ui.atomiclib.data.action.ActionItemData;
				clickHelper.listener.onRatingInfoClicked(actionItemData);
			}
			13 -> {
				val snippet = target as com.zomato.ui.atomiclib.snippets.ButtonClickSnippet;
				val clickedButtonAction = payload as com.zomato.ui.atomiclib.data.action.ActionItemData;
				// With no listener attached, the click is dropped.
				snippet.listener?.handleButtonClickInteraction(clickedButtonAction);
			}
			14 -> {
				val footer = target as com.zomato.ui.atomiclib.snippets.KeyboardFooterView;
				// This branch always forwards button2Data from the footer data, whichever footer
				// button the view belongs to.
				footer.listener?.onButtonClicked((payload as com.zomato.ui.atomiclib.snippets.KeyboardFooterData).button2Data);
			}
			15 -> {
				val type1 = payload as com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippet;
				val clickListener = target as com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippet.ClickListener?;
				// The listener may be null, in which case nothing happens.
				clickListener?.onTooltipSnippetType1Clicked(type1.data);
			}
			16 -> {
				val host = target as com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetType7Host;
				val data = payload as com.zomato.ui.atomiclib.data.IconData;
				// The toggle happens first, so the listener, the icon and the expanded state below
				// all see the new value. With a null snippet, they all treat the accordion as
				// collapsed, because expanded == true is false.
				host.snippet?.let { snippet ->
					snippet.expanded = !snippet.expanded;
				}
				// Tracking is skipped when the icon data opts out through disableClickTracking().
				if (!data.disableClickTracking()) {
					val atomicUiLibProviders = io.valnetra.c_2.g;
					if (atomicUiLibProviders != null) {
						com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider.TrackingHelper.track(atomicUiLibProviders.createTrackingProvider(), data, null, 14);
					}
				}
				host.listener?.handleAccordionSnippetType7Tap(host.snippet);
				host.iconView?.let { iconView ->
					com.zomato.ui.lib.organisms.snippets.timeline.TimelineSnippetHelper.applyIconState(iconView, host.snippet?.expanded == true);
				}
				host.setExpandedState(host.snippet?.expanded == true);
				// Clicks are re-enabled on the host as the last step of handling the tap.
				host.setClickEnabled(true);
			}
			17 -> {
				val type4Host = target as com.zomato.ui.lib.organisms.snippets.crystal.type4.CrystalSnippetType4Host;
				val data = payload as com.zomato.ui.lib.organisms.snippets.crystal.type4.CrystalSnippetDataType4?;
				// The data may be null and is passed to onTap as is.
				type4Host.handler.onTap(data);
			}
			18 -> {
				val host = payload as com.zomato.ui.lib.organisms.snippets.crystal.v2.type3.CrystalSnippetType3Host;
				val snippetData = target as com.zomato.ui.lib.organisms.snippets.crystal.v2.type3.CrystalSnippetDataType3;
				// The opt-out is read from the bottom button, not from the snippet data.
				if (!snippetData.bottomButton.disableClickTracking()) {
					val atomicUiLibProviders = io.valnetra.c_2.g;
					atomicUiLibProviders?.let {obj ->
						com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider.TrackingHelper.track(obj.createTrackingProvider(), snippetData.bottomButton, null, 14);
					}
				}
				// The listener gets both the button's click action and the whole snippet data.
				host.listener?.onBottomButtonClick(snippetData.bottomButton.clickAction, snippetData);
			}
			19 -> {
				val sheetButtonData = target as com.zomato.ui.lib.data.action.ActionSheetButtonData;
				val sheetButtonItem = payload as com.zomato.ui.lib.organisms.snippets.genericsheet.GenericSheetSnippet;
				// A sheet button with no click action does not reach the listener.
				sheetButtonData.clickAction?.let {obj ->
					val action = obj;
					sheetButtonItem.listener?.onActionClicked(action);
				}
			}
			20 -> {
				val holder = target as com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryHolder;
				val clickedItem = payload as com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem;
				holder.listener?.onCarouselGalleryItemClicked(clickedItem);
			}
			21 -> {
				val holder = target as com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetType29Host;
				val atomicUiLibProviders = io.valnetra.c_2.g;
				// There is no opt-out check here, so tracking runs whenever g is non-null, even if
				// endButtonData is null.
				atomicUiLibProviders?.let {obj ->
					com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider.TrackingHelper.track(obj.createTrackingProvider(), holder.snippetData?.bottomContainer?.endButtonData, null, 14);
				}
				val hostListener = payload as com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetType29Host.Listener?;
				// Here payload is the listener. A null listener or a missing end button click
				// action leads to no call or a null action.
				hostListener?.onType29ButtonClicked(holder.snippetData?.bottomContainer?.endButtonData?.clickAction);
			}
			22 -> {
				val holder = target as com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetType29Holder;
				holder.listener?.onV2Type29ItemClicked(payload as com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29?);
			}
			23 -> {
				val holder = payload as com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetType37Holder;
				val clickedButtonData = target as com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37;
				// Without a right button, neither tracking nor the listener call happens.
				clickedButtonData.rightButton?.let {obj ->
					val rightButton = obj;
					if (!rightButton.disableClickTracking()) {
						val atomicUiLibProviders = io.valnetra.c_2.g;
						if (atomicUiLibProviders != null) {
							com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider.TrackingHelper.track(atomicUiLibProviders.createTrackingProvider(), rightButton, null, 14);
						}
					}
					holder.listener?.onV2ImageTextSnippetType37RightButtonClicked(holder.snippetData, rightButton.clickAction);
				}
			}
			24 -> {
				val v = target as com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45.TopContainer;
				val clickedV2ImageTextSnippetType45Holder = payload as com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetType45Holder;
				if (!v.disableClickTracking()) {
					val atomicUiLibProviders = io.valnetra.c_2.g;
					if (atomicUiLibProviders != null) {
						com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider.TrackingHelper.track(atomicUiLibProviders.createTrackingProvider(), v, null, 14);
					}
				}
				// The listener receives the holder's snippetData, not the tracked top container.
				clickedV2ImageTextSnippetType45Holder.listener?.onZV2ImageTextSnippetType45Clicked(clickedV2ImageTextSnippetType45Holder.snippetData);
			}
			25 -> {
				val buttonData = target as com.zomato.ui.atomiclib.data.button.ButtonData;
				val clickHolder = payload as com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetType47Holder;
				val atomicUiLibProviders = io.valnetra.c_2.g;
				atomicUiLibProviders?.let {obj ->
					com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider.TrackingHelper.track(obj.createTrackingProvider(), buttonData, null, 14);
				}
				// The clicked buttonData is tracked, but the listener is given the holder's
				// snippetData.
				clickHolder.listener?.onZV2ImageTextSnippetType47BottomButtonClick(clickHolder.snippetData);
			}
			26 -> {
				val clickedView = target as com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68;
				val data = payload as com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data;
				// The listener runs before tracking, and what gets tracked is the view's
				// trackingData rather than the click data.
				clickedView.listener?.v2ImageTextSnippetType68Clicked(data);
				val atomicUiLibProviders = io.valnetra.c_2.g;
				if (atomicUiLibProviders != null) {
					com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider.TrackingHelper.track(atomicUiLibProviders.createTrackingProvider(), clickedView.trackingData, null, 14);
				}
			}
			27 -> {
				val view = target as com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.ZV3ImageTextSnippetType41;
				val data = payload as com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.CustomTagData?;
				// A null tag sends a null click action to the listener and null to the tracker.
				view.listener?.handleV341PillsClickAction(data?.clickAction);
				val atomicUiLibProviders = io.valnetra.c_2.g;
				if (atomicUiLibProviders != null) {
					com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider.TrackingHelper.track(atomicUiLibProviders.createTrackingProvider(), data, null, 14);
				}
			}
			28 -> {
				val holder = payload as com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Holder;
				val listener = target as com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Holder.Listener?;
				listener?.let {obj ->
					// The item's own action wins; the bottom button's action is the fallback.
					obj.onV3ImageTextSnippetType8ItemClicked(holder.itemData?.clickAction ?: holder.itemData?.bottomButton?.clickAction);
				}
			}
			else -> {
				// The else branch catches every other kind, so any unlisted kind must still carry
				// this listener and info rail pair or the casts fail.
				val infoRail = payload as com.zomato.ui.lib.organisms.snippets.inforail.type14.ZInfoRailType14;
				val listener = target as com.zomato.ui.lib.organisms.snippets.inforail.type14.ZInfoRailType14.Listener?;
				listener?.onZInfoRailType14BottomContainerClicked(infoRail.bottomContainer);
			}
		}
	}

	/**
	 * Fixes kind to 8, so callers only give the phone number and the activity that will start the
	 * dialer intent.
	 */
	constructor (target: String?, payload: com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature.SeeAllHelperActivity?, dummyParam: kotlin.Int ): 
		this(8, target, payload) 
}
