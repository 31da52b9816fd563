/*
 * A rating widget that inflates a layout holding five RatingItemV2 stars, a tag text, a subtitle
 * with its container and a separator, and sizes and colours them from a named dimension config or
 * from styled attributes. The constructor resolves sizes and colours into fields, then applies
 * them to each star's layout params. setDimensionConfig resolves the sizes again through
 * setDimensionConfigControllers and pushes the fields to the stars and texts. setRatingData merges
 * colours from RatingData into the fields, calls setDimensionConfig so the stars take the new
 * colours, then calls setRating. The setRating overloads set each star's fillFraction from a
 * numeric value, and the RatingData overload also shows or hides the tag, subtitle and separator.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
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
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2

class StarRatingView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0,
    dimensionConfig: String? = RATING_DIMEN_TYPES.DEFAULT
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Upper bound of the fill loops, which run i from 1 until 6, so i takes the values 1 to 5, one
     * per star in starItems.
     */
    private val starCount = 6

    /**
     * Handed to each star through setFilledColor. The constructor replaces this RED with the
     * theme's themeColor400 or with the styled attribute at index 4.
     */
    private var filledColor: Int = Color.RED

    /**
     * Passed to the stars through setDefaultColor. It is set from attribute index 3, falls back to
     * sushi_grey_400, and can be overridden by RatingData.defaultColor.
     */
    private var defaultColor: Int = Color.BLACK

    /**
     * Last applied size config, reused by setRatingData when RatingData.tagSize is null. The
     * constructor sets it to CUSTOM when it is given a null config.
     */
    private var dimensionConfig: String? = RATING_DIMEN_TYPES.DEFAULT

    private var starColor: Int = Color.WHITE
    /**
     * Sent to the stars only in setDimensionConfig, so a value read by the constructor reaches
     * them on the first setDimensionConfig or setRatingData call.
     */
    private var starUnfilledColor: Int = Color.WHITE
    /**
     * Views from the inflated layout; every use goes through ?., so a missing view is skipped.
     */
    private val tagTextView: ZTextView?
    private val subtitleTextView: ZTextView?
    private val subtitleContainer: ConstraintLayout?
    private val separator: ZSeparator?
    private var starMargin: Float
    /**
     * Star edge in pixels. Each star's width and height are this value plus sushi_spacing_nano,
     * except after setCustomStarDimension.
     */
    private var starSize: Float
    /**
     * Pixel text sizes, applied with COMPLEX_UNIT_PX. The constructor applies only ratingTextSize;
     * subtitleTextSize is applied by setDimensionConfig.
     */
    private var ratingTextSize: Int
    private var subtitleTextSize: Int

    /**
     * The five stars in order one to five. Index i - 1 holds the star for position i in the fill
     * loops, so the order of the adds decides which star fills first.
     */
    @JvmField
    val starItems: ArrayList<RatingItemV2>

    init {
        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // lookups below search this view.
        val view = LayoutInflater.from(context).inflate(R.layout.rating_star_view, this)
        tagTextView = view?.findViewById(R.id.ratingText)
        subtitleTextView = view?.findViewById(R.id.ratingSubtitle)
        subtitleContainer = view?.findViewById(R.id.subtitleContainer)
        // Set before the styled attributes are read, so this theme colour remains when
        // context.theme is null and the attribute block is skipped.
        filledColor = ThemeColorUtils.getThemeColor(R.attr.themeColor400, context)
        separator = view?.findViewById(R.id.separator)
        starMargin = ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, context).toFloat()

        // Small defaults that stand when context.theme is null; otherwise the block below
        // overwrites them.
        starSize = ViewUtils2.getDimenPx(R.dimen.star_rating_size_small, context).toFloat()
        ratingTextSize = ViewUtils2.getDimenPx(R.dimen.star_rating_text_size_small, context)
        subtitleTextSize = ViewUtils2.getDimenPx(R.dimen.star_rating_text_size_small, context)

        // Reads the ratingStarView attributes by index, so each index must match the order of that
        // styleable array. The TypedArray is recycled at the end of the block.
        context.theme?.obtainStyledAttributes(attrs,
            AtomicAttrs.ratingStarView, defStyleAttr, defStyleRes)?.let { typedArray ->
            this.dimensionConfig = dimensionConfig
            // With a null config, sizes come from attribute index 0 for the star, 2 for the rating
            // text and 1 for the subtitle text, each defaulting to the small dimension. The config
            // is recorded as CUSTOM, so later calls without a tagSize use the ratingStarDimens
            // branch.
            if (dimensionConfig == null) {
                this.dimensionConfig = RATING_DIMEN_TYPES.CUSTOM
                starSize = typedArray.getDimension(0, ViewUtils2.getDimenPx(R.dimen.star_rating_size_small, context).toFloat())
                ratingTextSize = typedArray.getDimension(2, ViewUtils2.getDimenPx(R.dimen.star_rating_text_size_small, context).toFloat()).toInt()
                subtitleTextSize = typedArray.getDimension(1, ViewUtils2.getDimenPx(R.dimen.star_rating_text_size_small, context).toFloat()).toInt()
            } else {
                // This runs before starItems is assigned, which works because
                // setDimensionConfigControllers only writes the size fields.
                setDimensionConfigControllers(dimensionConfig)
            }

            filledColor = typedArray.getColor(4, ThemeColorUtils.getThemeColor(R.attr.themeColor400, context))
            starColor = typedArray.getColor(6, Color.WHITE)
            starUnfilledColor = typedArray.getColor(7, Color.WHITE)
            defaultColor = typedArray.getColor(3, ContextCompat.getColor(context, R.color.sushi_grey_400))
            // Read after the config branch, so in the constructor this replaces any margin chosen
            // by setDimensionConfigControllers, such as the mini spacing of SIZE_400. A later
            // setDimensionConfig call sets the config margin again for configs that define one.
            starMargin = typedArray.getDimension(5, ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, context).toFloat())
            typedArray.recycle()
        }

        // If the inflated view were null the list would stay empty, and the fill loops would find
        // no star to update.
        starItems = ArrayList<RatingItemV2>(5).apply {
            if (view != null) {
                add(view.findViewById(R.id.one))
                add(view.findViewById(R.id.two))
                add(view.findViewById(R.id.three))
                add(view.findViewById(R.id.four))
                add(view.findViewById(R.id.five))
            }
        }

        // Example: a starSize of 20 px and a nano spacing of 2 px give each star a 22 by 22 px
        // box, with starMargin as the gap after it.
        for (v in starItems) {
            val params = v.layoutParams
            params.width = starSize.toInt() + ViewUtils2.getDimenPx(R.dimen.sushi_spacing_nano, context)
            params.height = starSize.toInt() + ViewUtils2.getDimenPx(R.dimen.sushi_spacing_nano, context)

            // Only margin-aware params receive the gap; any other params keep the new size with no
            // end margin.
            if (params is ViewGroup.MarginLayoutParams) {
                params.marginEnd = starMargin.toInt()
            }

            // Assigning the params back requests a new layout, which editing the object in place
            // would not do.
            v.layoutParams = params
            v.setFilledColor(filledColor)
            v.setDefaultColor(defaultColor)
            v.starColor = starColor
        }

        // Only the rating text size is applied here; the subtitle keeps its layout size until
        // setDimensionConfig runs.
        tagTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize.toFloat())
    }

    /**
     * Maps a config name to star size, text sizes and, for some configs, star margin, writing only
     * fields; callers push the fields to the views. SMALL, MEDIUM and LARGE leave starMargin at
     * its current value, and SIZE_100 and DEFAULT give the same sizes. SIZE_500 to SIZE_700 reuse
     * the SIZE_400 text size while the star grows.
     */
    private fun setDimensionConfigControllers(value: String) {
        dimensionConfig = value
        if (value == RATING_DIMEN_TYPES.SMALL) {
            starSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_size_small).toFloat()
            ratingTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_small)
            subtitleTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_small)
        } else if (value == RATING_DIMEN_TYPES.MEDIUM) {
            starSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_size_medium).toFloat()
            ratingTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_medium)
            subtitleTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_medium)
        } else if (value == RATING_DIMEN_TYPES.LARGE) {
            starSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_size_large).toFloat()
            ratingTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_large)
            subtitleTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_large)
        } else if (value == RATING_DIMEN_TYPES.SIZE_100) {
            starMargin = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.sushi_spacing_micro).toFloat()
            starSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_size_100).toFloat()
            ratingTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_100)
            subtitleTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_100)
        } else if (value == RATING_DIMEN_TYPES.DEFAULT) {
            starMargin = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.sushi_spacing_micro).toFloat()
            starSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_size_100).toFloat()
            ratingTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_100)
            subtitleTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_100)
        } else if (value == RATING_DIMEN_TYPES.SIZE_200) {
            starMargin = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.sushi_spacing_micro).toFloat()
            starSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_size_200).toFloat()
            ratingTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_200)
            subtitleTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_200)
        } else if (value == RATING_DIMEN_TYPES.SIZE_300) {
            starMargin = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.sushi_spacing_micro).toFloat()
            starSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_size_300).toFloat()
            ratingTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_300)
            subtitleTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_300)
        } else if (value == RATING_DIMEN_TYPES.SIZE_400) {
            // From SIZE_400 to SIZE_600 the gap widens to sushi_spacing_mini, and SIZE_700 uses
            // sushi_spacing_macro.
            starSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_size_400).toFloat()
            starMargin = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.sushi_spacing_mini).toFloat()
            ratingTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_400)
            subtitleTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_400)
        } else if (value == RATING_DIMEN_TYPES.SIZE_500) {
            starSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_size_500).toFloat()
            starMargin = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.sushi_spacing_mini).toFloat()
            ratingTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_400)
            subtitleTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_400)
        } else if (value == RATING_DIMEN_TYPES.SIZE_600) {
            starSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_size_600).toFloat()
            starMargin = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.sushi_spacing_mini).toFloat()
            ratingTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_400)
            subtitleTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_400)
        } else if (value == RATING_DIMEN_TYPES.SIZE_700) {
            starSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_size_700).toFloat()
            starMargin = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.sushi_spacing_macro).toFloat()
            ratingTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_400)
            subtitleTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_400)
        } else if (value == RATING_DIMEN_TYPES.CUSTOM) {
            // Reads the ratingStarDimens styleable rather than ratingStarView, with index 1 for
            // the star and index 3 for both text sizes, defaulting to the SIZE_200 dimensions.
            // starMargin is left unchanged, and with a null theme no field changes.
            context.theme?.obtainStyledAttributes(attrs,
                AtomicAttrs.ratingStarDimens, defStyleAttr, 0)?.let {
                starSize = it.getDimension(1, ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_size_200).toFloat())
                ratingTextSize = it.getDimension(3, ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_200).toFloat()).toInt()
                subtitleTextSize = it.getDimension(3, ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_200).toFloat()).toInt()
                it.recycle()
            }
        } else {
            // Any unrecognised name gets the LARGE star and rating text sizes, while
            // subtitleTextSize and starMargin keep their previous values.
            starSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_size_large).toFloat()
            ratingTextSize = ViewModelDispatcher.getDimenFromView(this, "getContext(...)", R.dimen.star_rating_text_size_large)
        }
    }

    /**
     * This sets the exact size without the nano spacing and reassigns each star's params. The next
     * `setDimensionConfig` overwrites it.
     */
    fun setCustomStarDimension(starDimension: Int) {
        // Only width and height change here; margin, colours and fill stay as they were.
        for (v in starItems) {
            val params = v.layoutParams
            params.width = starDimension
            params.height = starDimension
            v.layoutParams = params
        }
    }

    /**
     * The config is resolved into fields first, then every star and both texts are updated from
     * those fields, including starUnfilledColor.
     */
    fun setDimensionConfig(value: String) {
        setDimensionConfigControllers(value)
        for (v in starItems) {
            val params = v.layoutParams
            params.width = starSize.toInt() + ViewUtils2.getDimenPx(R.dimen.sushi_spacing_nano, context)
            params.height = starSize.toInt() + ViewUtils2.getDimenPx(R.dimen.sushi_spacing_nano, context)

            if (params is ViewGroup.MarginLayoutParams) {
                params.marginEnd = starMargin.toInt()
            }

            v.layoutParams = params
            v.setFilledColor(filledColor)
            v.starColor = starColor
            v.setDefaultColor(defaultColor)
            v.starUnfilledColor = starUnfilledColor

        }

        tagTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, ratingTextSize.toFloat())
        subtitleTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleTextSize.toFloat())
    }

    /** Fills [rating] whole stars. */
    fun setRating(rating: Int) = setRating(rating.toDouble())

    /**
     * Example with rating 3.4: stars 1 to 3 satisfy i <= 3.4 and fill fully, star 4 has 3 < 3.4 <=
     * 4 and gets 0.4, and star 5 fails i - 1 < 3.4 and is emptied. A whole rating such as 3.0
     * leaves star 4 empty. Zero or negative values empty every star, and values above 5 fill all
     * five.
     */
    fun setRating(rating: Double) {
        for (i in 1 until starCount) {
            if (i <= rating) {
                ListUtils2.safeGet(i - 1, starItems)?.apply {
                    fillFraction = 1.0
                    // invalidate makes the star redraw with its new fillFraction.
                    invalidate()
                }
            } else if (i > rating && i-1 < rating && rating <= i) {
                // Partially filled star for the fractional part of the rating
                ListUtils2.safeGet(i - 1, starItems)?.apply {
                    fillFraction = rating - rating.toInt()
                    invalidate()
                }
            } else if (i > rating) {
                ListUtils2.safeGet(i - 1, starItems)?.apply {
                    fillFraction = 0.0
                    invalidate()
                }
            }
        }
    }

    /**
     * A null argument changes nothing. Colours are merged first because setDimensionConfig is what
     * passes them to the stars. Any colour for which getColorFromData returns null keeps its
     * current value.
     */
    fun setRatingData(ratingData: RatingData?) {
        ratingData?.let { data ->
            filledColor = ViewUtils2.getColorFromData(context, data.tagColorData) ?: filledColor
            starColor = ViewUtils2.getColorFromData(context, data.starColor) ?: starColor
            defaultColor = ViewUtils2.getColorFromData(context, data.defaultColor) ?: defaultColor
            starUnfilledColor = ViewUtils2.getColorFromData(context, data.starUnfilledColor) ?: starUnfilledColor
            // With no tagSize the stored config is applied again. After a constructor given a null
            // config that is CUSTOM, which rereads the sizes from ratingStarDimens.
            setDimensionConfig(data.tagSize ?: dimensionConfig!!)
            setRating(data)
        }
    }

    /**
     * Uses the same fill rule as setRating(Double), with a null value treated as 0.0 so every star
     * empties. Unlike setRatingData it does not touch colours or sizes.
     */
    fun setRating(rating: RatingData) {
        val value = (rating.value) ?: 0.0
        for (i in 1 until starCount) {
            if (i <= value) {
                ListUtils2.safeGet(i - 1, starItems)?.apply {
                    fillFraction = 1.0
                    invalidate()
                }
            } else if (i > value && i-1 < value && value <= i) {
                ListUtils2.safeGet(i - 1, starItems)?.apply {
                    fillFraction = value - value.toInt()
                    invalidate()
                }
            } else if (i > value) {
                ListUtils2.safeGet(i - 1, starItems)?.apply {
                    fillFraction = 0.0
                    invalidate()
                }
            }
        }

        // The tag is hidden when tagText or its text is null or the text is empty; otherwise it is
        // shown and bound through ZTextData.
        val tagText = rating.tagText
        val tagTextContent = tagText?.text

        if (tagText == null || tagTextContent == null || tagTextContent.isEmpty()) {
            tagTextView?.visibility = GONE
        } else {
            tagTextView?.visibility = VISIBLE
            tagTextView?.let { ViewUtils2.setTextData(it,
                ZTextData.create(23, rating.tagText)) }
        }

        val subtitle = rating.subtitle
        val subtitleText = subtitle?.text
        // Without subtitle text both the container and the text view are hidden, and the
        // separator's visibility is left as it was.
        if (subtitle == null || subtitleText == null || subtitleText.isEmpty()) {
            subtitleContainer?.visibility = GONE
            subtitleTextView?.visibility = GONE
        } else {
            subtitleContainer?.visibility = VISIBLE
            subtitleTextView?.let { view ->
                view.visibility = VISIBLE
                view.let { ViewUtils2.setTextData(it,
                    ZTextData.create(23, rating.subtitle, R.color.sushi_grey_400)) }
            }
            // The separator shows only when shouldUnderline is explicitly true; null or false
            // hides it.
            if (rating.shouldUnderline == true) {
                separator?.visibility = VISIBLE
            } else {
                separator?.visibility = GONE
            }
        }
    }
}
