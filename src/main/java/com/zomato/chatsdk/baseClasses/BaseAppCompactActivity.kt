package com.zomato.chatsdk.baseClasses

import android.content.pm.PackageManager
import com.google.android.exoplayer2.CheckLocationSettingListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

/**
 * The base of the chat kit's screens. Once a chat screen is granted fine location (request 3, asked
 * by the chat's location-settings action), it checks the device's location settings; a failure is
 * resolved, or tracked, by [CheckLocationSettingListener].
 */
open class BaseAppCompactActivity : com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity() {

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 3 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build()
            LocationServices.getSettingsClient(this)
                .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
                .addOnFailureListener(CheckLocationSettingListener(this))
        }
    }
}
