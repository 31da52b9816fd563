/*
 * Runs one of twenty-one deferred UI actions, picked by caseIndex, whenever the runnable is
 * executed, for example by the withEndAction in FadeOutEndListener. target and payload are
 * untyped, and each branch casts them to the types its case expects. A caller must pair the index
 * with matching objects, or the cast throws ClassCastException. Several branches first check that
 * the owning activity or fragment is still alive, because the screen may be finishing by the time
 * the runnable fires. Any index that no case matches, including a negative one, falls to the
 * web-view branch.
 */
package com.zomato.gamification.trivia.lobby

import android.content.Context
import android.graphics.Rect
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextSwitcher

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.google.android.gms.maps.CameraUpdateFactory
import com.library.zomato.ordering.fab.SheetHeightRunnable
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.gamification.trivia.views.TriviaWinnerOverlayView
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.bottomsheet.GenericLocationSearchBottomSheet
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.RestaurantActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.RestaurantTabSnippetListener
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.snippets.DialogUtils
import com.zomato.ui.atomiclib.snippets.SnippetDialog
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.AddAnimatorListener
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.BounceBackItemAnimatorV2
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.MoveAnimatorListener
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.ZBaseItemAnimator
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetType9
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.snippets.customtextswitcher.CustomTextSwitcher
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListOverlayViewHolder

import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment
import payments.zomato.paymentkit.webview.PaymentWebViewInterface

/**
 * Runnable shared by several callers; [caseIndex] selects the action run on [target] with [payload].
 */
class DispatchRunnable(val caseIndex: Int, val target: Any?, val payload: Any?) : Runnable {
    override fun run() {
        when (caseIndex) {
            // FadeOutEndListener uses this case: target is the parent group and payload is the
            // child that gets detached.
            0 -> (target as ViewGroup).removeView(payload as ViewGroup)
            1 -> TriviaWinnerOverlayView.animateTextSwitcher(target as TriviaWinnerOverlayView, payload as TextSwitcher)
            2 -> {
                val function = payload as Function0<*>
                val activity = target as AddressFormActivity
                // Skips the callback when the activity is finishing or destroyed, so deferred work
                // never touches a dead screen.
                if (activity.isFinishing || activity.isDestroyed) return
                function()
            }
            3 -> {
                val target = target as GenericLocationSearchBottomSheet
                val context = payload as Context
                // The activity is read only through an attached sheet, so a detached sheet gives
                // null and nothing happens.
                val safeFragment = if (target.isAdded) target else null
                val activity = safeFragment?.activity
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    target.searchBar?.setEditTextFocus(true)
                    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    if (inputMethodManager != null) {
                        val editText = target.searchBar?.getEditText()
                        // The flag 1 equals InputMethodManager.SHOW_IMPLICIT.
                        inputMethodManager.showSoftInput(editText, 1)
                    }
                }
            }
            4 -> {
                val target = target as LocationMapFragment
                val payload = payload as View?
                // Find the marker whose view carries the same tag as the clicked view
                val next = target.markerItems.firstOrNull { it.markerView.tag == payload?.tag }
                // With no matching marker the camera stays put; a match pans the map to that
                // marker over 300 ms with no callback.
                if (next != null) {
                    target.googleMap?.animateCamera(CameraUpdateFactory.newLatLng(next.marker.position), 300, null)
                }
            }
            5 -> {
                val fragment = target as SaveAddressFragment
                val rect = payload as Rect
                // Example: rootLayout bottom 2000, rect.bottom 1400 and an existing bottom padding
                // of 40 give the form 640 and the bottom container 600; left, top and right
                // padding are reset to 0.
                val formContainer = fragment.binding.formContainer
                val paddingBottom = formContainer.paddingBottom
                formContainer.setPadding(0, 0, 0, ViewUtils2.getViewBottom(fragment.binding.rootLayout) + paddingBottom - rect.bottom)
                val binding = fragment.binding
                binding.bottomContainer.setPadding(0, 0, 0, ViewUtils2.getViewBottom(binding.rootLayout) - rect.bottom)
            }
            6 -> {
                val target = target as LocationSearchActivity
                val payload = payload as Runnable
                // Only isFinishing is checked here, whereas case 2 also checks isDestroyed.
                if (!target.isFinishing) {
                    payload.run()
                }
            }
            7 -> {
                val target = target as LocationSearchActivity
                // One 350 ms set, with child animations run together, is started on both
                // containers before the fragment updates its layout, so those changes are
                // animated.
                val transition: TransitionSet = AutoTransition()
                transition.setInterpolator(AccelerateDecelerateInterpolator())
                transition.setOrdering(TransitionSet.ORDERING_TOGETHER)
                transition.setDuration(350L)
                TransitionManager.beginDelayedTransition(target.binding.rootContainer, transition)
                TransitionManager.beginDelayedTransition(target.binding.fragmentContainer, transition)
                // The fragment is updated only when the save-address container is visible and
                // payload is true; null or false only begins the transitions.
                if (target.binding.saveAddressContainer.visibility == View.VISIBLE) {
                    if (payload as Boolean? == true) {
                        val fragment = target.getFragmentByTag("SaveAddressFragment")
                        if (fragment is SaveAddressFragment) {
                            fragment.onContainerTransition()
                            fragment.updateLayout()
                        }
                    }
                }
            }
            8 -> {
                val fragment = target as LocationSearchFragment
                val pair = payload as Pair<*, *>
                if (fragment.isAdded) {
                    // If the reference, its communicator or the view model is null, the location
                    // is dropped.
                    val communicator = fragment.communicatorReference?.get()
                    // pair.first counts only as null or non-null and becomes the Boolean flag;
                    // pair.second is the Location, which may be null.
                    communicator?.getSearchViewModel()?.onLocationReceived(pair.second as Location?, pair.first != null)
                }
            }
            9 -> {
                val target = target as RestaurantActivity
                val restaurantFragment = target.restaurantFragment
                val tabSnippetView = restaurantFragment?.tabSnippetView
                // Nothing happens until both the fragment and its tab snippet view exist.
                if (restaurantFragment != null && tabSnippetView != null) {
                    // Null data or empty items hides the tab strip and the app bar and shows the
                    // collapsing toolbar; any other data flips those visibilities and binds the
                    // tabs.
                    val tabSnippetType1 = payload as BaseTabSnippet?
                    if (tabSnippetType1 == null || ObjectUtils.isEmpty(tabSnippetType1.items)) {
                        restaurantFragment.appBarLayout?.visibility = View.GONE
                        restaurantFragment.collapsingToolbarLayout?.visibility = View.VISIBLE
                        tabSnippetView.visibility = View.GONE
                    } else {
                        restaurantFragment.appBarLayout?.visibility = View.VISIBLE
                        restaurantFragment.collapsingToolbarLayout?.visibility = View.GONE
                        tabSnippetView.setListener(RestaurantTabSnippetListener(restaurantFragment))
                        tabSnippetView.setData(tabSnippetType1)
                        tabSnippetView.visibility = View.VISIBLE
                    }
                }
            }
            10 -> {
                val searchBar = target as VSearchBar
                val text = payload as String
                // Passes the text to the listener, if one is set; this case never changes the
                // bar's own text.
                searchBar.searchBarListener?.onTextChanged(text)
            }
            11 -> {
                val dialog = target as SnippetDialog
                // The dialog is dismissed only when DialogUtils reports it safe for this dialog
                // and context; otherwise it stays open.
                if (DialogUtils.isSafeToDismiss(dialog, payload as Context)) {
                    dialog.dismiss()
                }
            }
            12 -> {
                val view = target as View
                // This is a soft cast, so a view that is not an ImageView passes null to
                // setImageData.
                val iVImageView = view as? ImageView
                ViewUtils2.setImageData(iVImageView, payload as ImageData?, null)
            }
            13 -> {
                val arrayList = target as ArrayList<RecyclerView.ViewHolder>
                val itemAnimator = payload as BounceBackItemAnimatorV2
                // Each pending holder is added to addAnimations before its 250 ms fade to full
                // opacity starts; AddAnimatorListener gets the view, the animator, the holder and
                // the item animator.
                for (next in arrayList) {
                    val holder = next as RecyclerView.ViewHolder
                    val itemView = holder.itemView
                    val animate = itemView.animate()
                    itemAnimator.addAnimations.add(holder)
                    animate.alpha(1.0f).setDuration(250L).setListener(AddAnimatorListener(itemView, animate, holder, itemAnimator)).start()
                }
                // After all fades start, the batch is emptied and then removed from additionsList.
                arrayList.clear()
                itemAnimator.additionsList.remove(arrayList)
            }
            14 -> {
                val itemAnimator = target as ZBaseItemAnimator
                val moves = payload as ArrayList<ZBaseItemAnimator.MoveInfo>
                // remove returns false when this batch is no longer in movesList, and in that case
                // nothing is animated.
                if (itemAnimator.movesList.remove(moves)) {
                    for (moveInfo in moves) {
                        val holder = moveInfo.holder
                        val itemView = holder.itemView
                        // Example: fromX 40 and toX 100 give deltaX 60; with unchanged y, deltaY
                        // is 0, so only translationX is queued.
                        val deltaX = moveInfo.toX - moveInfo.fromX
                        val deltaY = moveInfo.toY - moveInfo.fromY
                        if (deltaX != 0) {
                            ViewCompat.animate(itemView).translationX(0.0f)
                        }
                        if (deltaY != 0) {
                            ViewCompat.animate(itemView).translationY(0.0f)
                        }
                        itemAnimator.moveAnimations.add(holder)
                        // ViewCompat.animate returns the same animator for a given view, so the
                        // translations queued above start here together with the holder's move
                        // duration and listener.
                        val animation = ViewCompat.animate(itemView)
                        animation.setDuration(itemAnimator.getMoveDuration(holder))
                        animation.setListener(MoveAnimatorListener(itemAnimator, holder, deltaX, deltaY, animation))
                        animation.start()
                    }
                    moves.clear()
                }
            }
            15 -> {
                val target = target as CrystalSnippetType9
                val layoutParams = target.rightImageView.layoutParams
                val payload = payload as CrystalSnippetDataType9
                if (layoutParams != null) {
                    // Example: a measured width of 400 and a ratio of 0.3 give a width of 120, and
                    // an aspect ratio of 1.5 then gives a height of 80.
                    layoutParams.width = (target.measuredWidth * target.imageWidthRatio).toInt()
                    layoutParams.height = (layoutParams.width / ViewUtils2.getAspectRatio(payload.rightImageData)).toInt()
                }
                // The image data is bound whether or not the layout params existed.
                val rightImageData = payload.rightImageData
                val zIVImageView = target.rightImageView
                ViewUtils2.setImageData(zIVImageView, rightImageData, null)
            }
            16 -> {
                val target = target as InteractiveSnippetType1
                target.animationView.setAnimationFromUrl(payload as String)
                // The animation is marked as played both through the interaction provider and on
                // the current data, before the view is shown and played.
                val interactiveSnippetInteraction: InteractiveSnippetType1.InteractiveSnippetInteractionProvider? = target.interaction
                interactiveSnippetInteraction?.interactiveSnippetType1UpdateAnimationPlayedFlag(true)
                val iVInteractiveSnippetData = target.currentData
                if (iVInteractiveSnippetData != null) {
                    iVInteractiveSnippetData.setAnimationPlayed(true)
                }
                val animationView = target.animationView
                animationView.visibility = View.VISIBLE
                animationView.playAnimation()
            }
            17 -> {
                val target = target as CustomTextSwitcher
                val str = payload as String
                target.getTextSwitcherView().setText(str)
            }
            18 -> {
                val target = target as HorizontalListOverlayViewHolder
                val animationSnippetData = payload as AnimationData
                // The overlay is made visible first, then the animation at url is loaded into it
                // and played.
                target.overlayAnimationView.visibility = View.VISIBLE
                val url = animationSnippetData.url
                val animationView = target.overlayAnimationView
                animationView.setAnimationFromUrl(url)
                animationView.playAnimation()
            }
            19 -> {
                val fragment = target as RetryV2BottomSheetFragment
                val payload = payload as View
                // Example: a screen height of 2000 and a maxHeightRatio of 0.75 give 1500.
                val height = (ViewUtils2.getScreenHeight() * fragment.maxHeightRatio).toInt()
                // Posting on payload defers SheetHeightRunnable to a later pass of payload's
                // message queue instead of running it inline.
                payload.post(SheetHeightRunnable(fragment, height, payload))
            }
            else -> {
                // Any caseIndex outside 0 to 19 reaches this branch.
                val it = target as PaymentWebViewInterface
                val str2 = payload as String
                // If the reference or the WebView it holds is null, the load is skipped.
                val webView = it.webViewReference?.get() as WebView?
                webView?.loadUrl(str2)
            }
        }
    }
}
