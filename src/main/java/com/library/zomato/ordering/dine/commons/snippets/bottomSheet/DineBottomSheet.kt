package com.library.zomato.ordering.dine.commons.snippets.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A dine sheet with one button ([buttonData], kept in its arguments); a tap hands the button's action to [actionListener] and closes. */
class DineBottomSheet : BottomSheetDialogFragment {
    interface ActionListener {
        fun onButtonClicked(actionData: Any?)
    }

    var actionListener: ActionListener? = null
    val buttonData: ButtonData? get() = arguments?.getSerializable("button_data") as? ButtonData

    constructor() : super()

    /** The sheet of [buttonData], telling [actionListener]; only a [cancelable] sheet closes on a tap outside. */
    constructor(buttonData: ButtonData?, actionListener: ActionListener?, cancelable: Boolean) : super() {
        arguments = Bundle().apply { putSerializable("button_data", buttonData) }
        this.actionListener = actionListener
        isCancelable = cancelable
    }
    val actionData: Any? get() = buttonData?.clickAction

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            text = buttonData?.text
            setOnClickListener(ClickDispatcher(this@DineBottomSheet, 4))
        }
}
