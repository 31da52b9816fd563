/*
 * Builds a fixed row of views in code, then fills them from its data class through setData. A text
 * view with no text is hidden, an out-of-stock subtitle takes the place of the subtitle, and an
 * inactive colour recolours the title. The checked state lives only in the radio button, and the
 * radio group drives it through isChecked, matching checkId.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.loadImageData

/**
 * A row that can be checked: its radio button, an icon, a title with a subtitle and an offer, a
 * price and an image at its end. [checkId] tells it apart in its radio group.
 */
class ZCheckableStripV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * The radio button takes no taps or focus, so its state changes only when isChecked is set, as
     * the group's check does.
     */
    val radioButton = RadioButton(context).apply {
        isClickable = false
        isFocusable = false
    }
    val iconView = ImageView(context)
    val titleView = TextView(context)
    val subtitleView = TextView(context)
    val offerView = TextView(context)
    val priceView = TextView(context)
    val rightImageView = ImageView(context)
    /**
     * Starts as NO_ID; the group checks every row whose id equals the one passed, so rows sharing
     * an id are checked together.
     */
    var checkId: Int = View.NO_ID
    var data: ZCheckableStripV2Data? = null
        private set

    var isChecked: Boolean
        get() = radioButton.isChecked
        set(value) {
            radioButton.isChecked = value
        }

    init {
        orientation = HORIZONTAL
        addView(radioButton)
        addView(iconView)
        // Zero width with weight 1 gives the text column whatever width the price and images
        // leave.
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
            addView(offerView)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(priceView)
        addView(rightImageView)
    }

    fun setData(data: ZCheckableStripV2Data?) {
        this.data = data
        show(titleView, data?.title)
        // The out-of-stock subtitle, when present, is shown instead of the subtitle.
        show(subtitleView, data?.outOfStockSubtitle ?: data?.subtitle)
        show(offerView, data?.offerTitle)
        show(priceView, data?.price)
        loadImageData(iconView, data?.iconData, null)
        loadImageData(rightImageView, data?.rightImageData, null)
        // The title is recoloured only when a colour resolves; otherwise it keeps its current
        // colour.
        ViewUtils2.getColorFromData(context, data?.inactiveColor)?.let { titleView.setTextColor(it) }
    }

    private fun show(view: TextView, text: TextData?) {
        view.text = text?.text
        // Null or empty text hides the view (GONE), so it takes no room; a row with no offer title
        // loses that line.
        view.visibility = if (text?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** What the row shows; [inactiveColor] colours the title of an option that can't be had. */
    data class ZCheckableStripV2Data(
        val title: TextData?,
        val subtitle: TextData?,
        val iconData: ImageData?,
        val price: TextData?,
        val rightImageData: ImageData?,
        val offerTitle: TextData?,
        val outOfStockSubtitle: TextData?,
        val inactiveColor: ColorData?
    )
}
