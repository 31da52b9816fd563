package com.zomato.ui.android.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object ActivityUtils {
    /** Adds [fragment] into the view [containerId] under [tag], at once. */
    @JvmStatic
    fun addFragment(fragment: Fragment, containerId: Int, fragmentManager: FragmentManager, tag: String?) {
        fragmentManager.beginTransaction().add(containerId, fragment, tag).commitNow()
    }

    /** Puts [fragment] in place of what the view [containerId] holds, under [tag], at once. */
    @JvmStatic
    fun replaceFragment(fragment: Fragment, containerId: Int, fragmentManager: FragmentManager, tag: String?) {
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitNow()
    }

    /** Redraws [activity]'s toolbar menu, after its colours changed. */
    @JvmStatic
    fun refresh(activity: Activity) {
        activity.invalidateOptionsMenu()
    }
}
