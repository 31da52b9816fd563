/*
 * Builds the correction prompt in code rather than from a layout. onCreateView reads the model
 * stored under INIT_MODEL in the arguments, stacks header, texts, map slot, address and two
 * buttons in a vertical LinearLayout, and labels the buttons from the model. onDestroyView clears
 * every view reference. handleSecondaryButton runs a button's click action against the host
 * activity and then dismisses the dialog; onPrimaryButtonClicked ends the same way.
 */
package com.zomato.library.locations.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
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
    /**
     * Serializable so it can travel in the arguments Bundle under INIT_MODEL; both buttons default
     * to null.
     */
    data class LocationCorrectionPromptInitModel(val secondaryButton: ButtonData? = null, val primaryButton: ButtonData? = null) : Serializable

    /** The prompt's parts, top to bottom. */
    var headerView: View? = null
    var titleView: TextView? = null
    var subtitleView: TextView? = null
    var mapContainer: View? = null
    var addressView: TextView? = null
    var primaryButton: Button? = null
    var secondaryButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments, or a value of another type, give null here, and both buttons then
        // show no text.
        val model = arguments?.getSerializable(INIT_MODEL) as? LocationCorrectionPromptInitModel
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            headerView = FrameLayout(context).also { addView(it) }
            titleView = TextView(context).also { addView(it) }
            subtitleView = TextView(context).also { addView(it) }
            mapContainer = FrameLayout(context).also { addView(it) }
            addressView = TextView(context).also { addView(it) }
            primaryButton = Button(context).apply {
                text = model?.primaryButton?.text
                setOnClickListener(DiningClickListener(9, this@LocationCorrectionPromptFragment, model))
            }.also { addView(it) }
            secondaryButton = Button(context).apply {
                text = model?.secondaryButton?.text
                setOnClickListener(MultiActionClickListener(23, this@LocationCorrectionPromptFragment, model))
            }.also { addView(it) }
        }
    }

    /**
     * The fragment can outlive its view; dropping these references lets the old views be freed.
     */
    override fun onDestroyView() {
        headerView = null
        titleView = null
        subtitleView = null
        mapContainer = null
        addressView = null
        primaryButton = null
        secondaryButton = null
        super.onDestroyView()
    }

    fun onPrimaryButtonClicked(button: ButtonData?) = handleSecondaryButton(button)

    fun handleSecondaryButton(button: ButtonData?) {
        // With no host activity the action is skipped, yet dismiss still runs.
        activity?.let { DiningClickActions.handleClickAction(button?.clickAction, it) }
        dismiss()
    }

    companion object {
        /**
         * The arguments key the model is read from; a caller must store the model under it before
         * the view is created.
         */
        const val INIT_MODEL = "init_model"
    }
}
