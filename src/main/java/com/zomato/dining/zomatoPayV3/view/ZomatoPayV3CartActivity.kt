/*
 * Hosts the dining pay cart fragment and passes it the restaurant id taken from the opening link's
 * path.
 */
package com.zomato.dining.zomatoPayV3.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

/** Answers the pay link ([com.application.zomato.zomatoPayV3.ZomatoPayClient]): the pay cart of the link's restaurant (pay/<res id>). */
class ZomatoPayV3CartActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            val fragment = ZomatoPayV3CartFragment()
            // The path pay/123 gives the segments ["pay","123"], so the id is "123". With no
            // second segment, the id is null.
            fragment.arguments = bundleOf(ZomatoPayV3CartFragment.ARG_RES_ID to intent.data?.pathSegments?.getOrNull(1))
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }
}
