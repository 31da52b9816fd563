package com.zomato.android.zcommons.tabbed.location

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.exoplayer.source.SwitchDispatchRunnable
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * The location row of a tabs header: an image on the left, the title and subtitle, and three
 * action icons on the right. A colour of null puts the text's own colour back. Once laid out
 * ([handleLayout], SwitchDispatchRunnable kind 19) the subtitle shows only when it has text.
 */
class LocationSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val leftImage = ImageView(context)
    val title = ZTextView(context)
    val subtitle = ZTextView(context)
    val actions = List(3) { ZIconFontTextView(context) }

    private val defaultTitleColors: ColorStateList
    private val defaultSubtitleColors: ColorStateList

    init {
        title.id = R.id.location_title
        subtitle.id = R.id.location_subtitle
        defaultTitleColors = title.textColors
        defaultSubtitleColors = subtitle.textColors
        orientation = HORIZONTAL
        addView(leftImage)
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(title)
            addView(subtitle)
        }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        actions.forEach { addView(it) }
        post(SwitchDispatchRunnable(this, 19))
    }

    fun setTitleColor(color: Int?) = if (color != null) title.setTextColor(color) else title.setTextColor(defaultTitleColors)

    fun setSubtitleColor(color: Int?) = if (color != null) subtitle.setTextColor(color) else subtitle.setTextColor(defaultSubtitleColors)

    /** Shows the left image only when there is one. */
    fun setLeftImage(image: ImageData?) {
        leftImage.visibility = if (image?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
        leftImage.contentDescription = image?.url
    }

    fun setFirstActionColor(color: Int) = actions[0].setTextColor(color)

    fun setSecondActionColor(color: Int) = actions[1].setTextColor(color)

    fun setThirdActionColor(color: Int) = actions[2].setTextColor(color)

    companion object {
        @JvmStatic
        fun handleLayout(snippet: LocationSnippet) {
            snippet.subtitle.visibility = if (snippet.subtitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /** Fades [image] in on the left image, then calls [onCompleted]. */
    fun animateImageOverlay(image: ImageData?, onCompleted: () -> Unit) {
        setLeftImage(image)
        leftImage.alpha = 0f
        leftImage.animate().alpha(1f).withEndAction { onCompleted() }.start()
    }
}
