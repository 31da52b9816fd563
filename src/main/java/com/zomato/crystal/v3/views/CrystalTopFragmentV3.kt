package com.zomato.crystal.v3.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.Point
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.crystal.v3.data.CrystalMapData
import com.zomato.crystal.v3.viewmodel.CrystalTopFragmentV3VMImpl
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippet
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData

/**
 * The top part of the v3 order tracking page, with the map of argument [ARG_MAP_DATA]; its button
 * opens navigation to the customer.
 */
class CrystalTopFragmentV3 : Fragment() {
    var viewModel: CrystalTopFragmentV3VMImpl? = null

    /** The map, the container the offers show in over it, and the offers shown. */
    var mapView: CrystalMapView? = null
    var offersContainer: FrameLayout? = null
    var offerSnippetViews: MutableList<View>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = ViewModelProvider(this)[CrystalTopFragmentV3VMImpl::class.java]
        viewModel = model
        (arguments?.getSerializable(ARG_MAP_DATA) as? CrystalMapData)?.let { model.crystalMapLiveData.value = it }
        model.navigationLD.observe(this) { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val map = CrystalMapView(context).also { mapView = it }
        offersContainer = FrameLayout(context).apply { visibility = View.GONE }
        return FrameLayout(context).apply {
            addView(Button(context).apply {
                setText(R.string.crystal_navigate)
                setOnClickListener(SwitchingClickListener(this@CrystalTopFragmentV3, 24))
            })
            addView(map)
            addView(offersContainer)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView = null
        offersContainer = null
        offerSnippetViews = null
    }

    companion object {
        const val ARG_MAP_DATA = "map_data"

        /**
         * Shows the offer [data] in [fragment]'s offers container, [x], [y] px from [point]; a
         * loading offer (no data) shows [shimmerCount] placeholder lines.
         */
        @JvmStatic
        fun showOfferSnippet(fragment: CrystalTopFragmentV3, data: CrystalOfferSnippetData?, shimmerCount: Int?, point: Point, x: Float, y: Float) {
            val container = fragment.offersContainer ?: return
            val snippet = CrystalOfferSnippet(container.context).apply {
                titleView.text = data?.title
                if (data == null) titleView.minLines = shimmerCount ?: 1
                codeView.text = data?.code
                this.x = point.x + x
                this.y = point.y + y
            }
            container.addView(snippet)
            (fragment.offerSnippetViews ?: ArrayList<View>().also { fragment.offerSnippetViews = it }).add(snippet)
        }

        /** Pulses the map's marker at [point]. */
        @JvmStatic
        fun animateMarkerPoint(fragment: CrystalTopFragmentV3, point: Point) {
            fragment.mapView?.markerAt(point)?.let { AnimatorUtil.createAnimator(it, 300L, 1.2f).start() }
        }
    }
}
