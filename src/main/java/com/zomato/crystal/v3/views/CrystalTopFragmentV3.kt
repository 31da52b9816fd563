/*
 * Shows the tracking page's top part: a map filling the view, an offers container over it that
 * starts hidden, and a navigate button. onCreate copies the arguments into the view model and
 * turns each link on its navigationLD into an ACTION_VIEW intent. The offers show begins only
 * after the map is laid out, and its steps and the companion's helpers read this fragment's view
 * fields and return early when those are null. onDestroyView removes pending handler work and
 * nulls those fields, so a step that runs afterwards does nothing.
 */
package com.zomato.crystal.v3.views

import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.crystal.data.CrystalOffersData
import com.zomato.crystal.v3.data.CrystalMapData
import com.zomato.crystal.v3.viewmodel.CrystalTopFragmentV3VMImpl
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.crystal.CrystalRadarView
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippet
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData

/**
 * The top part of the v3 order tracking page, with the map of argument [ARG_MAP_DATA]; its button
 * opens navigation to the customer. The offers of argument [ARG_OFFERS] show around the order's
 * marker once the map is laid out: a radar first, then the offers, the marker's pill, and the
 * radar stops.
 */
class CrystalTopFragmentV3 : Fragment() {
    var viewModel: CrystalTopFragmentV3VMImpl? = null
    var mapView: CrystalMapViewV3? = null
    var offersContainer: FrameLayout? = null
    var offerSnippetViews: MutableList<View>? = null
    var navigateButton: Button? = null
    var radarView: CrystalRadarView? = null
    val handler = Handler(Looper.getMainLooper())
    val snippetAnimationDelay = 300L
    val snippetAnimationDuration = 500L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so a fragment recreated after a configuration change gets back
        // the same model and the values it holds.
        val model = ViewModelProvider(this)[CrystalTopFragmentV3VMImpl::class.java]
        viewModel = model
        (arguments?.getSerializable(ARG_MAP_DATA) as? CrystalMapData)?.let { model.crystalMapLiveData.value = it }
        // Missing arguments leave these null; the map data above is set only when that argument is
        // a CrystalMapData.
        model.tabId = arguments?.getString(ARG_TAB_ID)
        model.resId = arguments?.getString(ARG_RES_ID)
        model.setOrderState(arguments?.getString(ARG_ORDER_STATE))
        // Each link posted to navigationLD, such as the google.navigation link built by
        // navigateToCustomerLocation, is opened by whatever app handles that URI.
        model.navigationLD.observe(this) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // Added in order, so the offers container draws over the map and the button draws over
            // both.
            mapView = CrystalMapViewV3(context).also { addView(it, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT) }
            offersContainer = FrameLayout(context).apply { visibility = View.GONE }
                .also { addView(it, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT) }
            navigateButton = Button(context).apply {
                setText(R.string.crystal_navigate)
                setOnClickListener(SwitchingClickListener(this@CrystalTopFragmentV3, 24))
            }.also { addView(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val map = mapView ?: return
        // doOnLayout runs at once if the map is already laid out, else after its next layout, so
        // the model receives a real height rather than 0.
        map.doOnLayout { viewModel?.onMapLaidOut(it.height) }
        (arguments?.getSerializable(ARG_OFFERS) as? CrystalOffersData)?.let { offers ->
            map.doOnLayout { map.post(DeferredTaskRunnable(18, this, offers)) }
        }
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        mapView = null
        offersContainer = null
        offerSnippetViews = null
        navigateButton = null
        radarView = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_MAP_DATA = "map_data"
        const val ARG_OFFERS = "offers"
        const val ARG_TAB_ID = "tab_id"
        const val ARG_RES_ID = "res_id"
        const val ARG_ORDER_STATE = "order_state"

        /**
         * Shows the offer [data] in [fragment]'s offers container, [x], [y] px from [point]; a
         * loading offer (no data) shows [shimmerCount] placeholder lines.
         */
        @JvmStatic
        fun showOfferSnippet(fragment: CrystalTopFragmentV3, data: CrystalOfferSnippetData?, shimmerCount: Int?, point: Point, x: Float, y: Float) {
            // Returns when the view is gone, so a late call adds nothing.
            val container = fragment.offersContainer ?: return
            val snippet = CrystalOfferSnippet(container.context).apply {
                titleView.text = data?.title?.text
                // A loading offer with no shimmerCount reserves one line.
                if (data == null) titleView.minLines = shimmerCount ?: 1
                codeView.text = data?.code
                // Position is relative to the container: point (100, 200) with x = -20 and y = 40
                // places the snippet at (80, 240).
                this.x = point.x + x
                this.y = point.y + y
            }
            // The snippet is also kept in offerSnippetViews, a list created on first use;
            // onDestroyView drops that list.
            container.addView(snippet)
            (fragment.offerSnippetViews ?: ArrayList<View>().also { fragment.offerSnippetViews = it }).add(snippet)
        }

        /** Pulses the radar around the map's marker at [point], when the radar is shown. */
        @JvmStatic
        fun animateMarkerPoint(fragment: CrystalTopFragmentV3, point: Point) {
            // Does nothing once radarView is null, as RadarSnippetRunnable leaves it; each call
            // starts a new 300 ms animator on the radar.
            fragment.radarView?.let { AnimatorUtil.createAnimator(it, 300L, 1.2f).start() }
        }
    }
}
