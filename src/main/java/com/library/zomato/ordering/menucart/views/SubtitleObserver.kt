/*
 * Switches between the subtitle and description views. A non-null value is shown as grey subtitle
 * text on a rounded, stroked grey background, and the description is hidden. Null hides the
 * subtitle and shows the description.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.android.utils.ViewUtils
import kotlin.jvm.internal.Lambda

internal class SubtitleObserver(private val fragment: BaseMenuCustomizationFragment) :
    Lambda<Unit>(1), Function1<String?, Unit> {
    override fun invoke(newValue: String?) {
        // An empty string still counts as a value here, so it shows an empty styled subtitle and
        // hides the description.
        if (newValue != null) {
            fragment.getSubtitleView().setText(newValue)
            fragment.getSubtitleView()
                .setTextColor(ResourceUtils.getColor(R.color.sushi_grey_500))
            // Text color and background are reapplied on every non-null emission, so the subtitle
            // style does not depend on earlier calls.
            ViewUtils.setRoundedBackgroundWithStroke(
                fragment.getSubtitleView(),
                ResourceUtils.getColor(R.color.sushi_grey_100),
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro),
                ResourceUtils.getColor(R.color.sushi_grey_200)
            )
            fragment.getSubtitleView().setVisibility(View.VISIBLE)
            fragment.getDescriptionView().setVisibility(View.GONE)
        } else {
            fragment.getSubtitleView().setVisibility(View.GONE)
            fragment.getDescriptionView().setVisibility(View.VISIBLE)
        }
    }
}
