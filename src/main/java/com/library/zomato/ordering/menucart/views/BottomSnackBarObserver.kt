/*
 * Binds nullable bottom snackbar data to the customisation fragment's bottom button area. With
 * data, it fills in the button, its click handler and the title, then shows the container; null
 * hides the container. It is a one-argument function, so it can be registered as an observer of
 * that data.
 */
package com.library.zomato.ordering.menucart.views

import android.view.View
import com.application.zomato.R
import com.library.zomato.ordering.data.dine.CustomisationBottomSnackBarData
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import kotlin.jvm.internal.Lambda

internal class BottomSnackBarObserver(private val fragment: BaseMenuCustomizationFragment) :
    Lambda<Unit>(1),
    Function1<CustomisationBottomSnackBarData?, Unit> {
    override fun invoke(bottomSnackBarData: CustomisationBottomSnackBarData?) {
        if (bottomSnackBarData != null) {
            fragment.snackbarButton.setButtonData(bottomSnackBarData.getButtonData(), R.dimen.dimen_0)
            // A new listener is built with the current data on each emission, so a click always
            // carries the latest snackbar data.
            fragment.snackbarButton.setOnClickListener(
                ClickListener(9, bottomSnackBarData, fragment)
            )
            ViewUtils2.setTextData(
                fragment.bottomSnackBarButtonTitle, ZTextData.Companion.create(
                    12,
                    bottomSnackBarData.getTitleData()
                )
            )
            fragment.bottomSnackBarButtonLL.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the hidden area takes no layout space.
            fragment.bottomSnackBarButtonLL.visibility = View.GONE
        }
    }
}
