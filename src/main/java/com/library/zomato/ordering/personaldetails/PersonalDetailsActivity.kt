/*
 * Hosts PersonalDetailsFragment in a frame container. Once onPhoneVerified is called, it returns
 * the number and country id to its caller as RESULT_OK extras and closes.
 */
package com.library.zomato.ordering.personaldetails

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R

/** Hosts the personal details; a verified phone number is handed back to the screen that opened it. */
class PersonalDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.frame_layout_container })
        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // itself, and replacing it again would drop the restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.frame_layout_container, PersonalDetailsFragment()).commit()
        }
    }

    fun onPhoneVerified(phoneNumber: String, countryId: String) {
        // The caller reads EXTRA_PHONE and EXTRA_COUNTRY_ID, and the country id travels as a
        // string.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_PHONE, phoneNumber).putExtra(EXTRA_COUNTRY_ID, countryId))
        finish()
    }

    companion object {
        const val EXTRA_PHONE = "phone"
        const val EXTRA_COUNTRY_ID = "country_id"
    }
}
