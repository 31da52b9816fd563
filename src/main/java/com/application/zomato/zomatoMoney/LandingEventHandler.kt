package com.application.zomato.zomatoMoney

import android.widget.Toast
import androidx.lifecycle.Observer

/**
 * The money page's events: [kind] 0 takes the page model's messages (shown as a toast), 1 the
 * app's events (any of which may change the balance, so the page loads again).
 */
class LandingEventHandler(private val fragment: ZomatoMoneyLandingPageFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> fragment.context?.let { Toast.makeText(it, value as? String ?: return, Toast.LENGTH_SHORT).show() }
            else -> fragment.viewModel?.loadData()
        }
    }
}
