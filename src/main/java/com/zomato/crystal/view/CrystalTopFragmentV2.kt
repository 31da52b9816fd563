package com.zomato.crystal.view

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.zomato.crystal.data.CrystalOffersData
import com.zomato.crystal.viewmodel.CrystalTopViewModel
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData

/**
 * The top part of the order tracking page, which fades as the sheet below it rises. Its map shows
 * the offers of argument [ARG_OFFERS] around the order's marker once laid out; the offers' pill
 * shows them again.
 */
class CrystalTopFragmentV2 : Fragment() {
    val viewModel: CrystalTopViewModel? by lazy { ViewModelProvider(this)[CrystalTopViewModel::class.java] }
    var mapView: CrystalMapView? = null
    var offersContainer: FrameLayout? = null

    /** The offer snippets on the map, once added. */
    val offerSnippets = ArrayList<View>()

    val offersData: CrystalOffersData? get() = arguments?.getSerializable(ARG_OFFERS) as? CrystalOffersData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            mapView = CrystalMapView(context).also { addView(it, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT) }
            offersContainer = FrameLayout(context).apply { visibility = View.GONE }
                .also { addView(it, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val map = mapView ?: return
        map.doOnLayout { viewModel?.onMapLaidOut(it.height) }
        offersData?.let { offers -> map.doOnLayout { map.post(DeferredTaskRunnable(21, this, offers)) } }
    }

    /** The offers' pill was tapped: the offers show again. */
    fun onOfferPillClicked() {
        val offers = offersData ?: return
        view?.post(DeferredTaskRunnable(21, this, offers))
    }

    override fun onDestroyView() {
        mapView = null
        offersContainer = null
        offerSnippets.clear()
        super.onDestroyView()
    }

    companion object {
        const val ARG_OFFERS = "offers"

        /**
         * Puts the offer [data] on the map at [dx], [dy] from the marker's [point]; it shimmers
         * [shimmerMaxCount] times as it shows. No offer, no snippet.
         */
        @JvmStatic
        fun addOfferSnippet(
            fragment: CrystalTopFragmentV2, data: CrystalOfferSnippetData?, shimmerMaxCount: Int?,
            point: Point, dx: Float, dy: Float
        ) {
            val container = fragment.offersContainer ?: return
            data ?: return
            val snippet = TextView(container.context).apply {
                text = data.title?.text
                x = point.x + dx
                y = point.y + dy
            }
            container.addView(snippet)
            fragment.offerSnippets.add(snippet)
            val shimmers = shimmerMaxCount ?: 0
            if (shimmers > 0) {
                snippet.alpha = 0f
                snippet.animate().alpha(1f).setDuration(SHIMMER_MS * shimmers).start()
            }
        }

        /** The offers are on the map: the page's map centres on the marker's [point]. */
        @JvmStatic
        fun onOfferSnippetsAdded(fragment: CrystalTopFragmentV2, point: Point) {
            val map = fragment.mapView ?: return
            map.scrollTo(point.x - map.width / 2, point.y - map.height / 2)
        }

        private const val SHIMMER_MS = 300L
    }
}
