package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A menu promo of the second style; a tap hands the promo to [listener]. Its images turn one every
 * [MenuPromoV3ViewHolder.IMAGE_INTERVAL_MS] in [imageView], counting each image shown.
 */
class MenuPromoV2ViewHolder(itemView: View, val imageView: ImageView? = null) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onPromoClicked(promoData: Any)
    }

    var promoData: MenuPromoV3ViewHolder.Data? = null
    var listener: Listener? = null
    private val nextImage = SwitchDispatchRunnable(this, 14)

    init {
        itemView.setOnClickListener(SwitchingClickListener(this, 28))
    }

    fun bindImage(imageData: ImageData?, position: Int) {
        promoData?.promo?.imageContainer?.animationCurrentImagePosition = position
        imageView?.let { ViewUtils2.setImageData(it, imageData, null) }
    }

    /** Shows the next image after the interval when there is more than one. */
    fun startNextAnimation() {
        itemView.removeCallbacks(nextImage)
        if ((promoData?.promo?.imageContainer?.images?.size ?: 0) > 1) {
            itemView.postDelayed(nextImage, MenuPromoV3ViewHolder.IMAGE_INTERVAL_MS)
        }
    }
}
