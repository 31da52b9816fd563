/*
 * The sheet is made through newInstance, which stores its InitModel in the fragment arguments
 * under ARG_INIT_MODEL. onCreateView builds a single ZButton, and its click dispatcher gets the
 * number 10, the sheet and that stored InitModel. onViewCreated then posts a tagged runnable on
 * the root view. instructionsMap keeps entries in insertion order and lets a kind map to null.
 */
package com.library.zomato.ordering.crystalrevolution.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.application.zomato.R
import com.application.zomato.login.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.crystal.data.InstructionData
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import com.zomato.ui.atomiclib.atom.ZButton
import java.io.Serializable

/** The order's instructions sheet: its save button hands the filled instructions to [listener] and closes it. */
class InstructionsBottomSheet : BottomSheetDialogFragment() {
    interface Listener {
        fun onInstructionsSaved(bottomSheetType: String, instructions: List<InstructionData>)
    }

    /**
     * It is Serializable so that it can be stored in the arguments Bundle; bottomSheetType may be
     * null.
     */
    class InitModel(val bottomSheetType: String? = null) : Serializable

    /** The instructions given so far, by their kind. */
    val instructionsMap = LinkedHashMap<String, InstructionData?>()
    var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ZButton(inflater.context).apply {
            setText(R.string.cart_dialog_ok)
            // Bundle.getSerializable(String) is deprecated from API 33 on, and this suppression
            // covers only the call below.
            @Suppress("DEPRECATION")
            setOnClickListener(ClickDispatcher(10, this@InstructionsBottomSheet, arguments?.getSerializable(ARG_INIT_MODEL)))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting puts the runnable on the view's message queue, so it runs after onViewCreated
        // has returned, not during it.
        view.post(TaggedRunnable(1, this, view))
    }

    companion object {
        const val ARG_INIT_MODEL = "init_model"

        @JvmStatic
        fun newInstance(initModel: InitModel): InstructionsBottomSheet =
            InstructionsBottomSheet().apply { arguments = bundleOf(ARG_INIT_MODEL to initModel) }
    }
}
