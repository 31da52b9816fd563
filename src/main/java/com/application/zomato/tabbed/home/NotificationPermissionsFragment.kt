/*
 * Shows a full-screen allow/deny ask for notifications, built in code as two buttons in a vertical
 * column. onCreate reads the optional "event_name" argument into a Tracker. onCreateView gives the
 * buttons the ids that onViewCreated then looks up to attach their listeners. The deny path sets
 * both click flags, tracks the choice and removes the fragment. The permission launcher is
 * registered in a field initializer, which happens at construction, before the fragment is
 * created. Both deny and the launcher's result end in closeScreen.
 */
package com.application.zomato.tabbed.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.TaskRunnable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.DispatchClickListener
import com.library.zomato.jumbo2.tables.NotificationTracking

/**
 * The full-screen ask for notifications: allow starts the permission flow, deny closes it. The
 * argument "event_name", when given, names the tracked permission event.
 */
class NotificationPermissionsFragment : Fragment() {
    /** Tracks the user's choice under [permissionEventName]. */
    class Tracker(val permissionEventName: String) {
        fun trackPermissionClick(allowed: Boolean, source: NotificationTracking.NotificationEventSourceType) {
            // The tracking record carries the event name, the user's choice and where the choice
            // was made.
            TaskRunnable(NotificationTracking(permissionEventName, allowed, source), 18).run()
        }
    }

    /**
     * Null when the argument is missing, so every tracking call goes through ?. and the screen
     * still works untracked.
     */
    var tracker: Tracker? = null
        private set
    /**
     * Written only through the setters below; the deny handler sets denyClicked true and
     * allowClicked false together.
     */
    var allowClicked = false
        private set
    var denyClicked = false
        private set

    /** Asks for the permission; whatever the answer, the screen closes. */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { closeScreen() }

    fun setAllowClicked(clicked: Boolean) {
        allowClicked = clicked
    }

    fun setDenyClicked(clicked: Boolean) {
        denyClicked = clicked
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments and a missing key both leave tracker null.
        tracker = arguments?.getString("event_name")?.let { Tracker(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // These ids must match the lookups in onViewCreated. If a lookup finds nothing,
            // setOnClickListener is called on null and throws.
            addView(Button(context).apply { id = R.id.notification_permission_allow; setText(R.string.notification_permission_allow) })
            addView(Button(context).apply { id = R.id.notification_permission_deny; setText(R.string.notification_permission_deny) })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.notification_permission_allow).setOnClickListener(DispatchClickListener(this, 2))
        view.findViewById<View>(R.id.notification_permission_deny).setOnClickListener {
            // The flags are set before tracking and closing, so anything reading them after
            // removal already sees the deny.
            setDenyClicked(true)
            setAllowClicked(false)
            tracker?.trackPermissionClick(false, NotificationTracking.NotificationEventSourceType.NOTIFICATION_PERMISSION_FULL_SCREEN)
            closeScreen()
        }
    }

    /** Takes this screen off its activity. */
    fun closeScreen() {
        // The isAdded check makes a repeat call do nothing, such as a deny followed by a
        // permission result. Without it, parentFragmentManager throws once the fragment is
        // detached. commitAllowingStateLoss lets the removal go through even after the activity
        // has saved its state.
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
