/*
 * Chooses a click behaviour from the integer action type fixed at construction. Type 0 sends a tap
 * tracking event through the optional UI tracker provider. Types 1 to 4 do nothing, and every
 * other value, including negatives, passes the clicked view to V2Type27Helper.handleClick.
 */
package com.application.zomato.tabbed.home

import android.view.View
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.V2Type27Helper
import org.json.JSONObject

class HomeClickListener(val actionType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(actionType){


            0  -> {
                // When no provider has been set, the tap is dropped without any event being sent.
                AtomicLibInit.provider?.let { provider ->
                    val tracker = provider.getUiTracker()
                    // The event name and page source are turned into one JSON string, which
                    // becomes the event names of a single TrackingData under
                    // "location_general_events". It is tracked with the action "tap" and a null
                    // third argument.
                    val eventPayload = JSONObject()
                    eventPayload.put("event_name", "LocationLottieAnimationTapped")
                    eventPayload.put("page_source", "LocationPermissionPage")
                    val payload = eventPayload.toString()
                    tracker.trackEvent(
                        BaseTrackingData.fromTrackingDataList(
                            listOf(
                                TrackingData(
                                    "location_general_events",
                                    eventNames = TrackingData.EventNames(payload)
                                )
                            )
                        ),
                        "tap",
                        null
                    )
                }
            }

            1, 2, 3, 4  -> {
                // These types have no click action
            }

            else  -> {
                // The view comes straight from onClick and may be null here.
                V2Type27Helper.handleClick(view)
            }
        }

    }
}
