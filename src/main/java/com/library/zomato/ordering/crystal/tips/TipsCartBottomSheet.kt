package com.library.zomato.ordering.crystal.tips

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.daldelia.quickdelivery.common.payments.viewModel.PaymentsHelperViewModel
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.data.TipsCartInitModel
import com.application.zomato.activities.addplace.TaggedWrapper
import com.application.zomato.tabbed.home.HomeTouchListener
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.baseinterface.KeyboardVisibilityListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.viewrenderer.TipsSnippetViewRendererType3

/**
 * The sheet where a tip is added after the order: its list of tips, which stays clear of the
 * keyboard while it shows, and a footer whose button opens the own-amount row for typing; other
 * touches on it stay on it. A failed payment shows above the list until it is tapped, which asks
 * [listener] to change the payment method.
 */
class TipsCartBottomSheet : BottomSheetDialogFragment() {
    private val adapter = UniversalAdapter(listOf(TipsSnippetViewRendererType3()))
    lateinit var tipsCartRv: RecyclerView
    lateinit var footerContainer: LinearLayout
    lateinit var pgFailure: TextView
    var listener: Listener? = null

    interface Listener {
        fun onChangePaymentClicked()
    }
    val horizontalPadding: Int by lazy { ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) }

    fun tipsAdapter(): UniversalAdapter = adapter

    /** What the sheet was opened with (argument "extra_data"). */
    val initModel: TipsCartInitModel? get() = arguments?.getSerializable("extra_data") as? TipsCartInitModel

    /** The payment state the sheet shares with its screen. */
    fun getPaymentsHelperViewModel(): PaymentsHelperViewModel =
        ViewModelProvider(requireActivity())[PaymentsHelperViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        tipsCartRv = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@TipsCartBottomSheet.adapter
        }
        val customTipButton = ZButton(context).apply {
            setText(R.string.qd_custom_tip)
            setOnClickListener(SnippetClickListener(this@TipsCartBottomSheet, 7))
        }
        footerContainer = LinearLayout(context).apply { addView(customTipButton) }
        pgFailure = TextView(context).apply {
            visibility = View.GONE
            setOnClickListener(ClickDispatcher(this@TipsCartBottomSheet, 3))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(pgFailure)
            addView(tipsCartRv)
            addView(footerContainer)
            setOnTouchListener(HomeTouchListener(2))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardVisibilityListener.observe(view, TaggedWrapper(this, 0))
    }

    fun showPaymentFailure(message: CharSequence?) {
        pgFailure.text = message
        pgFailure.visibility = View.VISIBLE
    }

    /** Pads the list's bottom by the base spacing plus the height the keyboard covers. */
    fun setKeyboardOpenedBottomPadding() {
        val rect = Rect()
        view?.getWindowVisibleDisplayFrame(rect) ?: return
        val keyboardHeight = (ViewUtils2.getScreenHeight() - rect.bottom).coerceAtLeast(0)
        tipsCartRv.setPadding(
            horizontalPadding, tipsCartRv.paddingTop, horizontalPadding,
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) + keyboardHeight
        )
    }

    companion object {
        @JvmField
        val `$stable` = 0
    }
}
