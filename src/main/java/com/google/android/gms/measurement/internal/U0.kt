/*
 * Places up to three offer snippets around the order's marker when run, each offset from point by
 * a fraction of the offers container's size. It returns at once if the activity is finishing or
 * destroyed, if kind is not 3, or if the fragment has no offers container.
 */
package com.google.android.gms.measurement.internal

import android.app.Activity
import android.graphics.Point
import android.widget.TextView
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.zomato.crystal.data.CrystalOffersData
import com.zomato.crystal.v3.views.CrystalTopFragmentV3
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetVH

/**
 * A step of the v3 tracking map's offers, posted at its time ([kind] 3: the offers pop in around
 * the order's marker at [point]); nothing happens once [activity] is gone.
 */
class U0(
    private val fragment: CrystalTopFragmentV3,
    private val offersData: CrystalOffersData,
    private val point: Point,
    private val activity: Activity,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed || kind != 3) return
        val container = fragment.offersContainer ?: return
        // take(MAX_OFFERS) keeps index within the three offset entries. For example, the first
        // offer in a 1000-pixel-wide container sits 50 pixels right of point.x.
        offersData.offers.orEmpty().take(MAX_OFFERS).forEachIndexed { index, offer ->
            val holder = CrystalOfferSnippetVH(TextView(container.context))
            holder.bind(offer.snippetData as? CrystalOfferSnippetData)
            holder.itemView.x = point.x + OFFSETS_X[index] * container.width
            holder.itemView.y = point.y + OFFSETS_Y[index] * container.height
            container.addView(holder.itemView)
            // Posted on the container's queue, so the wrapped work runs after this loop has added
            // its views.
            container.post(DeferredTaskRunnable(19, holder, Runnable { fragment.viewModel?.onOfferSnippetShown() }))
        }
    }

    companion object {
        private const val MAX_OFFERS = 3
        private val OFFSETS_X = floatArrayOf(0.05f, -0.25f, -0.45f)
        private val OFFSETS_Y = floatArrayOf(-0.3f, -0.4f, -0.14f)
    }
}
