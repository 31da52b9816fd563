/*
 * Shows a vertical sheet with a confirm button and a terms text, each handing its taps to a shared
 * click listener built over this sheet with its own number. The dialog data is read once from the
 * arguments in onCreate and offered through dialogData, so readers should read it only after
 * onCreate. It stays null when the argument is missing or of another type.
 */
package com.daldelia.quickdelivery.ui.screens.productListing.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.base.action.blinkitaction.models.AgeConsentDialogActionData
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.jumbo2.Jumbo
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Asks the user to confirm their age before a restricted product; its "positive" button runs the
 * dialog data's actions for that button; its terms link opens the shop's terms.
 */
class AgeConsentBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val ARG_DIALOG_DATA = "dialog_data"

        /**
         * Logs one age consent button click under buttonType, with the event's other three fields
         * left empty.
         */
        @JvmStatic
        fun trackButtonClick(buttonType: String) = Jumbo.trackEvent("age_consent_button_click", buttonType, "", "", "")
    }

    private val dialogDataLd = MutableLiveData<AgeConsentDialogActionData?>()
    val dialogData: LiveData<AgeConsentDialogActionData?> = dialogDataLd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast turns an absent argument, or one of another class, into null instead of
        // throwing.
        dialogDataLd.value = arguments?.getSerializable(ARG_DIALOG_DATA) as? AgeConsentDialogActionData
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ZButton(inflater.context).apply {
                setText(R.string.qd_age_consent_confirm)
                setOnClickListener(SnippetClickListener(this@AgeConsentBottomSheet, 5))
            })
            addView(ZTextView(inflater.context).apply {
                setText(R.string.qd_terms)
                setOnClickListener(SwitchingClickListener(this@AgeConsentBottomSheet, 10))
            })
        }
}
