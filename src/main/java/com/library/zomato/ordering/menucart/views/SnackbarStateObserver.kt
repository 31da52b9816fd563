/*
 * Renders the customisation snackbar from a pair holding optional snackbar data and a flag. With
 * data, it sets the background color, uniform padding and white title text; without data, it hides
 * the snackbar view. The flag shows or hides the accessory view independently of the data.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import com.application.zomato.R
import com.library.zomato.ordering.data.CustomisationSnackbar
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.jvm.internal.Lambda

internal class SnackbarStateObserver(private val fragment: BaseMenuCustomizationFragment) :
    Lambda<Unit>(1),
    Function1<Pair<CustomisationSnackbar?, Boolean>, Unit> {
    override fun invoke(
        snackbarToClosePair: Pair
    <CustomisationSnackbar?, Boolean>
    ) {
        snackbarToClosePair.first?.let { snackbar ->
            fragment.getSnackbarView()
                .setBackgroundColor(
                    fragment.context?.let {
                        ViewUtils2.resolveColor(
                            it,
                            snackbar.bgColor
                        )
                    }
                        ?: ResourceUtils.getColor(R.color.sushi_grey_500)
                )
            // Applies the same 15 dimen offset on all four sides.
            fragment.getSnackbarView().setPadding(
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15),
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15)
            )
            ViewUtils2.setTextData(
                fragment.getSnackbarView(),
                ZTextData.Companion.create(
                    22,
                    snackbar.title,
                    textColorRes = R.color.color_white
                )
            )
        } ?: fragment.getSnackbarView().setVisibility(8)

        // Applied on every emission, even when the snackbar data is null; setVisibility(8) above
        // is View.GONE.
        fragment.snackbarAccessoryView?.visibility =
            if (snackbarToClosePair.second) View.VISIBLE else View.GONE
    }
}
