package com.daldelia.quickdelivery.common.helpers

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zomato.ui.lib.utils.InformationStripHost

/** Shows [host]'s information strip text in [strip] on [fragment]'s page; no host or no text hides it. */
fun setupInformationStrip(strip: TextView, fragment: Fragment, host: InformationStripHost?) {
    val text = host?.informationStripText
    strip.text = text
    strip.visibility = if (text.isNullOrEmpty() || !fragment.isAdded) View.GONE else View.VISIBLE
}
