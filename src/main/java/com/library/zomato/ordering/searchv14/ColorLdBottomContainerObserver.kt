/*
 * Binds the search bottom container from view model data. Null hides the root. Otherwise the root
 * is shown, and the gradient background, top image, title, button and button click are filled from
 * the data, followed by an impression call. Child views are looked up by id on each call, and the
 * safe calls skip any view that is absent.
 */
package com.library.zomato.ordering.searchv14

import android.view.View
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.library.zomato.ordering.searchv14.data.SearchBottomContainer
import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.utils.ImageScaleMapper

class ColorLdBottomContainerObserver(val fragment: SearchV14Fragment) : (SearchBottomContainer?) -> Unit {
    override fun invoke(it: SearchBottomContainer?) {
        if (it != null) {
            with(fragment) {
                bottomContainerRoot?.visibility = View.VISIBLE
                bottomContainer?.background = it.bgGradient?.getLinearGradientColorDrawable(requireContext())
                bottomContainerRoot?.findViewById<ZRoundedImageView>(R.id.bottom_container_top_image)?.apply {
                    // The image is scaled before its data is set, so it loads into a view that
                    // already has its final size.
                    ImageScaleMapper.scaleByAspectRatio(this, it.topImage, 1f, R.dimen.size_30)
                    ViewUtils.setImageData(this, it.topImage, null)
                }
                bottomContainer?.findViewById<ZTextView>(R.id.bottom_container_title)?.let { titleView ->
                    ViewUtils.setTextData(
                        titleView,
                        ZTextData.create(
                            11,
                            it.title,
                            textColorRes = R.color.sushi_cider_700
                        )
                    )
                }
                bottomContainer?.findViewById<ZButton>(R.id.bottom_container_button)?.apply {
                    // A missing type and size default to "solid" and "large". Because apply
                    // changes the button object itself, the it.button passed to setButtonClick
                    // below carries the same defaults.
                    val buttonData = it.button?.apply {
                        type = type ?: "solid"
                        size = size ?: "large"
                    }
                    setButtonData(buttonData, R.dimen.dimen_0)
                    ViewUtils.setButtonClick(this, it.button, CartItemClickListener(8, fragment, it))
                }
                // Sent on every non-null emission, including one equal to the previous one,
                // because nothing here checks for repeats.
                UiKitTracker.trackTap(it, "impression", null, null, null)
            }
        } else {
            fragment.bottomContainerRoot?.visibility = View.GONE
        }
    }
}
