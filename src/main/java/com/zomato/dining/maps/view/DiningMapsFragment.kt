/*
 * A map fragment that finds its header, loader, title icon, location button and prompt when its
 * layout is created, then lets the host bind data through the set and bind methods. Each tap goes
 * to a listener holding this fragment and its data. Image taps end in onImageClicked, which passes
 * the image's click action on to the dining click handling. moveCameraTo animates the map and
 * keeps a single marker at the target.
 */
package com.zomato.dining.maps.view

import com.zomato.android.zcommons.zStories.StoryClickListener

import android.os.Bundle
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.zomato.ui.atomiclib.data.action.ActionItemData
import android.view.View
import com.library.zomato.ordering.utils.ViewActionRunnable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.library.zomato.jumbo2.Jumbo
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * The dining map: a tap on its header image or title icon runs the image's click action; its
 * current-location button moves the map to the device's fix, or runs the button's action (such as
 * asking for location) without one. Its loader shows until the map's view is up.
 */
class DiningMapsFragment : Fragment(R.layout.fragment_dining_maps) {
    var headerImage: ImageView? = null
    var loaderView: View? = null
    var titleIcon: ImageView? = null
    var currentLocationButton: View? = null
    var locationPromptView: View? = null
    var googleMap: GoogleMap? = null
    var viewModel: DiningMapsViewModel? = null
    /** The marker at the point the map last moved to. */
    var currentMarker: Marker? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[DiningMapsViewModel::class.java]
        headerImage = view.findViewById(R.id.dining_maps_header_image)
        loaderView = view.findViewById(R.id.dining_maps_loader)
        // The runnable is posted to the view's queue, so it runs after onViewCreated returns and
        // every field set here is already in place.
        view.post(ViewActionRunnable(this, 12))
        titleIcon = view.findViewById(R.id.dining_maps_title_icon)
        currentLocationButton = view.findViewById(R.id.dining_maps_current_location)
        locationPromptView = view.findViewById(R.id.dining_maps_location_prompt)
        view.findViewById<View>(R.id.dining_maps_back).setOnClickListener(StoryClickListener(this, 22))
    }

    /** Carries out [action] of a tap on the map once the tap is over. */
    fun onMapAction(action: ActionItemData) {
        // With no view, as after onDestroyView, the action is dropped.
        view?.post(DeferredTaskRunnable(23, action, this))
    }

    fun setHeaderImage(image: ImageData?) {
        // Each set call replaces the view's earlier listener. Before the layout exists the view is
        // null, so nothing is bound.
        headerImage?.setOnClickListener(DispatchClickListener(0, this, image))
    }

    fun setTitleIcon(image: ImageData?) {
        titleIcon?.setOnClickListener(MultiActionClickListener(10, this, image))
    }

    fun setCurrentLocationIcon(icon: IconData) {
        currentLocationButton?.setOnClickListener(MultiActionClickListener(11, icon, this))
    }

    fun onImageClicked(image: ImageData?) {
        // A null image, or one without a click action, passes null on. Without an activity, as
        // when the fragment is detached, nothing runs.
        activity?.let { DiningClickActions.handleClickAction(image?.clickAction, it) }
    }

    fun handleTitleIconClick(image: ImageData?) = onImageClicked(image)

    fun onMapImageClicked(image: ImageData?) = onImageClicked(image)

    fun bindMapImage(view: View, image: ImageData?) {
        view.setOnClickListener(DiningClickListener(1, this, image))
    }

    fun bindMapIcon(view: View, icon: IconData) {
        view.setOnClickListener(DiningClickListener(2, icon, this))
    }

    fun onCurrentLocationClicked() {
        // Only records the tap, with empty extra fields, and does not move the camera.
        Jumbo.trackEvent("DiningMapsCurrentLocationTapped", "dining_maps", "", "", "")
    }

    fun moveCameraTo(latLng: LatLng, zoom: Float) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
        // The old marker is removed before the new one is added, so this method leaves at most
        // one. For example, moving to one point and then another leaves a marker only at the
        // second. With no map, the camera stays put and the field becomes null.
        currentMarker?.remove()
        currentMarker = googleMap?.addMarker(MarkerOptions().position(latLng))
    }
}
