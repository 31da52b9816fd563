/*
 * Builds a fragment whose whole view is one switch. The switch's starting state comes from a
 * Presenter backed by a private preferences file, and a Presenter with no stored value reads as
 * enabled. Each onCreateView makes a new Presenter and publishes it, read-only, through presenter.
 * The switch's clicks go to a MultiActionClickListener given the fragment and the switch.
 */
package com.application.zomato.notification

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.zomato.ui.atomiclib.atom.ZSwitch

/** The notification settings: one switch that turns the app's notifications on or off. */
class NotificationSettingsFragment : Fragment() {
    /** Keeps the switch's state in [prefs]. */
    class Presenter(private val prefs: SharedPreferences) {
        val isEnabled: Boolean get() = prefs.getBoolean(KEY_ENABLED, true)

        fun onSwitchChanged(enabled: Boolean) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a failed write is not reported here.
            prefs.edit().putBoolean(KEY_ENABLED, enabled).apply()
        }
    }

    /**
     * Null until onCreateView has run.
     */
    var presenter: Presenter? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val presenter = Presenter(inflater.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE))
        this.presenter = presenter
        return ZSwitch(inflater.context).apply {
            isChecked = presenter.isEnabled
            setOnClickListener(MultiActionClickListener(2, this@NotificationSettingsFragment, this))
        }
    }

    companion object {
        const val PREFS = "notification_settings"
        const val KEY_ENABLED = "notifications_enabled"
    }
}
