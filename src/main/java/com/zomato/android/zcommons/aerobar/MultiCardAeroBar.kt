/*
 * Stacks one SingleAeroBarView per AeroBarData between a hidden tooltip and a clear-all text.
 * setData rebuilds every card and keeps the data in multiCardData, which ClearAllCallback
 * reapplies when told the clear failed. dismissAll empties the cards at once and, when animated,
 * fades the bar out with isAnimating set meanwhile.
 */
package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.DispatchClickListener
import com.library.zomato.jumbo2.Jumbo

/**
 * Several aerobars stacked as cards, with a clear-all button: clearing takes the cards away and asks
 * the page's [MultiCardData.aeroBarClickListener] to clear them; a refusal brings them back.
 */
class MultiCardAeroBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    class MultiCardData(val items: List<AeroBarData>?, val aeroBarClickListener: ClickListener?)

    interface ClickListener {
        fun onClearAllClicked(resIds: List<String>?, count: Int, callback: ClearAllCallback)
    }

    /** Told by the page whether the cards were cleared. */
    class ClearAllCallback(private val aeroBar: MultiCardAeroBar) {
        fun onResult(cleared: Boolean) {
            // Reapplies the kept data so the cards come back; a successful clear leaves the bar as
            // it is.
            if (!cleared) aeroBar.setData(aeroBar.multiCardData)
        }
    }

    class Tracker {
        fun trackCardAction(item: AeroBarData, action: String) {
            // A null resID is tracked as an empty string.
            Jumbo.trackEvent("aerobar_card_action", "aerobar", item.resID.orEmpty(), action, "click")
        }
    }

    val tracker = Tracker()
    var multiCardData: MultiCardData? = null
        private set
    /**
     * True only while dismissAll's fade runs; it is reset in the fade's end action.
     */
    var isAnimating = false
        private set
    val tooltipView = TextView(context).apply { visibility = View.GONE }
    val cardsView = LinearLayout(context).apply { orientation = VERTICAL }
    val clearAllView = TextView(context).apply { setText(R.string.aerobar_clear_all) }

    init {
        orientation = VERTICAL
        addView(tooltipView)
        addView(cardsView)
        addView(clearAllView)
        clearAllView.setOnClickListener(DispatchClickListener(this, 15))
    }

    fun setData(data: MultiCardData?) {
        multiCardData = data
        cardsView.removeAllViews()
        data?.items?.forEach { item -> cardsView.addView(SingleAeroBarView(context).apply { setData(item) }) }
        // Hidden when data, its items or the list is null or empty; the old cards are cleared
        // either way.
        visibility = if (data?.items.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun hideTooltip() {
        tooltipView.visibility = View.GONE
    }

    /** Takes every card away, sliding the bar out when [animate]. */
    fun dismissAll(animate: Boolean) {
        cardsView.removeAllViews()
        if (!animate) {
            visibility = View.GONE
            return
        }
        isAnimating = true
        // Fades to transparent over 200 ms, then hides the view and restores full alpha so that a
        // later setData shows it opaque.
        animate().alpha(0f).setDuration(200).withEndAction {
            visibility = View.GONE
            alpha = 1f
            isAnimating = false
        }.start()
    }
}
