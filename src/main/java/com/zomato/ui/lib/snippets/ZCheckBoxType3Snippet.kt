package com.zomato.ui.lib.snippets

import android.content.Context
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** A check box with a button under it; a tap on the button passes its action on. */
class ZCheckBoxType3Snippet(context: Context) : LinearLayout(context) {
    interface Listener {
        fun onZCheckBoxType3BottomButtonClicked(clickAction: ActionItemData?)
    }

    /** The tracking entries the snippet's taps are logged under. */
    class SnippetTracking(val trackingDataList: List<TrackingData>? = null)

    var listener: Listener? = null
    var trackingData: SnippetTracking? = null
    val checkBox = CheckBox(context).also { addView(it) }
    val bottomButton = Button(context).also { addView(it) }

    fun setBottomButton(buttonData: ButtonData) {
        bottomButton.text = buttonData.text
        bottomButton.setOnClickListener(SnippetClickListener(buttonData, this, SnippetClickListener.CLICK_TYPE_11))
    }
}
