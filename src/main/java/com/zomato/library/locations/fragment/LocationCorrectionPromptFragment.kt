package com.zomato.library.locations.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.experiences.DiningClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * Asks the user to correct the location: its secondary button runs its action and closes it.
 */
class LocationCorrectionPromptFragment : DialogFragment() {
    data class LocationCorrectionPromptInitModel(val secondaryButton: ButtonData? = null, val primaryButton: ButtonData? = null) : Serializable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val model = arguments?.getSerializable(INIT_MODEL) as? LocationCorrectionPromptInitModel
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(inflater.context).apply {
                text = model?.primaryButton?.text
                setOnClickListener(DiningClickListener(9, this@LocationCorrectionPromptFragment, model))
            })
            addView(Button(inflater.context).apply {
                text = model?.secondaryButton?.text
                setOnClickListener(MultiActionClickListener(23, this@LocationCorrectionPromptFragment, model))
            })
        }
    }

    fun onPrimaryButtonClicked(button: ButtonData?) = handleSecondaryButton(button)

    fun handleSecondaryButton(button: ButtonData?) {
        activity?.let { DiningClickActions.handleClickAction(button?.clickAction, it) }
        dismiss()
    }

    companion object {
        const val INIT_MODEL = "init_model"
    }
}
