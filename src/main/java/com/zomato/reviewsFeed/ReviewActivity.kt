package com.zomato.reviewsFeed

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.zomato.gamification.handcricket.room.DispatchingClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A review page; its button (extra [BUTTON]) runs its action through the reviews kit. */
class ReviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review)
        val buttonData = intent.getSerializableExtra(BUTTON) as? ButtonData
        findViewById<Button>(R.id.review_cta).apply {
            text = buttonData?.text
            if (buttonData != null) setOnClickListener(DispatchingClickListener(9, this@ReviewActivity, buttonData))
        }
    }

    companion object {
        const val BUTTON = "button"
    }
}
