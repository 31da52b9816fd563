/*
 * Keeps a fragment-scoped MoneyV2HomeViewModel and stamps the two times from the resume and pause
 * callbacks.
 */
package com.library.zomato.ordering.home

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * A page of the money tab. It notes, in seconds, when it was last shown and last hidden.
 */
class MoneyV2HomeListFragment : Fragment() {
    var lastVisibleTime = 0L
    var lastHiddenTime = 0L

    fun getViewModel(): MoneyV2HomeViewModel = ViewModelProvider(this)[MoneyV2HomeViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onResume() {
        super.onResume()
        // elapsedRealtime counts from boot, sleep included, and ignores clock changes; integer
        // division drops the milliseconds, so 125900 ms gives 125.
        lastVisibleTime = SystemClock.elapsedRealtime() / 1000
    }

    override fun onPause() {
        // Stamped before super.onPause, so the time is set as pausing begins.
        lastHiddenTime = SystemClock.elapsedRealtime() / 1000
        super.onPause()
    }
}
