/*
 * Hosts the money landing fragment in a plain container and passes it the InitModel that the
 * launching intent carries.
 */
package com.application.zomato.zomatoMoney

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.application.zomato.R
import java.io.Serializable

/** Hosts the money page, opened from [source]. */
class ZomatoMoneyLandingPageActivity : AppCompatActivity() {
    data class InitModel(val source: String? = null) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.money_landing_container }
        setContentView(container)
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, so adding one again would stack a second copy.
        if (savedInstanceState == null) {
            val fragment = ZomatoMoneyLandingPageFragment().apply {
                // The intent's InitModel is passed on under the same "init_model" key; an intent
                // without one gives the fragment a null value.
                arguments = bundleOf("init_model" to intent.getSerializableExtra("init_model"))
            }
            supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        }
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, source: String?): Intent =
            Intent(context, ZomatoMoneyLandingPageActivity::class.java).putExtra("init_model", InitModel(source))
    }
}
