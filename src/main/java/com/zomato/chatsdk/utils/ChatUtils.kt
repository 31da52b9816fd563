package com.zomato.chatsdk.utils

import androidx.fragment.app.Fragment

/** The chat kit's screen helpers. */
object ChatUtils {
    /** Takes [fragment] off its screen, when it is still on one. */
    @JvmStatic
    fun closeFragment(fragment: Fragment) {
        if (!fragment.isAdded || fragment.parentFragmentManager.isStateSaved) return
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
    }
}
