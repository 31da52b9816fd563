/*
 * Shows a row of star icons ahead of a rating text and a count text, all sized from one named
 * dimension preset. Construction reads the styled attributes for star spacing, preset and star
 * count, then resolves the preset into pixel sizes. setRating stores the data, fills both texts
 * and reapplies the preset, and reapplying the preset rebuilds the stars. starSize, starSpacing
 * and textSize are written only by setDimensionConfigControllers and read by refreshStars.
 * refreshStars builds nothing until rating data is set, so stars first appear after setRating
 * receives data with a value or tag text.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.android.zcommons.genericlisting.viewmodel.DimenHelper
import com.zomato.ui.atomiclib.Styleable
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ZStarRatingData
import com.zomato.ui.atomiclib.utils.getDimensionPixelSize
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setZIconData
import com.zomato.ui.atomiclib.utils.setZTextData

/**
 * When no attribute supplies a preset, dimenConfig stays STAR_RATING_400.
 */
class SoloStarRatingView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val defStyleRes: Int = 0,
    private var dimenConfig: String = RATING_DIMEN_TYPES.STAR_RATING_400
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var ratingData: ZStarRatingData? = null
    private var starCount: Int = 1
    /**
     * Inflating with this view as the root attaches the layout's children here and returns this
     * same LinearLayout, so the cast in refreshStars succeeds.
     */
    private val rootView: View? = LayoutInflater.from(context).inflate(R.layout.solo_star_rating_view, this)
    private val ratingInfoView: ZTextView? = rootView?.findViewById(R.id.rating_info)
    private val ratingCountView: ZTextView? = rootView?.findViewById(R.id.rating_count)
    private var starSize: Float = 0f
    private var starSpacing: Int = 0
    private var textSize: Int = 0

    /**
     * refreshStars is called here, but ratingData is still null at this point, so it returns early
     * and no stars are built during construction.
     */
    init {
        val ta: TypedArray? = context.theme?.obtainStyledAttributes(
            attrs,
            Styleable.SoloStarRatingView,
            defStyleAttr,
            defStyleRes
        )
        // Attribute indices: 0 star spacing, 1 dimension config, 2 star count
        ta?.run {
            // Index 1 is the preset name; a missing value falls back to STAR_RATING_400.
            dimenConfig = this.getString(1) ?: RATING_DIMEN_TYPES.STAR_RATING_400
            // A missing star count defaults to one star.
            starCount = this.getInt(2, 1)
            // This spacing stands only for the presets that leave starSpacing alone (SIZE_8,
            // SIZE_14, SIZE_20 and any unknown name). Every STAR_RATING_* branch below overwrites
            // it.
            starSpacing = this.getInt(0, (getDimensionPixelSize(R.dimen.sushi_spacing_pico, context)))
            setDimensionConfigControllers(dimenConfig)
            refreshStars()
            // The TypedArray is recycled only after all three attributes have been read.
            recycle()
        }
    }

    /**
     * Maps a preset name to a float star size in pixels, a text size and sometimes a spacing. It
     * only updates the fields and redraws nothing, so a call to refreshStars must follow.
     */
    private fun setDimensionConfigControllers(dimenConfig: String) {
        this.dimenConfig = dimenConfig
        when (dimenConfig) {
            RATING_DIMEN_TYPES.SIZE_8 -> {
                starSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.size_8).toFloat()
                textSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_textsize_050)
            }
            RATING_DIMEN_TYPES.SIZE_14 -> {
                starSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.size14).toFloat()
                textSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_textsize_400)
            }
            RATING_DIMEN_TYPES.SIZE_20 -> {
                starSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.size_20).toFloat()
                textSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_textsize_700)
            }
            RATING_DIMEN_TYPES.STAR_RATING_100 -> {
                starSpacing = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_spacing_nano)
                starSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.star_rating_size_100).toFloat()
                textSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_textsize_050)
            }
            RATING_DIMEN_TYPES.STAR_RATING_100_ALT -> {
                starSpacing = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_spacing_nano)
                starSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.star_rating_size_100).toFloat()
                textSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_textsize_050)
            }
            RATING_DIMEN_TYPES.STAR_RATING_200 -> {
                starSpacing = DimenHelper.getDimen(this, "getContext(...)", R.dimen.spacing_between_3dp)
                starSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.star_rating_size_200).toFloat()
                textSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_textsize_100)
            }
            RATING_DIMEN_TYPES.STAR_RATING_300 -> {
                starSpacing = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_spacing_micro)
                starSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.star_rating_size_300).toFloat()
                textSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_textsize_200)
            }
            RATING_DIMEN_TYPES.STAR_RATING_400 -> {
                starSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.star_rating_size_400).toFloat()
                starSpacing = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_spacing_mini)
                textSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_textsize_300)
            }
            RATING_DIMEN_TYPES.STAR_RATING_500 -> {
                starSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.star_rating_size_500).toFloat()
                starSpacing = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_spacing_mini)
                textSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_textsize_400)
            }
            RATING_DIMEN_TYPES.STAR_RATING_600 -> {
                starSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.star_rating_size_600).toFloat()
                starSpacing = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_spacing_mini)
                textSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_textsize_800)
            }
            RATING_DIMEN_TYPES.STAR_RATING_700 -> {
                starSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.star_rating_size_700).toFloat()
                starSpacing = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_spacing_macro)
                textSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.size_20)
            }
            else -> {
                // An unrecognised preset name gets the large star size, and the current spacing is
                // kept.
                starSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.star_rating_size_large).toFloat()
                textSize = DimenHelper.getDimen(this, "getContext(...)", R.dimen.sushi_textsize_500)
            }
        }
    }

    /**
     * Rebuilds the star icons from the stored rating data and current sizes, then applies the text
     * size to both text views.
     */
    fun refreshStars() {
        val itemsData = ratingData ?: return
        val mainLayout = rootView as? LinearLayout
        mainLayout?.apply {
            // The range is computed once, so this removes childCount - 1 views from the front and
            // keeps only the last child. For example, with 4 children it runs for indices 0..2 and
            // removes three views. With 0 or 1 children the range is empty.
            for (index in 0..childCount - 2) {
                removeViewAt(0)
            }
            // Stars are inserted at indices 0 until starCount, so they sit ahead of the child that
            // was kept. A starCount of 0 adds none.
            for (index in 0 until starCount) {
                val starView = ZIconFontTextView(context).also {
                    it.setZIconData(itemsData.iconData)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, starSize)
                    it.includeFontPadding = false
                }
                addView(starView, index)
                // Every star gets the end margin, including the last one, so the same gap also
                // separates the final star from the view after it.
                starView.setMargins(end = starSpacing)
            }
        }
        // Text sizes are reapplied on each rebuild, but only after ratingData is non-null, because
        // of the early return above.
        ratingInfoView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        ratingCountView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
    }

    /**
     * Public way to switch the preset at runtime. It resolves the new sizes first so that the
     * rebuild uses them.
     */
    fun setDimenConfig(dimensionConfig: String) {
        setDimensionConfigControllers(dimensionConfig)
        refreshStars()
    }

    fun setRating(value: ZStarRatingData?) {
        // The data is stored before any refresh so that refreshStars, reached through
        // setDimenConfig, sees it.
        ratingData = value
        // A null value makes both safe calls null, so null data hides the view just like data
        // without a value and without tag text.
        if (value?.value == null && value?.tagText == null) {
            rootView?.visibility = GONE
        } else {
            rootView?.visibility = VISIBLE
            ratingInfoView?.let {
                setZTextData(
                    it,
                    value?.ratingValue
                )
            }
            ratingCountView?.let {
                setZTextData(
                    it,
                    value?.ratingCount
                )
            }
            // tagSize overrides the current preset, otherwise the current one is reused. Either
            // way this call rebuilds the stars with the new data, so no separate refresh is
            // needed.
            setDimenConfig(value?.tagSize ?: dimenConfig)
        }
    }
}
