/*
 * Draws a row of five partially fillable stars with an optional rating text, subtitle and
 * underline, sized from a named size type. Construction inflates the layout, reads the styled
 * attributes and applies size, spacing and colors to the five star views. Each setRatingData call
 * picks a filled color and size type, and setDimensionConfigControllers writes them into the
 * shared fields starSize, starSpacing, textSize, subtitleTextSize and tagSize. setDimensionConfig
 * then pushes those fields to the views, the stars are filled from the numeric value and the texts
 * are bound. For BarRatingData, a bordered background is also drawn on either the outer or the
 * inner container.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.application.zomato.newRestaurant.viewmodel.ViewModelDispatcher
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.AtomicAttrs
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * Compound view that owns its inflated children. The public methods differ in how much they reset:
 * setRatingData rewrites colors and sizes, while the setRating overloads only change how much of
 * each star is filled.
 */
@Suppress("MemberVisibilityCanBePrivate")
class ZMenuRating @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Nullable because they are looked up through itemView?., unlike ratingContainer, which is
     * fetched directly and is non-null.
     */
    private val ratingText: ZTextView?
    private val ratingSubtitle: ZTextView?
    private val subtitleContainer: ConstraintLayout?
    private val separator: ZSeparator?
    private val stars: ArrayList<RatingItemV4> = ArrayList(5)
    private val starsContainer: LinearLayout?
    private val ratingContainer: LinearLayout

    /**
     * Pixel values. They are set from dimension resources in init and then overwritten whenever
     * setDimensionConfigControllers runs.
     */
    private var starSize = 0f
    private var starSpacing = 0f
    private var textSize = 0
    private var subtitleTextSize = 0
    /**
     * Used as an exclusive upper bound: 1 until 6 visits positions 1..5, one per star.
     */
    private val starCount = 6
    /**
     * Placeholder; init replaces it from the attributes or the theme before any star sees it.
     */
    private var filledColor = Color.RED
    /**
     * Placeholder; init replaces it with attribute index 5, or white if that attribute is absent.
     */
    private var defaultColor = Color.BLACK
    private var tagSize: String? = RATING_DIMEN_TYPES.SIZE_100_ALT

    init {
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout.
        val itemView = LayoutInflater.from(context).inflate(R.layout.menu_rating, this)
        ratingContainer = findViewById(R.id.ratingContainer)
        ratingText = itemView?.findViewById(R.id.ratingText)
        ratingSubtitle = itemView?.findViewById(R.id.ratingSubtitle)
        subtitleContainer = itemView?.findViewById(R.id.subtitleContainer)
        filledColor = ContextCompat.getColor(context, R.color.sushi_yellow_600)
        separator = itemView?.findViewById(R.id.separator)
        starsContainer = itemView?.findViewById(R.id.stars_container)
        // Resource defaults, used if the styled attributes below cannot be read.
        starSpacing = ViewUtils2.getDimensionInPx(R.dimen.sushi_spacing_pico, context).toFloat()
        starSize = ViewUtils2.getDimensionInPx(R.dimen.star_rating_size_small, context).toFloat()
        textSize = ViewUtils2.getDimensionInPx(R.dimen.star_rating_text_size_small, context)
        subtitleTextSize = ViewUtils2.getDimensionInPx(R.dimen.star_rating_text_size_small, context)
        context.theme?.apply {
            // Indices used here: 0 spacing, 4 size type string, 5 default color, 6 filled color.
            val a = obtainStyledAttributes(attrs, AtomicAttrs.RATING_ATTRS, defStyleAttr, defStyleRes)
            if (a != null) {
                tagSize = a.getString(4)
                setDimensionConfigControllers(tagSize ?: RATING_DIMEN_TYPES.MEDIUM)
                filledColor = a.getColor(6, ThemeColorUtils.getThemeColor(R.attr.themeColor400, context))
                defaultColor = a.getColor(5, ContextCompat.getColor(context, R.color.sushi_white))
                starSpacing = a.getDimension(0, ViewUtils2.getDimensionInPx(R.dimen.sushi_spacing_pico, context).toFloat())
                // The TypedArray is recycled only after every value has been read from it.
                a.recycle()
            }
        }
        itemView?.apply {
            stars.add(findViewById(R.id.one))
            stars.add(findViewById(R.id.two))
            stars.add(findViewById(R.id.three))
            stars.add(findViewById(R.id.four))
            stars.add(findViewById(R.id.five))

            // The float size is truncated to whole pixels for the layout params.
            val size = starSize.toInt()

            stars.forEach {
                it.layoutParams.apply {
                    this.width = size
                    this.height = size
                    (this as? ViewGroup.MarginLayoutParams)?.setMarginStart(starSpacing.toInt())
                    it.layoutParams = this
                }
                // Colors are pushed once here, and again on each setDimensionConfig.
                it.setFilledColor(filledColor)
                it.setDefaultColor(defaultColor)
            }
        }
        // Only the rating text gets its size here. The subtitle size is applied on the first
        // setDimensionConfig call.
        ratingText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    // Pixel size of a dimension resource, resolved against this view's context
    private fun resolveColorFromRating(dimenRes: Int): Int =
        ViewModelDispatcher.getDimensionPixelSize(this, "getContext(...)", dimenRes)

    /**
     * Recomputes the shared dimension fields for tagSize, then rewrites every star's size, margin
     * and colors and both text sizes. This is why filledColor must be assigned before this call.
     */
    private fun setDimensionConfig(tagSize: String) {
        setDimensionConfigControllers(tagSize)
        stars.forEach {
            if (it == null) return@forEach
            it.layoutParams.apply {
                this.width = starSize.toInt()
                this.height = starSize.toInt()
                (this as? ViewGroup.MarginLayoutParams)?.setMarginStart(starSpacing.toInt())
                it.layoutParams = this
                it.setDefaultColor(defaultColor)
                it.setFilledColor(filledColor)
            }
        }

        ratingText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        ratingSubtitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize.toFloat())
    }

    /**
     * Only writes fields and never touches views, so a call must be followed by pushing the values
     * out, as setDimensionConfig and init do. SMALL, MEDIUM, LARGE, THEME_ATTR and unknown types
     * leave starSpacing unchanged. The numbered sizes set it, for example SIZE_500 uses star size
     * 500 with text size 400 and mini spacing.
     */
    private fun setDimensionConfigControllers(dimenType: String) {
        this.tagSize = dimenType
        when (dimenType) {
            RATING_DIMEN_TYPES.SMALL -> {
                starSize = resolveColorFromRating(R.dimen.star_rating_size_small).toFloat()
                textSize = resolveColorFromRating(R.dimen.star_rating_text_size_small)
                subtitleTextSize = resolveColorFromRating(R.dimen.star_rating_text_size_small)
            }
            RATING_DIMEN_TYPES.MEDIUM -> {
                starSize = resolveColorFromRating(R.dimen.star_rating_size_medium).toFloat()
                textSize = resolveColorFromRating(R.dimen.circular_icon_textsize_medium)
                subtitleTextSize = resolveColorFromRating(R.dimen.circular_icon_textsize_medium)
            }
            RATING_DIMEN_TYPES.LARGE -> {
                starSize = resolveColorFromRating(R.dimen.star_rating_size_large).toFloat()
                textSize = resolveColorFromRating(R.dimen.star_rating_text_size_large)
                subtitleTextSize = resolveColorFromRating(R.dimen.star_rating_text_size_large)
            }
            RATING_DIMEN_TYPES.SIZE_100 -> {
                starSpacing = resolveColorFromRating(R.dimen.sushi_spacing_nano).toFloat()
                starSize = resolveColorFromRating(R.dimen.star_rating_size_100).toFloat()
                textSize = resolveColorFromRating(R.dimen.star_rating_text_size_100)
                subtitleTextSize = resolveColorFromRating(R.dimen.star_rating_text_size_100)
            }
            // Resolves to the same values as SIZE_100.
            RATING_DIMEN_TYPES.SIZE_100_ALT -> {
                starSpacing = resolveColorFromRating(R.dimen.sushi_spacing_nano).toFloat()
                starSize = resolveColorFromRating(R.dimen.star_rating_size_100).toFloat()
                textSize = resolveColorFromRating(R.dimen.star_rating_text_size_100)
                subtitleTextSize = resolveColorFromRating(R.dimen.star_rating_text_size_100)
            }
            RATING_DIMEN_TYPES.SIZE_200 -> {
                starSpacing = resolveColorFromRating(R.dimen.spacing_between_3dp).toFloat()
                starSize = resolveColorFromRating(R.dimen.star_rating_size_200).toFloat()
                textSize = resolveColorFromRating(R.dimen.star_rating_text_size_200)
                subtitleTextSize = resolveColorFromRating(R.dimen.star_rating_text_size_200)
            }
            RATING_DIMEN_TYPES.SIZE_300 -> {
                starSpacing = resolveColorFromRating(R.dimen.sushi_spacing_micro).toFloat()
                starSize = resolveColorFromRating(R.dimen.star_rating_size_300).toFloat()
                textSize = resolveColorFromRating(R.dimen.star_rating_text_size_300)
                subtitleTextSize = resolveColorFromRating(R.dimen.star_rating_text_size_300)
            }
            RATING_DIMEN_TYPES.SIZE_400 -> {
                starSize = resolveColorFromRating(R.dimen.star_rating_size_400).toFloat()
                starSpacing = resolveColorFromRating(R.dimen.sushi_spacing_mini).toFloat()
                textSize = resolveColorFromRating(R.dimen.star_rating_text_size_400)
                subtitleTextSize = resolveColorFromRating(R.dimen.star_rating_text_size_400)
            }
            RATING_DIMEN_TYPES.SIZE_500 -> {
                starSize = resolveColorFromRating(R.dimen.star_rating_size_500).toFloat()
                starSpacing = resolveColorFromRating(R.dimen.sushi_spacing_mini).toFloat()
                textSize = resolveColorFromRating(R.dimen.star_rating_text_size_400)
                subtitleTextSize = resolveColorFromRating(R.dimen.star_rating_text_size_400)
            }
            RATING_DIMEN_TYPES.SIZE_600 -> {
                starSize = resolveColorFromRating(R.dimen.star_rating_size_600).toFloat()
                starSpacing = resolveColorFromRating(R.dimen.sushi_spacing_mini).toFloat()
                textSize = resolveColorFromRating(R.dimen.star_rating_text_size_400)
                subtitleTextSize = resolveColorFromRating(R.dimen.star_rating_text_size_400)
            }
            RATING_DIMEN_TYPES.SIZE_700 -> {
                starSize = resolveColorFromRating(R.dimen.star_rating_size_700).toFloat()
                starSpacing = resolveColorFromRating(R.dimen.sushi_spacing_macro).toFloat()
                textSize = resolveColorFromRating(R.dimen.star_rating_text_size_400)
                subtitleTextSize = resolveColorFromRating(R.dimen.star_rating_text_size_400)
            }
            // Rereads the view's attributes with defStyleRes 0 instead of the constructor value.
            // Index 1 gives the star size, and index 3 gives the text size for both title and
            // subtitle, truncated to int.
            RATING_DIMEN_TYPES.THEME_ATTR -> {
                context.theme?.apply {
                    val a = obtainStyledAttributes(attrs, AtomicAttrs.RATING_ATTRS, defStyleAttr, 0)
                    if (a != null) {
                        starSize = a.getDimension(1, resolveColorFromRating(R.dimen.star_rating_size_small).toFloat())
                        textSize = a.getDimension(3, resolveColorFromRating(R.dimen.star_rating_text_size_tiny).toFloat()).toInt()
                        subtitleTextSize = a.getDimension(3, resolveColorFromRating(R.dimen.star_rating_text_size_tiny).toFloat()).toInt()
                        a.recycle()
                    }
                }
            }
            else -> {
                // Any other string falls back to the large star and text sizes. subtitleTextSize
                // and starSpacing keep their previous values.
                starSize = resolveColorFromRating(R.dimen.star_rating_size_large).toFloat()
                textSize = resolveColorFromRating(R.dimen.star_rating_text_size_large)
            }
        }
    }

    /**
     * Pads ratingContainer and gives it a rounded, bordered background, but only when at least one
     * outer color is supplied.
     */
    private fun setOuterRatingContainer(data: BarRatingData) {

        val isOuterRatingContainerData = !(data.outerContainerBorderColor == null && data.outerContainerBackgroundColor == null)
        if (!isOuterRatingContainerData) {
            return
        }

        val borderGap = resolveColorFromRating(R.dimen.size_3)
        val paddingLeft = resolveColorFromRating(R.dimen.size_4)
        // Worked example: with no tag text, the padding is left size_4, and top, right and bottom
        // all size_3. A non-empty tag text widens only the right side to size_6.
        val paddingRight = if (data.tagText?.text?.isNotEmpty() == true) {
            resolveColorFromRating(R.dimen.size_6)
        } else {
            borderGap
        }
        ratingContainer.setPadding(paddingLeft, borderGap, paddingRight, borderGap)

        // Outer container attributes
        var dynamicRatingBackgroundColor = ViewUtils2.mapColorString(context, data.outerContainerBackgroundColor)
        if (dynamicRatingBackgroundColor == null) {
            dynamicRatingBackgroundColor = ContextCompat.getColor(context, R.color.sushi_yellow_100)
        }
        val ratingBackgroundCornerRadius = resolveColorFromRating(R.dimen.sushi_spacing_micro).toFloat()
        // color of outer background border
        var dynamicRatingBorderColor = ViewUtils2.mapColorString(context, data.outerContainerBorderColor)
        if (dynamicRatingBorderColor == null) {
            dynamicRatingBorderColor = ContextCompat.getColor(context, R.color.sushi_yellow_300)
        }
        // stroke width of outer container
        val ratingBorderStrokeWidth = resolveColorFromRating(R.dimen.dimen_point_five)

        // Background color, micro corner radius, border color and half-unit stroke width are
        // applied together to ratingContainer.
        ViewUtils2.setBackgroundAttributes(
            ratingContainer, dynamicRatingBackgroundColor,
            ratingBackgroundCornerRadius, dynamicRatingBorderColor, ratingBorderStrokeWidth
        )

    }

    /**
     * Recolors each star, then sets its fill fraction and calls init() so the star redraws. The
     * fill rule is the same one used by the setRating overloads.
     */
    private fun setRatingStars(data: BarRatingData) {
        val rating = data.value ?: 0.0
        for (it in 1 until starCount) {
            val index = it - 1
            val roundedRating = it.toDouble()
            ListUtils2.getItemSafely(index, stars)?.apply {
                // A null result keeps the star's current color, so fields absent from this data
                // preserve the colors of an earlier bind.
                colorLeft = ViewUtils2.resolveColor(context, data.defaultColor) ?: colorLeft
                colorRight = ViewUtils2.resolveColor(context, data.starColor) ?: colorRight
                borderColor = ViewUtils2.resolveColor(context, data.borderColor) ?: borderColor
            }
            when {
                // Worked example for rating 3.4: stars 1–3 satisfy position ≤ 3.4 and fill fully.
                // Star 4 has 4 > 3.4 and 3 < 3.4, so it takes the fraction. Star 5 has 4 < 3.4
                // false, so it falls to the empty branch.
                roundedRating <= rating -> {
                    ListUtils2.getItemSafely(index, stars)?.apply {
                        fillPercentage = 1.0
                        init()
                    }
                }
                roundedRating > rating && roundedRating-1 < rating -> {
                    if(rating<=roundedRating) {
                        // The fractional part of the rating, about 0.4 for 3.4. A whole rating
                        // such as 3.0 never reaches here, because star 4 fails 3 < 3.0 and is left
                        // empty.
                        val rem = rating - rating.toInt()
                        ListUtils2.getItemSafely(index, stars)?.apply {
                            fillPercentage = rem
                            init()
                        }
                    }
                }
                roundedRating > rating -> {
                    ListUtils2.getItemSafely(index, stars)?.apply {
                        fillPercentage = 0.0
                        init()
                    }
                }
            }
        }
    }

    /**
     * Binds the title and subtitle. It is public and called from both setRating(RatingData) and
     * setRatingData(BarRatingData), which means BarRatingData is accepted wherever RatingData is
     * expected.
     */
    fun bindTexts(data: RatingData) {
        val rating = data.tagText
        ratingText?.run {
            if (rating?.text?.isNotEmpty() == true) {
                visibility = View.VISIBLE
                ViewUtils2.setData(this, data.tagText)
            } else {
                // INVISIBLE keeps the text's space in the row, whereas the subtitle below uses
                // GONE and gives up its space.
                visibility = View.INVISIBLE
            }
        }

        val subtitle = data.subtitle
        if (subtitle != null && subtitle.text?.isNotEmpty() == true) {
            subtitleContainer?.visibility = View.VISIBLE
            ratingSubtitle?.visibility = View.VISIBLE
            ratingSubtitle?.let { ViewUtils2.setData(it, data.subtitle) }
            // A null flag is treated as no underline.
            val shouldUnderline = data.shouldUnderline ?: false
            if (shouldUnderline) {
                separator?.visibility = View.VISIBLE
            } else {
                separator?.visibility = View.GONE
            }
        } else {
            // The separator's visibility is not touched here, so it keeps whatever an earlier bind
            // set.
            subtitleContainer?.visibility = View.GONE
            ratingSubtitle?.visibility = View.GONE
        }
    }

    /**
     * Changes only the width and height in each star's existing layout params. Spacing and colors
     * are left alone. Any later setRatingData call resets the size to starSize through
     * setDimensionConfig, so this must be called after binding.
     */
    fun setCustomStarDimension(dimension: Int) {
        stars.forEach {
            it.layoutParams.apply {
                this.width = dimension
                this.height = dimension
            }
        }
    }

    /**
     * Updates only the fill of the five stars and leaves colors, sizes and texts alone. For
     * example, 4.0 gives four full stars and an empty fifth, anything above 5 fills all five, and
     * zero or negative values leave all five empty.
     */
    fun setRating(rating: Double) {
        for (it in 1 until starCount) {
            val index = it - 1
            val roundedRating = it.toDouble()
            when {
                roundedRating <= rating -> {
                    ListUtils2.getItemSafely(index, stars)?.apply {
                        fillPercentage = 1.0
                        init()
                    }
                }
                roundedRating > rating && roundedRating-1 < rating -> {
                    if(rating<=roundedRating) {
                        val rem = rating - rating.toInt()
                        ListUtils2.getItemSafely(index, stars)?.apply {
                            fillPercentage = rem
                            init()
                        }
                    }
                }
                roundedRating > rating -> {
                    ListUtils2.getItemSafely(index, stars)?.apply {
                        fillPercentage = 0.0
                        init()
                    }
                }
            }
        }
    }

    /**
     * Full bind for BarRatingData. Null data leaves the view exactly as it was. The order is
     * color, then sizes, then star fill, then texts, then container styling.
     */
    fun setRatingData(data: BarRatingData?) {
        if (data == null) {
            return
        }

        // Assigned before setDimensionConfig so the new color reaches the stars. If no color is
        // given or it cannot be mapped, the fill is fixed yellow rather than the theme color used
        // for plain RatingData.
        filledColor = ViewUtils2.mapColorString(context, data.tagColorData) ?: ContextCompat.getColor(context, R.color.sushi_yellow_600)

        // The chosen size type is stored back into tagSize by setDimensionConfigControllers, so a
        // later bind without a size type reuses it.
        val tagSize = data.tagSize ?: this.tagSize!!
        setDimensionConfig(tagSize)

        setRatingStars(data)

        bindTexts(data)

        // An outer style takes precedence: the inner container is styled only when no outer color
        // is present at all.
        val isOuterRatingContainerData = !(data.outerContainerBorderColor == null && data.outerContainerBackgroundColor == null)
        val isInnerRatingContainerData = !(data.containerBorderColor == null && data.containerBackgroundColor == null)

        if (isOuterRatingContainerData) {
            setOuterRatingContainer(data)
        } else if (starsContainer != null && isInnerRatingContainerData) {
            // The inner branch pads starsContainer by size_3 on every side and draws the same kind
            // of rounded, bordered background as the outer container, with its own fallback
            // colors.
            val borderGap = ViewUtils2.getDimensionInPx(R.dimen.size_3, context)
            starsContainer.setPadding(borderGap, borderGap, borderGap, borderGap)
            // inner background color
            val dynamicRatingBackgroundColor = ViewUtils2.mapColorString(context, data.containerBackgroundColor)
                ?: ContextCompat.getColor(context, R.color.sushi_yellow_100)
            val ratingBackgroundCornerRadius = resolveColorFromRating(R.dimen.sushi_spacing_micro).toFloat()
            // color of container's border
            val dynamicRatingBorderColor = ViewUtils2.mapColorString(context, data.containerBorderColor)
                ?: ContextCompat.getColor(context, R.color.sushi_yellow_300)
            // stroke width of border
            val ratingBorderStrokeWidth = resolveColorFromRating(R.dimen.dimen_point_five)
            ViewUtils2.setBackgroundAttributes(
                starsContainer, dynamicRatingBackgroundColor, ratingBackgroundCornerRadius,
                dynamicRatingBorderColor, ratingBorderStrokeWidth
            )
        } else {
            // Only this view's own padding and background are cleared. Backgrounds set on
            // ratingContainer or starsContainer by earlier binds are not reset by this branch.
            val padding = ViewUtils2.getDimensionInPx(R.dimen.dimen_0, context)
            setPadding(padding, padding, padding, padding)
            background = null
        }
    }

    /**
     * Same fill rule as setRating(Double). A null value counts as 0.0 and leaves all stars empty.
     * Texts are bound afterwards, while star colors and container styling are not touched.
     */
    fun setRating(data: RatingData) {
        val rating = data.value ?: 0.0
        for (it in 1 until starCount) {
            val index = it - 1
            val roundedRating = it.toDouble()

            when {
                roundedRating <= rating -> {
                    ListUtils2.getItemSafely(index, stars)?.apply {
                        fillPercentage = 1.0
                        init()
                    }
                }
                roundedRating > rating && roundedRating-1 < rating -> {
                    if(rating<=roundedRating) {
                        val rem = rating - rating.toInt()
                        ListUtils2.getItemSafely(index, stars)?.apply {
                            fillPercentage = rem
                            init()
                        }
                    }
                }
                roundedRating > rating -> {
                    ListUtils2.getItemSafely(index, stars)?.apply {
                        fillPercentage = 0.0
                        init()
                    }
                }
            }
        }
        bindTexts(data)
    }

    /**
     * Lighter bind for plain RatingData. Null data is ignored, and the filled color falls back to
     * the theme color instead of fixed yellow. Sizes are reapplied before the fill and texts are
     * set, and no container background is drawn.
     */
    fun setRatingData(data: RatingData?) {
        if (data == null) {
            return
        }

        filledColor = ViewUtils2.mapColorString(context, data.tagColorData) ?: ThemeColorUtils.getThemeColor(R.attr.themeColor400, context)

        val tagSize = data.tagSize ?: this.tagSize!!
        setDimensionConfig(tagSize)

        setRating(data)
    }
}
