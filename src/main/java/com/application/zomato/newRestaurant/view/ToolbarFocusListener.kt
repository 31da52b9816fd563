/*
 * Passes the "toolbar" key to the activity when the toolbar gains focus; focus loss is ignored.
 */
package com.application.zomato.newRestaurant.view

import android.view.View

class ToolbarFocusListener(val activity: ResMenuCartActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.onFocusGained("toolbar")
        }
    }
}
