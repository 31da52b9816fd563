/*
 * Builds the sheet in code, top to bottom: a close button, the text box filled from the
 * OpenSpecialInstructionData argument, one tappable row for each suggestion string, and a continue
 * button. After layout, a deferred task gets the root view; setupBottomSheet expands the sheet to
 * that view's height. submitInstructions posts the box's current text under RESULT_KEY to the
 * parent fragment manager and then dismisses, so a listener must register there under that key.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.library.zomato.ordering.nitro.cart.instruction.OpenSpecialInstructionData
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemClickListener
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * The sheet where the cart's special instructions are written; a tapped suggestion (argument
 * [ARG_SUGGESTIONS]) becomes the text in its box. Its button hands the text on as fragment result
 * [RESULT_KEY] and closes the sheet; its close button closes it with nothing handed on.
 */
class SpecialInstructionsBottomSheet : BottomSheetDialogFragment() {
    /** The text box's data. */
    class TextFieldData(var text: TextData? = null)

    /** The text box, showing its data's text. */
    class TextBoxSnippet(context: Context) : EditText(context) {
        /**
         * A null TextData or null text leaves the box empty.
         */
        fun setData(data: TextFieldData) = setText(data.text?.text)
    }

    val textFieldData = TextFieldData()
    /**
     * Set in onCreateView; submitInstructions reads it, so it must not run before the view exists.
     */
    lateinit var textBoxSnippet: TextBoxSnippet

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        root.addView(Button(inflater.context).apply {
            setText(R.string.h1_close)
            setOnClickListener(DispatchingClickListener(this@SpecialInstructionsBottomSheet, 5))
        })
        textBoxSnippet = TextBoxSnippet(inflater.context)
        root.addView(textBoxSnippet)
        (arguments?.getSerializable(ARG_DATA) as? OpenSpecialInstructionData)?.let { data ->
            textBoxSnippet.hint = data.placeholderText
            textBoxSnippet.setText(data.defaultText)
            // The filter cuts typed or pasted text beyond maxTextLength; with 140, a 150-character
            // paste keeps 140. It is set after setText, so the default text is not trimmed.
            textBoxSnippet.filters = arrayOf(android.text.InputFilter.LengthFilter(data.maxTextLength))
        }
        // Each row's listener carries its own string; with no suggestions argument, no rows are
        // added.
        arguments?.getStringArrayList(ARG_SUGGESTIONS)?.forEach { suggestion ->
            root.addView(TextView(inflater.context).apply {
                text = suggestion
                setOnClickListener(CartItemClickListener(3, this@SpecialInstructionsBottomSheet, suggestion))
            })
        }
        root.addView(Button(inflater.context).apply {
            setText(R.string.edv_continue)
            setOnClickListener(ClickDispatcher(this@SpecialInstructionsBottomSheet, 16))
        })
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so the task sees the laid-out view, whose height is known only after layout.
        view.post(DeferredTaskRunnable(7, this, view))
    }

    fun submitInstructions() {
        // RESULT_KEY is both the request key and the key of the text in the bundle.
        parentFragmentManager.setFragmentResult(RESULT_KEY, bundleOf(RESULT_KEY to textBoxSnippet.text.toString()))
        dismiss()
    }

    companion object {
        /** Opens the sheet fully: its peek is the whole height of [contentView]. */
        @JvmStatic
        fun setupBottomSheet(sheet: SpecialInstructionsBottomSheet, contentView: View) {
            // The behavior is on the content view's parent; with no parent View, nothing changes.
            val parent = contentView.parent as? View ?: return
            if (!sheet.isAdded) return
            BottomSheetBehavior.from(parent).apply {
                // A peek of the full height keeps all of the content visible; 600 px of content
                // gives a 600 px peek.
                peekHeight = contentView.height
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        @JvmStatic
        fun closeSheet(sheet: SpecialInstructionsBottomSheet) {
            // The isAdded check skips a sheet that is already closed.
            if (sheet.isAdded) sheet.dismissAllowingStateLoss()
        }

        const val RESULT_KEY = "special_instructions"
        const val ARG_DATA = "open_special_instruction_data"

        @JvmStatic
        fun newInstance(data: OpenSpecialInstructionData): SpecialInstructionsBottomSheet =
            SpecialInstructionsBottomSheet().apply { arguments = Bundle().apply { putSerializable(ARG_DATA, data) } }
        const val ARG_SUGGESTIONS = "suggestions"
    }
}
