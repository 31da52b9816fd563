/*
 * Applies the emitted gradient to the billboard container's background whenever the container
 * exists; a null gradient goes to ViewUtils unchanged.
 */
package com.library.zomato.ordering.searchv14

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.ViewUtils

class ColorLdContainerObserver(val fragment: SearchV14Fragment) : (GradientColorData?) -> Unit {
    override fun invoke(it: GradientColorData?) {
        fragment.billboardContainer?.let { container ->
            ViewUtils.setGradientBackground(container, it)
        }
    }
}
