package com.zomato.android.zcommons.dialogs

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.application.zomato.R
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * An alert with a message and two buttons; [listener] hears which button was tapped and decides
 * whether the alert goes away. An alert shown with a [viewModel] hands its actions to the model's
 * listener; its close button tells that listener a button was tapped, with no button's data.
 */
class ZCustomAlertDialog(
    context: Context,
    val message: CharSequence,
    val positiveText: CharSequence,
    val negativeText: CharSequence,
    val listener: Listener?
) : AppCompatDialog(context) {
    /** The alert's model: who hears its actions. */
    class ViewModel(val listener: ActionListener?)

    interface ActionListener {
        fun onAction(action: ActionItemData?)

        /** A button of the alert was tapped: its action, if any, is the alert's action. */
        fun onButtonClicked(button: ButtonData?) = onAction(button?.clickAction)
    }

    var viewModel: ViewModel? = null

    interface Listener {
        fun onPositiveButtonClicked(dialog: ZCustomAlertDialog?)

        fun onNegativeButtonClicked(dialog: ZCustomAlertDialog?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_z_custom)
        findViewById<TextView>(R.id.dialog_title)!!.text = message
        findViewById<Button>(R.id.dialog_close_button)!!.setOnClickListener(DispatchingClickListener(this, 19))
        findViewById<Button>(R.id.dialog_positive_button)!!.apply {
            text = positiveText
            setOnClickListener { listener?.onPositiveButtonClicked(this@ZCustomAlertDialog) }
        }
        findViewById<Button>(R.id.dialog_negative_button)!!.apply {
            text = negativeText
            setOnClickListener { listener?.onNegativeButtonClicked(this@ZCustomAlertDialog) }
        }
    }
}
