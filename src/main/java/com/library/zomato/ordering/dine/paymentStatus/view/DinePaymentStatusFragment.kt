package com.library.zomato.ordering.dine.paymentStatus.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.application.zomato.R
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * A dine-in payment's status: its title bar opens and closes the payment's details; the arrow
 * beside it does the same. Its retry button asks [interactor] to try the payment again; its cross
 * tells the host that handles text events.
 */
class DinePaymentStatusFragment : Fragment() {
    interface Interactor {
        fun onRetryClicked()
    }

    var interactor: Interactor? = null

    /** Carries out the page's button actions. */
    interface Interaction {
        fun handleClickAction(action: ActionItemData?)
    }

    var interaction: Interaction? = null
    lateinit var pageTitleContainer: LinearLayout
    lateinit var pageHeaderTitle: TextView

    /** The helper of the tooltips the page shows, made on first use. */
    val tooltipHelperLazy: Lazy<NitroTooltipHelper> = lazy { NitroTooltipHelper() }
    lateinit var detailsContainer: LinearLayout
    /** The status animation at the top; it plays once the page is laid out, then hides. */
    lateinit var topContainerLottieView: LottieAnimationView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        pageHeaderTitle = TextView(context)
        pageTitleContainer = LinearLayout(context).apply { addView(pageHeaderTitle) }
        detailsContainer = LinearLayout(context).apply { visibility = View.GONE }
        topContainerLottieView = LottieAnimationView(context)
        pageTitleContainer.setOnClickListener {
            detailsContainer.visibility = if (detailsContainer.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        val arrow = TextView(context).apply { setOnClickListener(SnippetClickListener(this@DinePaymentStatusFragment, 13)) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(topContainerLottieView)
            post(SwitchDispatchRunnable(this@DinePaymentStatusFragment, 11))
            addView(inflater.inflate(R.layout.layout_back_button, this, false).apply {
                setOnClickListener(ClickDispatcher(this@DinePaymentStatusFragment, 8))
            })
            addView(pageTitleContainer)
            addView(arrow)
            addView(detailsContainer)
            addView(ZButton(context).apply {
                setText(R.string.retry_h8)
                setOnClickListener(SwitchingClickListener(this@DinePaymentStatusFragment, 15))
            })
        }
    }

    /** The parent fragment, else the activity, when it is a [type]; else null. */
    fun <T> get(type: Class<T>): T? =
        listOfNotNull(parentFragment, activity).firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
}
