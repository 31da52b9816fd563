/*
 * Switches the gradient overlay's foreground from a flag. True hands the overlay view to c_2.t,
 * while false or null sets the black-top transparent gradient drawable from resources. Both
 * branches act only on API 23 (M) and above, where View foreground exists, so older devices see no
 * change.
 */
package com.library.zomato.ordering.searchv14

import android.os.Build
import android.support.v4.media.c_2
import androidx.core.content.ContextCompat
import com.application.zomato.R

class ColorLdOverlayObserver(val fragment: SearchV14Fragment) : (Boolean?) -> Unit {
    override fun invoke(shouldHideGradientOverlay: Boolean?) {
        with(fragment) {
            if (shouldHideGradientOverlay == true) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    gradientOverlayView?.let { c_2.t(it) }
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // With no attached context the foreground is set to null.
                    gradientOverlayView?.foreground = context?.let {
                        ContextCompat.getDrawable(it, R.drawable.gradient_black_top_transparent_type_2)
                    }
                }
            }
        }
    }
}
