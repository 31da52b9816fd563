/*
 * A LinearLayout that inflates the category grid cell layout, binds its image, image container and
 * title, and renders ImageTextSnippetDataTypeCategoryGrid data. setData keeps the data in gridData
 * and then applies the image, rounded background, padding, corner radius and title. A tap on the
 * view goes through SnippetClickListener with type 0, which passes the stored gridData to
 * listener.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.r
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.databinding.QdLayoutImageTextSnippetTypeCategoryGridBinding
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setPaddingDimensions
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setTextData

class TypeCategoryGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val listener: TypeCategoryGridClickListener? = null
) : LinearLayout(context, attrs), DataBindable<ImageTextSnippetDataTypeCategoryGrid> {

    /**
     * Only setData writes this, and only with non-null data; the click handler reads it, so it is
     * null until the first such call.
     */
    var gridData: ImageTextSnippetDataTypeCategoryGrid? = null
    val binding: QdLayoutImageTextSnippetTypeCategoryGridBinding

    init {
        // Inflated without attaching and then added explicitly, so the layout's root becomes a
        // child of this view.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.qd_layout_image_text_snippet_type_category_grid, this, false)
        addView(view)

        // bind the inflated layout; the id of the first missing child goes into the error
        var missingId = R.id.image
        // Each lookup runs only if the one before returned non-null, and missingId moves ahead
        // first. If image is found but the container is not, missingId ends as ll_image_container
        // and title is never looked up.
        val image = r.l(view, R.id.image) as ZRoundedImageView?
        var llImageContainer: LinearLayout? = null
        var title: ZTextView? = null
        if (image != null) {
            missingId = R.id.ll_image_container
            llImageContainer = r.l(view, R.id.ll_image_container) as LinearLayout?
            if (llImageContainer != null) {
                missingId = R.id.title
                title = r.l(view, R.id.title) as ZTextView?
            }
        }
        if (image == null || llImageContainer == null || title == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The layout root must be a ConstraintLayout, or this cast throws.
        binding = QdLayoutImageTextSnippetTypeCategoryGridBinding(view as ConstraintLayout, image, llImageContainer, title)

        // With clipping off, children can draw outside this view's bounds and padding.
        this.clipChildren = false
        this.clipToPadding = false
        this.clipToOutline = false

        // A ratio of 1.00 keeps the image square.
        binding.image.setAspectRatio(1.00F)
        // Registered in init, so taps are sent to listener even before setData, with a null
        // gridData.
        setOnClickListener(SnippetClickListener(this, 0))
    }

    override fun setData(data: ImageTextSnippetDataTypeCategoryGrid?) {
        // Null data leaves both gridData and the views as they were.
        data ?: return

        gridData = data
        //image data
        binding.image.setImageData(
            ZImageData.Companion.create(
                data.imageData
            )
        )

        //background color
        setRoundedBackground(
            data.cornerRadius ?: 0.00F,
            context.resolveColor(data.imageData?.bgColor)
                ?: ContextCompat.getColor(context, R.color.sushi_white),
            binding.llImageContainer
        )

        val padding = R.dimen.sushi_spacing_pico
        binding.image.setPaddingDimensions(padding, padding, padding, padding)
        // The image uses the same cornerRadius as the container background, with 0 when unset, so
        // their corners match.
        binding.image.setCornerRadius(data.cornerRadius ?: 0.00F)

        //text
        binding.title.setTextData(
            ZTextData.Companion.create(
                25,
                data.titleData,
                defaultColor = R.color.sushi_black
            )
        )
    }

    companion object
}
