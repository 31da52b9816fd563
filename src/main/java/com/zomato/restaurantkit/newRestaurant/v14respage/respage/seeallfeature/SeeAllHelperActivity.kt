/*
 * Shows the phone number passed under PHONE as the screen's only view and hands its taps to a
 * DispatchClickListener built from that number and this activity.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zomato.dining.maps.view.DispatchClickListener

/**
 * A restaurant's see-all page: its phone number, which a tap opens in the dialer.
 */
class SeeAllHelperActivity : AppCompatActivity() {
    lateinit var phoneView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives null, so the view shows no text.
        val phone = intent.getStringExtra(PHONE)
        phoneView = TextView(this).apply {
            text = phone
            setOnClickListener(DispatchClickListener(phone, this@SeeAllHelperActivity, 0))
        }
        setContentView(phoneView)
    }

    companion object {
        const val PHONE = "phone"
    }
}
