package com.library.zomato.ordering.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.tag.TagData
import com.zomato.ui.atomiclib.molecules.ZCheckableStripV2
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.loadImageData

/**
 * A customisation option: its image beside a checkable row ([baseStrip]) and its tags. A tap
 * tells [listener] which row was checked; a tap on the image, when images may be zoomed, that the
 * image was tapped.
 */
class ZCheckableStripWithImageV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val layoutType: Int = 0,
    val listener: StripListener? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    interface StripListener {
        fun onStripChecked(checkId: Int)
        fun onImageClicked(imageData: ImageData?, view: View?)
    }

    val itemImage = ImageView(context)
    val baseStrip = ZCheckableStripV2(context)
    val tagsView = TextView(context)
    private var configData: ZCheckableStripWithImageV2Data? = null
    private var imageData: ImageData? = null

    init {
        orientation = HORIZONTAL
        val imageSize = (56 * resources.displayMetrics.density).toInt()
        addView(itemImage, LayoutParams(imageSize, imageSize))
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(baseStrip)
            addView(tagsView)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        setOnClickListener { listener?.onStripChecked(baseStrip.checkId) }
        itemImage.setOnClickListener {
            if (configData?.allowImageZoom == true) listener?.onImageClicked(imageData, it) else performClick()
        }
    }

    fun setStripConfigurationData(data: ZCheckableStripWithImageV2Data) {
        configData = data
        data.gradientColorData?.let { ViewUtils.setGradientBackground(this, it) }
        data.layoutConfigData?.let {
            setPaddingRelative(dimen(it.paddingStart), dimen(it.paddingTop), dimen(it.paddingEnd), dimen(it.paddingBottom))
        }
        val tags = data.visibleTags.orEmpty().mapNotNull { it.tagText?.text }
        tagsView.text = tags.joinToString(" · ")
        tagsView.visibility = if (tags.isEmpty()) View.GONE else View.VISIBLE
        baseStrip.radioButton.isEnabled = !data.isOutOfStock
    }

    /** The option's image; without one, the [placeholder] when another option of the list has an image. */
    fun setItemImage(data: ImageData?, isAnyImagePresentInList: Boolean, placeholder: ImageData?) {
        imageData = data ?: placeholder?.takeIf { isAnyImagePresentInList }
        loadImageData(itemImage, imageData, null)
    }

    fun setBaseStripData(data: ZCheckableStripV2.ZCheckableStripV2Data) = baseStrip.setData(data)

    fun setIconImageData(data: ImageData?) = loadImageData(baseStrip.iconView, data, null)

    /** Shows the row's data and image again. */
    fun refreshViews() {
        baseStrip.setData(baseStrip.data)
        loadImageData(itemImage, imageData, null)
    }

    /** A disabled option's row is shown faded (taps still reach the strip); null counts as enabled. */
    fun setEnableStatus(enabled: Boolean?) {
        baseStrip.alpha = if (enabled != false) 1f else 0.5f
    }

    fun setBaseStripCheckStatus(checked: Boolean) {
        baseStrip.isChecked = checked
    }

    fun setBaseStripCheckId(id: Int) {
        baseStrip.checkId = id
    }

    private fun dimen(res: Int) = if (res == 0) 0 else resources.getDimensionPixelSize(res)

    /** How the option is laid out: its background, tags, spacing and whether it is sold out. */
    data class ZCheckableStripWithImageV2Data(
        val gradientColorData: GradientColorData?,
        val visibleTags: List<TagData>?,
        val layoutConfigData: LayoutConfigData?,
        val showAddButton: Boolean? = null,
        val isOutOfStock: Boolean = false
    ) {
        var allowImageZoom: Boolean? = null
    }
}
