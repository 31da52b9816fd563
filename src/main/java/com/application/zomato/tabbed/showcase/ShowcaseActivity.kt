/*
 * Inflates the showcase layout and keeps its showcase view in showcaseView. It then starts a 400
 * ms animator from 0 to 1 whose update listener is given this activity.
 */
package com.application.zomato.tabbed.showcase

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.View
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.SwitchingAnimatorUpdateListener

/** Shows the showcase, grown from nothing to its full size. */
class ShowcaseActivity : Activity() {
    /**
     * Null until onCreate finds it, and assigned before the animator starts.
     */
    var showcaseView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_showcase)
        showcaseView = findViewById(R.id.showcase_view)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400
            addUpdateListener(SwitchingAnimatorUpdateListener(this@ShowcaseActivity, 2))
            start()
        }
    }
}
