/*
 * Turns a saved cart into aerobar subtitle text with a left icon, but only under the second
 * aerobar variant.
 */
package com.application.zomato.app.orderkit

import com.application.zomato.R
import com.library.zomato.ordering.db.SavedCartEntity
import com.zomato.android.zcommons.aerobar.AeroBarUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData

class SavedCartAerobarHelper {

    /**
     * Read once when the helper is constructed, so this instance never sees a later change of
     * variant.
     */
    val isAeroBarType2: Boolean = AeroBarUtils.isAeroBarType2()

    fun buildSavedCartTextData(savedCart: SavedCartEntity): TextData? {
        if (!isAeroBarType2) return null

        // A null, empty or whitespace-only subtitle falls back to the string resource.
        val subtitleText = if (savedCart.subtitle.isNullOrBlank()) {
            ResourceUtils.getString(R.string.aerobar_saved_cart_v2_subtitle2)
        } else {
            savedCart.subtitle
        }

        return TextData(
            text = subtitleText,
            leftIcon = IconData(
                code = "e875",
                size = 30,
                color = ColorData("theme", "500")
            )
        )
    }
}
