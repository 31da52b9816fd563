/*
 * Shows a map with back, send and my-location buttons, each wired to a shared click dispatcher
 * with its own kind number, and forwards lifecycle calls to the MapView. The device's position
 * comes from the fused provider's last known fix and is posted into the nested ViewModel's live
 * data. A missing location permission is requested with code 3, and a grant runs the lookup again
 * without asking a second time. googleMap stays null until the map reports ready.
 */
package com.zomato.chatsdk.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener

/** Shares a place in the chat: its button sends the point at the centre of the map; back leaves. */
class ChatSdkShareLocationActivity : AppCompatActivity(), OnMapReadyCallback {
    /** The location sent, for the chat to post. */
    class ViewModel {
        /**
         * Set through value, so sendLocation must be called on the main thread. The fused
         * provider's success listener, registered without an executor, runs there.
         */
        val sentLocation = MutableLiveData<LatLng>()

        fun sendLocation(latitude: Double, longitude: Double) {
            sentLocation.value = LatLng(latitude, longitude)
        }
    }

    var googleMap: GoogleMap? = null
    /**
     * A plain object created in onCreate, not a lifecycle ViewModel, so a recreated activity
     * starts with an empty sentLocation.
     */
    var viewModel: ViewModel? = null
    private var mapView: MapView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModel()
        val mapView = MapView(this)
        this.mapView = mapView
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.h1_back)
                setOnClickListener(SwitchingClickListener(this@ChatSdkShareLocationActivity, 13))
            })
            addView(Button(context).apply {
                setText(R.string.chat_send_location)
                setOnClickListener(ViewClickDispatcher(this@ChatSdkShareLocationActivity, 25))
            })
            addView(Button(context).apply {
                setText(R.string.chat_my_location)
                setOnClickListener(ClickDispatchListener(this@ChatSdkShareLocationActivity, 12))
            })
            addView(mapView)
        })
        // The MapView must get onCreate with the saved state before getMapAsync, which later calls
        // onMapReady.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
    }

    /**
     * Sends where the device is now; without the location permission it is asked for first when
     * [askPermission], else nothing is sent.
     */
    @SuppressLint("MissingPermission")
    fun requestCurrentLocation(askPermission: Boolean) {
        // Without the fine-location grant nothing is sent. The dialog appears only when
        // askPermission is true.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (askPermission) ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 3)
            return
        }
        // lastLocation can give null when no fix is cached, and then nothing is posted.
        LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener { location ->
            location?.let { viewModel?.sendLocation(it.latitude, it.longitude) }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 3 matches the request above. An empty result, such as a cancelled prompt, or a
        // denial sends nothing. Passing false means a denied retry cannot prompt again in a loop.
        if (requestCode == 3 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestCurrentLocation(false)
        }
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    /**
     * On the way down the MapView is told before super, the reverse of the way up.
     */
    override fun onPause() {
        mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        mapView?.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }
}
