/*
 * Routes touch events by switchCase. Case 0 tells a ZomatoActivity's user that login is disabled
 * when a touch starts while isLoginOptionDisabled is set. Other cases hand events to a
 * VideoAllControlsType1VM's gesture detector unless its touches are disabled.
 */
package com.application.zomato.login

import android.view.MotionEvent
import android.view.View
import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

class TouchDispatchListener(@JvmField val target: Any, @JvmField val switchCase: Int): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when(switchCase) {
            0 -> {
                val activity = target as ZomatoActivity
                // The message shows only on ACTION_DOWN, once per gesture. A null event throws
                // here.
                if (event!!.action == MotionEvent.ACTION_DOWN && activity.isLoginOptionDisabled) {
                    activity.showMessage(ResourceUtils.getString(R.string.the_login_option_you_selected_is_temp_disabled))
                }
                // Returns false so the view still handles the touch normally.
                return false
            }
            else -> {
                val vm = target as VideoAllControlsType1VM
                if (vm.isTouchDisabled()) {
                    // Disabled touches are left unconsumed for other handlers.
                    return false
                }
                vm.getGestureDetector()?.onTouchEvent(event!!)
                // The event counts as consumed even when there is no gesture detector.
                return true
            }
        }
    }

}
