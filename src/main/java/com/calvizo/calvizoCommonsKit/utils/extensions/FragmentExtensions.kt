package com.calvizo.calvizoCommonsKit.utils.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Adds [fragment] into the view [containerId] through [fragmentManager]. */
fun addFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int) {
    fragmentManager.beginTransaction().add(containerId, fragment).commit()
}
