package com.zomato.library.locations.fragment

import androidx.fragment.app.Fragment

/**
 * The location picker's fragment; callers read only its stability flag.
 */
class ConsumerLocationFragment : Fragment() {
    companion object {
        @JvmField
        val `$stable` = 0
    }
}
