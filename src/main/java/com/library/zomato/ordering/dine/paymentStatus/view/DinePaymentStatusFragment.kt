package com.library.zomato.ordering.dine.paymentStatus.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.application.zomato.R
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher
import com.zomato.android.zcommons.view.nitro.nitroTooltip.NitroTooltipHelper
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * A dine-in payment's status, loaded for its init model's link parameters: its title bar opens and
 * closes the payment's details; the arrow beside it does the same. Its retry button asks
 * [interactor] (the view model) to load the status again; its cross tells the host that handles
 * text events; the status's button runs its action through [interaction] (the host).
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
    lateinit var statusButton: ZButton
    val viewModel by lazy { ViewModelProvider(this)[DinePaymentStatusViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        pageHeaderTitle = TextView(context)
        pageTitleContainer = LinearLayout(context).apply { addView(pageHeaderTitle) }
        detailsContainer = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; visibility = View.GONE }
        topContainerLottieView = LottieAnimationView(context)
        statusButton = ZButton(context).apply { visibility = View.GONE }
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
            addView(statusButton)
            addView(ZButton(context).apply {
                setText(R.string.retry_h8)
                setOnClickListener(SwitchingClickListener(this@DinePaymentStatusFragment, 15))
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        interactor = viewModel
        interaction = get(Interaction::class.java)
        viewModel.statusLD.observe(viewLifecycleOwner) { status ->
            pageHeaderTitle.text = status?.title ?: status?.message ?: getString(R.string.error_try_again)
            detailsContainer.removeAllViews()
            status?.details?.forEach { detailsContainer.addView(TextView(view.context).apply { text = it }) }
            statusButton.setButtonData(status?.button)
            statusButton.setOnClickListener(com.application.zomato.login.ClickDispatcher(13, this, status?.button))
        }
        if (savedInstanceState == null || viewModel.queryParams.isEmpty()) {
            viewModel.queryParams = (arguments?.getSerializable("init_model") as? DinePaymentStatusInitModel)?.queryParams.orEmpty()
            viewModel.loadStatus()
        }
    }

    /** The parent fragment, else the activity, when it is a [type]; else null. */
    fun <T> get(type: Class<T>): T? =
        listOfNotNull(parentFragment, activity).firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
}
