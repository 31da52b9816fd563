package com.application.zomato.user.tours

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import android.widget.TextView
import com.zomato.zdatakit.userModals.UserProfileTour

/** Shows the profile tour's tip in a popup under the view it points at; no tour, no popup. */
object UserProfileTourHelper {
    @JvmStatic
    fun showTour(activity: Activity, anchor: View, window: Window, tour: UserProfileTour?): PopupWindow? {
        if (tour == null) return null
        val text = TextView(activity).apply {
            text = listOfNotNull(tour.title, tour.subtitle).joinToString("\n")
        }
        return PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = true
            showAsDropDown(anchor)
        }
    }
}
