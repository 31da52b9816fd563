/*
 * Renders a clickable card with an image, an optional text tag, and a title and subtitle inside a
 * rounded, coloured text container. The init block inflates the layout once, caches the child
 * views, styles the tag background and registers the click listener. setData then fills those
 * views and stores the data object. At click time, the listener hands the stored data to the
 * optional interaction. Clicks before any data is bound, or after null is bound, do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type25

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2 as ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageTextSnippetType25View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextType25Interaction? = null
) : FrameLayout(ctx, set, defStyleAttr), DataBindable<ImageTextSnippetDataType25> {

    private val imageView: ZRoundedImageView
    private val imageTagTextView: ZTextView
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val tagLayout: LinearLayout
    private val textContainer: LinearLayout
    /**
     * Read by the click listener at click time, so rebinding changes what a click reports without
     * registering a new listener.
     */
    private var snippetData: ImageTextSnippetDataType25? = null

    init {
        inflate(context, R.layout.layout_image_text_snippet_type_25, this)
        imageView = findViewById(R.id.image)
        imageTagTextView = findViewById(R.id.image_tag_text)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        tagLayout = findViewById(R.id.tag_layout)
        textContainer = findViewById(R.id.text_container)

        val zeroCorners = 0f
        val roundingRadius = ViewUtils.getDimension(R.dimen.sushi_spacing_micro, context).toFloat()
        val textBackgroundColor = ContextCompat.getColor(context, R.color.tag_background_transparency)
        // Only the right-hand corners of the tag are rounded
        ViewUtils.setRoundedBackground(
            imageTagTextView,
            textBackgroundColor,
            floatArrayOf(zeroCorners, zeroCorners, roundingRadius, roundingRadius, roundingRadius, roundingRadius, zeroCorners, zeroCorners),
            ContextCompat.getColor(context, R.color.tag_background_transparency),
            ViewUtils.getDimension(R.dimen.sushi_spacing_femto, context),
            null, null
        )
        // Negative translationX shifts the tag layout left by sushi_spacing_mini pixels when
        // drawn, without changing its layout bounds.
        tagLayout.translationX = -(resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat())
        setOnClickListener {
            // With no bound data, or when no interaction was passed to the constructor, the click
            // is ignored.
            snippetData?.let {
                interaction?.onImageTextType25Click(it)
            }
        }
    }

    override fun setData(data: ImageTextSnippetDataType25?) {
        // Stored before the null check, so binding null clears the previous data and disables
        // clicks.
        snippetData = data

        // On null the child views keep whatever the previous bind drew; only the click payload is
        // cleared.
        data ?: return

        ViewUtils.loadImage(
            imageView,
            data.imageData,
            null,
            null,
            30
        )
        // ASPECT_RATIO is 1, so the image is set to a square.
        imageView.setAspectRatio(ASPECT_RATIO)

        val titleTextData = ZTextData.Companion.create(24, data.titleData, defaultColor = R.color.sushi_black)
        ViewUtils.setTextData(titleView, titleTextData)

        val subtitleTextData = ZTextData.Companion.create(22, data.subtitleData, defaultColor = R.color.sushi_grey_500)
        ViewUtils.setTextData(subtitleView, subtitleTextData)

        // Visibility follows only whether tagData exists; a tag whose tagText is null still shows
        // its layout.
        if (data.tagData == null) {
            tagLayout.visibility = GONE
        } else {
            tagLayout.visibility = VISIBLE
            val imageTagTextData = ZTextData.Companion.create(23, data.tagData?.tagText, defaultColor = R.color.sushi_white)
            ViewUtils.setTextData(imageTagTextView, imageTagTextData)
        }

        val context = rootView.context
        // If rootView's context is null or bgColor does not resolve, the container falls back to
        // blur_view_background.
        val backgroundColor = if (context != null) {
            ViewUtils.resolveColor(context, data.bgColor) ?: ContextCompat.getColor(
                getContext(),
                R.color.blur_view_background
            )
        } else {
            ContextCompat.getColor(
                getContext(),
                R.color.blur_view_background
            )
        }

        // All four corners get the same corner_radius_base radius, and zero is passed for both the
        // stroke colour and the stroke width.
        val corners = resources.getDimension(R.dimen.corner_radius_base)
        ViewUtils.setRoundedBackground(
            textContainer,
            backgroundColor,
            floatArrayOf(corners, corners, corners, corners, corners, corners, corners, corners),
            0,
            0,
            null, null
        )

    }

    /**
     * Implemented by the host to receive the data bound at the time of the click.
     */
    interface ImageTextType25Interaction {
        fun onImageTextType25Click(
            snippetData: ImageTextSnippetDataType25
        )
    }

    companion object {
        private const val ASPECT_RATIO = 1f
    }
}
