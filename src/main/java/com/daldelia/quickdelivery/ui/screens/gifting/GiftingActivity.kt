/*
 * Opens a gifting page on the shared widgetized screen. setupViews overlays a back button placed
 * against the anchor view. Only when the intent carries a "pageUrl" string does it also host a
 * GiftingFragment in that anchor, with the intent's extras as arguments.
 */
package com.daldelia.quickdelivery.ui.screens.gifting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.models.QdStatusBarConfig
import com.calvizo.calvizoCommonsKit.utils.extensions.addFragment
import com.calvizo.commonWidgetizedUiKit.databinding.WidgetizedBinding
import com.calvizo.commonWidgetizedUiKit.ui.view.CommonWidgetizedActivity
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher
import com.zomato.commons.helpers.ResourceUtils

class GiftingActivity : CommonWidgetizedActivity() {

    companion object {}

    override fun getStatusBarConfig(): QdStatusBarConfig {
        return QdStatusBarConfig.DEFAULT
    }

    override fun setupViews() {
        // The button is inflated without attaching, so it can get an id before it joins the
        // container.
        val backButtonContainer = LayoutInflater.from(baseContext).inflate(R.layout.layout_back_button, (getBinding() as WidgetizedBinding).container, false)
        val backButtonCS = ConstraintSet()
        // ConstraintSet finds views by id, so the id must exist before cloning and connecting.
        backButtonContainer.id = View.generateViewId()
        (getBinding() as WidgetizedBinding).container.addView(backButtonContainer)
        // Cloning after addView makes the set include the new view.
        backButtonCS.clone((getBinding() as WidgetizedBinding).container)
        // Each call ties one side of the button to the same side of the anchor, with a margin
        // taken from dimension resources.
        backButtonCS.connect(backButtonContainer.id, 3, (getBinding() as WidgetizedBinding).anchor.id, 3, ResourceUtils.getDimensionPixelSize(R.dimen.dimen_40))
        backButtonCS.connect(backButtonContainer.id, 6, (getBinding() as WidgetizedBinding).anchor.id, 6, ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16))
        backButtonCS.applyTo((getBinding() as WidgetizedBinding).container)
        backButtonContainer.setOnClickListener(ClickDispatcher(this, 1))
        // Without a "pageUrl" extra, no fragment is added and only the back button shows.
        intent.getStringExtra("pageUrl")?.let {
            // Passes the activity's extras on to the fragment, together with the page url
            val extras = intent.extras ?: Bundle()
            val fragment = GiftingFragment()
            extras.putString("pageUrl", it)
            fragment.arguments = extras
            addFragment(
                supportFragmentManager, fragment, (getBinding() as WidgetizedBinding).anchor.id
            )
        }
    }


}
