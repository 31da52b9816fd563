package com.calvizo.calvizoCommonsKit.ui.popup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.application.zomato.R
import com.application.zomato.activities.ActionClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.calvizo.calvizoCommonsKit.base.interaction.InteractionHandler
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A popup dialog showing the title of its arguments ("title") and a close button. A tapped action
 * of the popup goes to clickActionCallback with the dialog's context.
 */
open class CalvizoDialogFragment : DialogFragment() {
    var clickActionCallback: ((Context, ActionItemData) -> Unit)? = null

    /** Carries out the popup's button action in place of [clickActionCallback], when set. */
    var interactionHandler: InteractionHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.calvizo_dialog_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.calvizo_dialog_title).text = arguments?.getString(ARG_TITLE)
        view.findViewById<View>(R.id.calvizo_dialog_close).setOnClickListener(ActionClickListener(this, 16))
        bindActionButton(view.findViewById(R.id.calvizo_dialog_button), arguments?.getSerializable(ARG_BUTTON) as? ButtonData)
    }

    /** Shows [data] on [button]; a tap closes the popup and runs the button's action. */
    private fun bindActionButton(button: ZButton, data: ButtonData?) {
        button.setButtonData(data)
        if (data != null) button.setOnClickListener(com.application.zomato.appicon.ActionClickListener(this, 1, data, interactionHandler))
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_BUTTON = "button"
    }
}
