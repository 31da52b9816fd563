/*
 * Builds the referral page in code, a title and subtitle under a loading overlay, and takes its
 * data from a BrandReferralViewModel that outlives recreation. The view model's page data is
 * observed through ObserverDispatcher, and its action events are resolved against this activity.
 */
package com.application.zomato.brandreferral.view

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.brandreferral.repo.BrandReferralResponse
import com.application.zomato.brandreferral.viewmodel.BrandReferralViewModel
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.android.overlay.NitroOverlay

/** A brand's referral page (extra [EXTRA_BRAND_ID]): its title and subtitle, loaded from the backend. */
class BrandReferralActivity : AppCompatActivity() {
    var viewModel: BrandReferralViewModel? = null
    var overlay: NitroOverlay<NitroOverlayData>? = null
    lateinit var titleView: TextView
    lateinit var subtitleView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleView = TextView(this)
        subtitleView = TextView(this)
        val content = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(subtitleView)
        }
        overlay = NitroOverlay(this)
        setContentView(FrameLayout(this).apply {
            addView(content)
            // Added after the content, so the overlay is drawn on top of it.
            addView(this@BrandReferralActivity.overlay)
        })
        val model = ViewModelProvider(this)[BrandReferralViewModel::class.java]
        viewModel = model
        model.pageData.observe(this, ObserverDispatcher(this, 0))
        // Only the action is used; its position is dropped.
        model.actionEvent.observe(this) { ActionItemResolver.resolveAction(it.second, this) }
        // Fetching only while no page is held keeps a recreated screen from reloading. A failed
        // load leaves null, so the page is fetched again on the next recreation.
        if (model.pageData.value == null) model.fetchPage(intent.getStringExtra(EXTRA_BRAND_ID))
    }

    /**
     * A null pageContentData empties both texts.
     */
    fun setupPageContent(data: BrandReferralResponse) {
        titleView.text = data.pageContentData?.title
        subtitleView.text = data.pageContentData?.subtitle
    }

    companion object {
        const val EXTRA_BRAND_ID = "brand_id"
    }
}
