/*
 * The rider-tip view keeps an interaction hook and, when bound, sets its click listener to one
 * built from itself and the bound data.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.generic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData

/** The rider-tip snippet; its button asks [interaction] to open the tip cart. */
class RiderTipSnippetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onTipRiderButtonClicked(defaultTipFlag: Boolean?)
    }

    var interaction: Interaction? = null

    fun setData(item: RiderTipSnippetData) {
        // Each bind replaces the previous listener with one carrying this view and the newest
        // item.
        setOnClickListener(DispatchingClickListener(15, this, item))
    }
}
