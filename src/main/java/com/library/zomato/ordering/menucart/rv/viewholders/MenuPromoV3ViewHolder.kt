package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.source.dash.c_2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionSource
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextType15View.ImageContainer

/** A menu promo of the third style: shows its promo's images in turn, one every [IMAGE_INTERVAL_MS]. */
class MenuPromoV3ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
    /** An image promo, as a list row too (drawn by `MenuPromoV2VR`); a tap runs its [clickAction]. */
    class Data(val promo: Promo?, override val clickAction: ActionItemData? = null) : UniversalRvData, ClickActionSource

    class Promo(val imageContainer: ImageContainer?)

    var promoData: Data? = null
        private set
    private val nextImage = c_2(this, 11)

    fun bind(data: Data?) {
        promoData = data
        setImage(data?.promo?.imageContainer?.images?.firstOrNull(), 0)
        scheduleNextImage()
    }

    fun setImage(imageData: ImageData?, position: Int) {
        promoData?.promo?.imageContainer?.animationCurrentImagePosition = position
        ViewUtils2.setImageData(imageView, imageData, null)
    }

    /** Shows the next image after [IMAGE_INTERVAL_MS] when there is more than one. */
    fun scheduleNextImage() {
        imageView.removeCallbacks(nextImage)
        if ((promoData?.promo?.imageContainer?.images?.size ?: 0) > 1) imageView.postDelayed(nextImage, IMAGE_INTERVAL_MS)
    }

    companion object {
        const val IMAGE_INTERVAL_MS = 2000L
    }
}
