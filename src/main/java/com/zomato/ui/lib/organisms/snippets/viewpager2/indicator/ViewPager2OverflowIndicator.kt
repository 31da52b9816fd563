package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.zomato.dining.smartView.SwitchRunnable
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig

/**
 * A row of dots under a pager, one a page, the current page's dot in the selected colour and
 * bordered; it follows the pager it is attached to.
 */
open class ViewPager2OverflowIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var selectedColor = Color.DKGRAY
    private var defaultColor = Color.LTGRAY
    private var borderColor = Color.GRAY
    /** The colour of the pill drawn behind the dots. */
    var indicatorColor = 0x33000000
    private var count = 0
    var selectedIndex = 0
        private set
    var indicatorConfig: IndicatorConfig? = null
        private set
    var autoScrollStopped = false
        private set

    init {
        orientation = HORIZONTAL
    }

    /** The number of dots drawn for [count] pages. */
    protected open fun shownCount(count: Int): Int = count

    fun attachTo(viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedIndex = position
                refresh()
            }
        })
    }

    fun setIndicatorConfig(config: IndicatorConfig) {
        indicatorConfig = config
        autoScrollStopped = false
    }

    /** Stops following auto-scroll: the dots then move only with the user's swipes. */
    fun stopAutoScroll() {
        autoScrollStopped = true
    }

    /** The step that draws the pill behind the dots once they are laid out. */
    protected open fun pillStep(): Runnable = SwitchRunnable(this, 28)

    fun setCount(count: Int) {
        this.count = count
        refresh()
        post(pillStep())
    }

    fun setSelectedIndicatorColor(color: Int) {
        selectedColor = color
        refresh()
    }

    fun setDefaultIndicatorColor(color: Int) {
        defaultColor = color
        refresh()
    }

    fun setSelectedStateBorderColor(color: Int) {
        borderColor = color
        refresh()
    }

    private fun refresh() {
        removeAllViews()
        val size = (6 * resources.displayMetrics.density).toInt()
        val shown = shownCount(count)
        for (index in 0 until shown) {
            val selected = index == selectedIndex.coerceAtMost(shown - 1)
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(if (selected) selectedColor else defaultColor)
                    if (selected) setStroke(1, borderColor)
                }
                isSelected = selected
            }, LayoutParams(size, size).apply { marginEnd = size / 2 })
        }
    }
}
