/*
 * Shows one event's text, read from the launching intent's "event_key" extra, as the screen's only
 * view; a missing extra leaves the screen blank.
 */
package com.daldelia.analyticsnotifier.eventdetail.activities

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Shows one analytics event, passed as "event_key". */
class ActivityEventDetail : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra("event_key") })
    }
}
