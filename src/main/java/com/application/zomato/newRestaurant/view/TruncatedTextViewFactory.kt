/*
 * Supplies the views a TextSwitcher alternates between. Each makeView call builds a new
 * single-line ZTruncatedTextView from the switcher's context that ends in an ellipsis, with fixed
 * gravity, text type 33 and the sushi_grey_900 color.
 */
package com.application.zomato.newRestaurant.view

import android.text.TextUtils
import android.view.View
import android.widget.TextSwitcher
import android.widget.ViewSwitcher

import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2

class TruncatedTextViewFactory(val textSwitcher: TextSwitcher) : ViewSwitcher.ViewFactory {
    override fun makeView(): View {
        val ZTruncatedTextView = ZTruncatedTextView(textSwitcher.context)
        ZTruncatedTextView.gravity = 8388611
        ZTruncatedTextView.maxLines = 1
        // maxLines is set directly and again through the helper, which also applies END truncation
        // to the single line.
        ViewUtils2.setMaxLinesAndEllipsize(
            ZTruncatedTextView,
            1,
            TextUtils.TruncateAt.END
        )
        ZTruncatedTextView.textViewType =
            33
        ZTruncatedTextView.setTextColor(
            ZTruncatedTextView.context.resources.getColor(
                R.color.sushi_grey_900
            )
        )
        return ZTruncatedTextView
    }
}
