package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.ordering.data.CustomizationAddonsCartConfig
import com.library.zomato.ordering.menucart.rv.data.customisation.StepperCustomisationStripData
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The mini cart sheet of a dish's customisation: a row for each add-on the customisation's view
 * model says was added (gone again once taken off), and a right button whose action goes to
 * [listener] (the customisation sheet it is shown in, unless set).
 */
class MiniCartSheetFragment : Fragment() {
    interface Listener {
        fun onRightButtonClicked(action: ActionItemData?)
    }

    var listener: Listener? = null
    var cartConfig: CustomizationAddonsCartConfig? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(LinearLayout(context).apply {
                id = R.id.mini_cart_rows
                orientation = LinearLayout.VERTICAL
            })
            addView(Button(context).apply {
                id = R.id.mini_cart_right_button
                text = cartConfig?.rightButtonData?.text
                setOnClickListener(ClickDispatcher(this@MiniCartSheetFragment, 13))
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val host = parentFragment as? BaseMenuCustomizationFragment ?: return
        if (listener == null) listener = host
        host.getCustomizationViewModel()?.miniCartUpdateLiveData?.observe(viewLifecycleOwner) { it?.let(::updateRow) }
    }

    /** The row of [update]'s add-on shows its name while it is added. */
    private fun updateRow(update: MiniCartUpdateItemData) {
        val rows = view?.findViewById<LinearLayout>(R.id.mini_cart_rows) ?: return
        rows.findViewWithTag<View>(update.itemId)?.let(rows::removeView)
        val strip = update.stripData
        if (update.isAdded && strip != null) {
            rows.addView(TextView(rows.context).apply {
                tag = update.itemId
                text = strip.hostData.name
            })
        }
    }

    /** A change to the sheet's rows: the row of [itemId], with its strip while it is added. */
    data class MiniCartUpdateItemData(
        val stripData: StepperCustomisationStripData?,
        val itemId: String?,
        val isAdded: Boolean
    )
}
