/*
 * Dispatches one View click to one of four behaviours chosen by the integer type. Each branch
 * casts the four untyped constructor arguments to the types it expects. Type 0 tracks a button
 * press and forwards the click to the snippet's interaction callback. Type 1 removes an overlay
 * view and detaches its layout listener. Type 2 runs a header's click action, and any other value
 * opens the dining status screen and records an event. Arguments that don't match the chosen type
 * fail their cast only when the click happens.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.calvizo.calvizoCommonsKit.models.CartDeliveryInstructionData
import com.library.zomato.ordering.menucart.rv.viewholders.OverlayGlobalLayoutListener
import com.library.zomato.ordering.menucart.rv.viewholders.OverlayViewHolder
import com.zomato.android.zcommons.aerobar.AeroBarBottomView
import com.zomato.android.zcommons.aerobar.AeroBarTrackingHelper
import com.zomato.android.zcommons.aerobar.AppsPromoBaseHeaderData
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusActivity
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusInitModel
import com.zomato.dining.zomatoPayV3.statusPage.offlineItem.OfflineTRBookingItemData
import com.zomato.dining.zomatoPayV3.statusPage.offlineItem.OfflineTRBookingItemViewHolder
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.data.action.AddBottomViewActionData
import com.zomato.ui.atomiclib.init.providers.AtomicTrackingProvider
import com.zomato.ui.atomiclib.init.providers.ButtonPressTrackingHelper
import io.valnetra.c_2

// Shared click listener; the meaning of the four arguments depends on type.
class CartDeliveryClickListener(
    val data: Any?,
    val extra: Any?,
    val owner: Any?,
    val item: Any?,
    val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Every value outside 0..2 falls to the else branch, so type 3 or -1 both open the status
        // screen.
        when(type) {
            0-> {
                val data: BaseTrackingData = data as ButtonData
                val extra = extra as CartDeliveryInstructionSnippet
                val owner = owner as CartDeliveryInstructionData
                val item = item as ActionItemData
                // Tracking is skipped when the button disables it or when c_2.g yields no
                // provider, but the interaction callback below still runs in both cases.
                if (!data.disableClickTracking()) {
                    val provider: AtomicTrackingProvider? = c_2.g
                    if (provider != null) {
                        ButtonPressTrackingHelper.trackClick(provider.getTracker(), data, null, 14)
                    }
                }
                // With no interaction set on the snippet, the click ends after tracking.
                extra.interaction?.onCartDeliveryInstructionButtonClicked(owner, item)
            }
            1-> {
                val data = data as ViewGroup?
                val child = extra as FrameLayout
                val owner = owner as OverlayViewHolder
                val item = item as OverlayGlobalLayoutListener
                // A null parent skips the removal, yet the listener is still detached from the
                // anchor's view tree observer so it stops firing.
                data?.removeView(child)
                owner.anchorView.viewTreeObserver.removeOnGlobalLayoutListener(item)
            }
            2-> {
                val data = data as AppsPromoBaseHeaderData?
                val owner: View = owner as AeroBarBottomView
                val item = item as Int?
                val extra = extra as AddBottomViewActionData
                // A null header skips the call entirely, while null button data passes a null
                // click action through.
                data?.handleClickAction(extra.buttonData?.clickAction, owner.context, item)
            }
            else -> {
                // The map becomes the init model's data, paired with the fixed "offline" value and
                // the optional page data.
                val bookingStatusDataModel = data as HashMap<String, Any>
                val owner = owner as OfflineTRBookingItemViewHolder
                val offlineItem = item as OfflineTRBookingItemData
                val data = extra as ZPayDiningStatusPageData?
                val bookingStatusInitModel = ZPayDiningStatusInitModel(
                    "offline",
                    bookingStatusDataModel,
                    null,
                    data,
                )
                val context: Context = owner.containerView.context
                // The activity is started from the container view's context, carrying the init
                // model under the "init_model" extra key.
                val intent = Intent(owner.containerView.context, ZPayDiningStatusActivity::class.java)
                intent.putExtra("init_model", bookingStatusInitModel)
                context.startActivity(intent)
                // The event is recorded after the start call, using the offline item's booking id
                // and empty strings for the last two arguments.
                AeroBarTrackingHelper.trackEvent(
                    "booking_clicked_from_error_page",
                    offlineItem.bookingId,
                    "",
                    "",
                )
            }
        }
    }
}
