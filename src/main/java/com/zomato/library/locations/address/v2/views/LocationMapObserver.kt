/*
 * Routes each observed value to one of four handlers chosen by kind, and every handler acts on the
 * LocationMapFragment passed in as target. Kind 0 applies action button data and kind 1 moves the
 * camera to a selected location. Kind 2 handles a current-location result. Any other kind treats
 * the value as MapData and rebuilds the POI markers, their overlay labels and the dashed
 * aerial-path arcs. The handlers read and write the fragment's shared state: binding views,
 * viewmodel.selectedPoiTitle, poiList, poiMarkers, aerialPaths and the camera-move fields.
 */
package com.zomato.library.locations.address.v2.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.application.zomato.R
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import com.google.maps.android.ui.IconGenerator
import com.zomato.commons.ZLatLng
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.tracking.LocationTrackerImpl
import com.zomato.lifecycle.ValueObserver
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.lib.data.map.MapData
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.dining.search.filters.CameraMoveRunnable

/**
 * The kind value is fixed for each instance, so each observer casts every incoming value to a
 * single type. The casts below assume the value type that matches kind.
 */
class LocationMapObserver(val target: LocationMapFragment, val kind: Int) : ValueObserver {
    override fun onChanged(obj: Any?) {
        when (kind) {
            0 -> {
                val buttonData = obj as ButtonData?
                if (target.showActionButton) {
                    target.actionButtonData = buttonData
                    if (buttonData != null) {
                        target.updateActionButton()
                    } else {
                        // A null value hides both the button and its background with View.GONE
                        // (8), so neither takes layout space.
                        val locationMapLayoutBinding = target.binding
                        locationMapLayoutBinding.actionButton.setVisibility(8)
                        val locationMapLayoutBinding2 = target.binding
                        locationMapLayoutBinding2.actionButtonBackground.setVisibility(8)
                    }
                }
            }
            1 -> {
                val zLatLng = obj as ZLatLng?
                if (zLatLng != null) {
                    val locationMapLayoutBinding3 = target.binding
                    locationMapLayoutBinding3.mapHintView.setVisibility(8)
                    val locationMapViewModel = target.viewmodel
                    // Clearing selectedPoiTitle drops any POI title published for the previous
                    // camera target.
                    locationMapViewModel.selectedPoiTitle.setValue(null)
                    // The flag and the move source are set before moveCameraTo, so they are
                    // already in place when the move starts.
                    target.isProgrammaticCameraMove = true
                    target.cameraMoveSource = LocationMapFragment.MOVE_SOURCE_SELECTED_LOCATION
                    target.showLoader(false)
                    target.moveCameraTo(zLatLng)
                }
            }
            2 -> {
                val pair = obj as Pair<Location?, Boolean>?
                if (target.isAdded()) {
                    target.updateActionButton()
                    val location = if (pair != null) pair.first else null
                    // Either a null pair or a pair without a location counts as unavailable.
                    if (pair == null || location == null) {
                        target.onLocationUnavailable()
                    } else {
                        val zLatLng = ZLatLng(location.getLatitude(), location.getLongitude())
                        LocationTrackerImpl.trackLocationEvent("show_current_location_observer", zLatLng.latitude.toString(), zLatLng.longitude.toString())
                        // The Boolean picks the path. True recenters the camera the same way as
                        // kind 1, tagged as a current-location move. False only hands the point to
                        // onCurrentLocationFetched.
                        if (pair.second) {
                            val locationMapLayoutBinding4 = target.binding
                            locationMapLayoutBinding4.mapHintView.setVisibility(8)
                            val locationMapViewModel2 = target.viewmodel
                            locationMapViewModel2.selectedPoiTitle.setValue(null)
                            target.isProgrammaticCameraMove = true
                            target.cameraMoveSource = LocationMapFragment.MOVE_SOURCE_CURRENT_LOCATION
                            target.moveCameraTo(zLatLng)
                            // A CameraMoveRunnable for the same point is queued on the fragment's
                            // handler 1500 ms after the immediate move.
                            target.handler.postDelayed(CameraMoveRunnable(3, zLatLng, target), 1500)
                        } else {
                            target.onCurrentLocationFetched(zLatLng)
                        }
                        // This runs on both branches whenever a location exists.
                        target.onCurrentLocationUpdated()
                    }
                    // The loader is hidden for every result that reaches an added fragment,
                    // whether or not a location was found.
                    target.showLoader(false)
                }
            }
            else -> {
                val mapData = obj as MapData?
                target.googleMap?.clear()
                target.mapMarkers.clear()
                val poiMarkers = target.poiMarkers
                poiMarkers.clear()
                val locationMapLayoutBinding5 = target.binding
                locationMapLayoutBinding5.poiContainer.removeAllViews()
                val locationMapViewModel3 = target.viewmodel
                locationMapViewModel3.selectedPoiTitle.setValue(null)
                val arrayList = target.poiList
                arrayList.clear()
                val arrayList2 = target.aerialPaths
                arrayList2.clear()
                val list = mapData!!.markerList
                // With a null or empty marker list nothing is rebuilt. Aerial paths are then
                // neither copied nor drawn, so the map stays empty.
                if (list != null && list.isNotEmpty()) {
                    val size = mapData.markerList?.size
                    for (index in 0 until size!!) {
                        // Markers missing a latitude or a longitude are skipped, so poiList can be
                        // shorter than markerList. For example, markers (12.9, 77.6) and (null,
                        // 77.6) yield one PoiInfo.
                        val latitude = mapData.markerList?.let { ListUtils2.getItemAt(index, it) }?.latitude
                        if (latitude != null) {
                            val longitude = mapData.markerList?.let { ListUtils2.getItemAt(index, it) }?.longitude
                            if (longitude != null) {
                                val zLatLng = ZLatLng(
                                    ListUtils2.getItemAt(index, mapData.markerList)?.latitude!!,
                                    ListUtils2.getItemAt(index, mapData.markerList)?.longitude!!
                                )
                                val poiInfo = LocationMapFragment.PoiInfo(
                                    zLatLng,
                                    ListUtils2.getItemAt(index, mapData.markerList)?.tag
                                )
                                arrayList.add(poiInfo)
                            }
                        }
                    }
                    val list2 = mapData.aerialPaths
                    if (list2 != null) {
                        val iterator = list2.iterator()
                        while (iterator.hasNext()) {
                            arrayList2.add(iterator.next())
                        }
                    }
                    // Marker icon shared by all POIs
                    val markerDrawable = ResourceUtils.getDrawable(R.drawable.location_correction_poi_marker)
                    // The drawable is rendered once, at its intrinsic size, into an ARGB_8888
                    // bitmap, because map markers take bitmap descriptors rather than drawables.
                    val bitmapCreateBitmap = Bitmap.createBitmap(markerDrawable.getIntrinsicWidth(), markerDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmapCreateBitmap)
                    markerDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight())
                    markerDrawable.draw(canvas)
                    val bitmapDescriptorFromBitmap = BitmapDescriptorFactory.fromBitmap(bitmapCreateBitmap)
                    for (poiInfo in arrayList) {
                        // Anchor (0.5, 0.5) centres the icon on the POI coordinate instead of the
                        // default bottom-centre.
                        val markerOptionsAnchor = MarkerOptions().position(LatLng(poiInfo.location.latitude, poiInfo.location.longitude)).icon(bitmapDescriptorFromBitmap).anchor(0.5f, 0.5f)
                        markerOptionsAnchor.visible(true)
                        val googleMap2 = target.googleMap
                        // With a null map no marker is created, but the label view below is still
                        // built and added to the container.
                        val marker = if (googleMap2 != null) googleMap2.addMarker(markerOptionsAnchor) else null
                        val googleMap3 = target.googleMap
                        val projection = googleMap3?.projection
                        // The label is placed by margins at the POI's current screen point.
                        // Without a map or projection it falls to the container's top-left corner
                        // (0, 0).
                        val point: Point? = if (googleMap3 == null || projection == null) null else projection.toScreenLocation(LatLng(poiInfo.location.latitude, poiInfo.location.longitude))
                        val viewInflate = LayoutInflater.from(target.getActivity()).inflate(R.layout.poi_layout, null, false)
                        // -2 is WRAP_CONTENT for both width and height.
                        val layoutParams = FrameLayout.LayoutParams(-2, -2)
                        layoutParams.leftMargin = if (point != null) point.x else 0
                        layoutParams.topMargin = if (point != null) point.y else 0
                        viewInflate.setLayoutParams(layoutParams)
                        viewInflate.findViewById<ZTextView>(R.id.poi_title_lt).setText(
                            poiInfo.tag?.tagText?.text
                        )
                        viewInflate.findViewById<ZTextView>(R.id.poi_title_lt).setTextColor(ResourceUtils.getColor(R.color.sushi_color_white))
                        val context = target.getContext()
                        // When the fragment has no context the arrows receive no drawable.
                        val arrowDrawable = if (context != null) AppCompatResources.getDrawable(context, R.drawable.poi_triangle_white_black) else null
                        val arrowColor = ViewUtils.resolveColor(target.getContext(), poiInfo.tag?.tagColorData, ResourceUtils.getColor(R.color.sushi_color_black))
                        // The arrow is tinted with the tag colour only when the tag has no border
                        // colour. The same drawable instance is set on all four arrows, so they
                        // share that tint.
                        if (poiInfo.tag?.borderColor == null && arrowDrawable != null) {
                            arrowDrawable.setColorFilter(arrowColor, PorterDuff.Mode.SRC_ATOP)
                        }
                        viewInflate.findViewById<ZImageView>(R.id.top_left_arrow)?.setImageDrawable(arrowDrawable)
                        viewInflate.findViewById<ZImageView>(R.id.top_right_arrow)?.setImageDrawable(arrowDrawable)
                        viewInflate.findViewById<ZImageView>(R.id.bottom_left_arrow)?.setImageDrawable(arrowDrawable)
                        viewInflate.findViewById<ZImageView>(R.id.bottom_right_arrow)?.setImageDrawable(arrowDrawable)
                        val view = viewInflate.findViewById<View>(R.id.poi_title_lt)
                        val backgroundColor = ViewUtils.resolveColor(target.getContext(), poiInfo.tag?.tagColorData, ResourceUtils.getColor(R.color.sushi_color_black))
                        val cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_corner_radius)
                        // The border colour falls back to the tag colour, and each resolveColor
                        // call here gets black as its default.
                        val borderColorData = poiInfo.tag?.borderColor ?: poiInfo.tag?.tagColorData
                        ViewUtils.setRoundedBorder(
                            cornerRadius,
                            backgroundColor,
                            ViewUtils.resolveColor(target.getContext(), borderColorData, ResourceUtils.getColor(R.color.sushi_color_black)),
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico), view
                        )
                        val textColor = ViewUtils.resolveColor(
                            target.getContext(),
                            poiInfo.tag?.tagText?.color,
                            ResourceUtils.getColor(R.color.sushi_color_black)
                        )
                        // This replaces the white text colour set earlier with the tag text
                        // colour, or black by default.
                        viewInflate.findViewById<ZTextView>(R.id.poi_title_lt).setTextColor(textColor)
                        viewInflate.setClickable(false)
                        // The label is not clickable on its own, and its touches go to the
                        // fragment as its OnTouchListener.
                        viewInflate.setOnTouchListener(target)
                        val poiLatLng = poiInfo.location.toLatLng()
                        val googleMap4 = target.googleMap
                        val cameraPosition = if (googleMap4 != null) googleMap4.getCameraPosition() else null
                        // A POI under the camera target hides its label and publishes its title instead
                        if (SphericalUtil.computeDistanceBetween(poiLatLng, if (cameraPosition != null) cameraPosition.target else null) <= 10.0) {
                            // Distance is in metres, so a POI within 10 m of the camera target
                            // drops out of layout (GONE). Only its title stays visible, through
                            // selectedPoiTitle.
                            viewInflate.setVisibility(8)
                            val locationMapViewModel4 = target.viewmodel
                            locationMapViewModel4.selectedPoiTitle.setValue(poiInfo.tag?.tagText?.text)
                        } else {
                            // All other labels start INVISIBLE (4), meaning they are measured and
                            // laid out in the container but not drawn.
                            viewInflate.setVisibility(4)
                        }
                        val locationMapLayoutBinding6 = target.binding
                        locationMapLayoutBinding6.poiContainer.addView(viewInflate)
                        // Only labels backed by a real map marker are tracked in poiMarkers. Each
                        // starts with RIGHT and BOTTOM as its orientations.
                        if (marker != null) {
                            val defaultOrientation = LocationMapFragment.POIOrientation.RIGHT
                            val defaultOrientation2 = LocationMapFragment.POIOrientation.BOTTOM
                            poiMarkers.add(LocationMapFragment.PoiMarker(marker, viewInflate, defaultOrientation, defaultOrientation2, poiInfo))
                        }
                    }
                    val bindingForPois = target.binding
                    val layoutrunnable = LocationMapRunnable(target, 0)
                    // This is posted 200 ms later on poiContainer, after every label in this pass
                    // has been added.
                    bindingForPois.poiContainer.postDelayed(layoutrunnable, 200)
                    // Click listeners go only to tracked labels, so a label without a marker gets
                    // none. setOnClickListener also makes a view clickable again, overriding
                    // setClickable(false) above.
                    for (poiMarker in poiMarkers) {
                        poiMarker.view.setOnClickListener(
                            DispatchClickListener(6, poiMarker, target)
                        )
                    }
                    // Each aerial path is drawn as a dashed arc between source and destination with its title at the midpoint
                    for (aerialPathData in arrayList2) {
                        val polylineOptions = PolylineOptions()
                        var sourceLatLng: LatLng? = null
                        var destinationLatLng: LatLng? = null
                        val coordinates = aerialPathData.source
                        val coordinates2 = aerialPathData.destination
                        // Both endpoints need coordinates, and their latitude and longitude are
                        // then required to be non-null.
                        if (coordinates != null && coordinates2 != null) {
                            sourceLatLng = LatLng(coordinates.latitude!!, coordinates.longitude!!)
                            destinationLatLng = LatLng(coordinates2.latitude!!, coordinates2.longitude!!)
                        }
                        // This gives the distance in metres and the initial heading in degrees
                        // from source to destination. computeHeading returns a value in [-180,
                        // 180).
                        val distanceBetween2Points = SphericalUtil.computeDistanceBetween(sourceLatLng, destinationLatLng)
                        val bearingBetween2Points = SphericalUtil.computeHeading(sourceLatLng, destinationLatLng)
                        // Offsetting by half the distance along that heading gives the midpoint of
                        // the great-circle path, where the title label is placed.
                        val destination = SphericalUtil.computeOffset(
                            sourceLatLng,
                            (1.0 * distanceBetween2Points) * 0.5,
                            bearingBetween2Points
                        )
                        // This value sets how far the arc bulges: the arc's maximum distance from
                        // the straight chord is 0.1 times half the chord.
                        val poly_length = 0.1
                        val textdata = aerialPathData.title
                        val title = if (textdata != null) textdata.text else null
                        val view2 = LayoutInflater.from(target.getContext()).inflate(R.layout.map_distance_text_view, null, false)
                        // The title is rotated against the heading so it lies along the path. A
                        // heading of 45 gives -45, -45 gives 45, and 90 gives 0.
                        val textRotation = if (bearingBetween2Points <= 0.0 && bearingBetween2Points >= -180.0) {
                            bearingBetween2Points + 90
                        } else {
                            if (!(bearingBetween2Points > 0.0) || !(bearingBetween2Points <= 180.0)) bearingBetween2Points else bearingBetween2Points - 90
                        }
                        val final_distance = view2?.findViewById<TextView>(R.id.distance)
                        final_distance?.setRotation(textRotation.toFloat())
                        final_distance?.setText(title)
                        val final_startpoint = IconGenerator(target.getContext())
                        final_startpoint.setBackground(ColorDrawable(ResourceUtils.getColor(R.color.color_transparent)))
                        final_startpoint.setContentView(view2)
                        // IconGenerator renders the inflated text view over a transparent
                        // background into a bitmap, because a marker can only show an image.
                        val bitmapDescriptorFromBitmap2 = BitmapDescriptorFactory.fromBitmap(final_startpoint.makeIcon())
                        val googleMap6 = target.googleMap
                        googleMap6?.addMarker(MarkerOptions().icon(bitmapDescriptorFromBitmap2).position(destination).anchor(0.5f, 0.5f))
                        // poly_width is the offset from the midpoint to the arc's circle centre,
                        // and arcRadius is that circle's radius. For a 1000 m path these are 2475
                        // m and 2525 m. Since sqrt(2475² + 500²) = 2525, the circle passes through
                        // both endpoints and bulges 50 m from the straight line.
                        val poly_width = (1 - poly_length * poly_length) * distanceBetween2Points * 0.5 / (2 * poly_length)
                        val arcRadius = (1 + poly_length * poly_length) * distanceBetween2Points * 0.5 / (2 * poly_length)
                        // This direction is perpendicular to the heading and decides which side
                        // the centre lies on. A heading of 90 (east) gives 180, putting the centre
                        // south so the arc bows north. A heading of 0 gives -90 (west).
                        val lineBearing = if (bearingBetween2Points <= 0.0 && bearingBetween2Points >= -180.0) {
                            bearingBetween2Points - 90
                        } else {
                            if (!(bearingBetween2Points > 0.0) || !(bearingBetween2Points <= 180.0)) bearingBetween2Points else bearingBetween2Points + 90
                        }
                        val rectLineCenter = SphericalUtil.computeOffset(destination, poly_width, lineBearing)
                        val pattern = arrayListOf<PatternItem>(Dash(30f), Gap(20f))
                        val poly_start_bearing = SphericalUtil.computeHeading(rectLineCenter, sourceLatLng)
                        // The sweep between the centre's headings to source and destination is
                        // split into 100 equal steps. In the 1000 m eastward example those
                        // headings are about -11.4° and 11.4°, a step of roughly 0.23°.
                        val bearingStep = (SphericalUtil.computeHeading(rectLineCenter, destinationLatLng) - poly_start_bearing) / 100
                        // The range 0..100 is inclusive, giving 101 points along the circle from
                        // source to destination.
                        for (step in 0..100) {
                            polylineOptions.add(SphericalUtil.computeOffset(rectLineCenter, arcRadius, step * bearingStep + poly_start_bearing))
                        }
                        // geodesic(false) keeps each short segment straight on the map projection,
                        // so the curve comes only from the computed points. The pattern draws 30
                        // px dashes with 20 px gaps at width 3.
                        polylineOptions.pattern(pattern).width(3.0f).geodesic(false)
                        val googleMap5 = target.googleMap
                        googleMap5?.addPolyline(polylineOptions)
                    }
                }
            }
        }
    }
}
