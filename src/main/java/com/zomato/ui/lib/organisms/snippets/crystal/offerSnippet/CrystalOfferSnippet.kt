/*
 * The offer view stacks a title over a code that starts hidden; a tap posts a runnable, and the
 * static handlePostedAction makes the code visible.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.dining.smartView.SwitchRunnable

/** An offer whose code is hidden until the offer is tapped. */
class CrystalOfferSnippet(context: Context) : LinearLayout(context) {
    val titleView = TextView(context).also { addView(it) }
    /**
     * Starts GONE, taking no space until handlePostedAction shows it.
     */
    val codeView = TextView(context).apply { visibility = View.GONE }.also { addView(it) }

    init {
        orientation = VERTICAL
        setOnClickListener { post(SwitchRunnable(this, 15)) }
    }

    companion object {
        @JvmStatic
        fun handlePostedAction(view: CrystalOfferSnippet) {
            view.codeView.visibility = View.VISIBLE
        }
    }
}
