package com.application.zomato.newRestaurant.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.login.ClickDispatcher

/** The menu's see-more page: it shows the restaurant's phone number, which a tap opens in the dialer. */
class MenuSeeMoreActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val phone = intent.getStringExtra(EXTRA_PHONE).orEmpty()
        setContentView(TextView(this).apply {
            text = phone
            setOnClickListener(ClickDispatcher(phone, this@MenuSeeMoreActivity, 0))
        })
    }

    companion object {
        const val EXTRA_PHONE = "phone"
    }
}
