/*
 * Runs the PNR entry page from an inflated layout. onViewCreated gets the fragment-scoped view
 * model and finds the title, the submit button and the bottom bar. It also registers a
 * keyboard-visibility observer and a text watcher on the PNR field, both wrapping this fragment.
 * updateButtonState enables the submit button only for a full PNR, and setPnrTitle and
 * handleClickAction act on the views and context of the moment.
 */
package com.application.zomato.trainOrdering

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.ActionItemResolver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.application.zomato.activities.addplace.TaggedWrapper
import com.application.zomato.activities.addplace.TextWatcherAdapter
import com.zomato.android.zcommons.baseinterface.KeyboardVisibilityListener
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/** The train ordering page's PNR entry: its title, the field and a button that takes a full PNR. */
class TrainOrderingFragment : Fragment() {
    /**
     * All views here are null before onViewCreated, so every access below is null-safe.
     */
    var viewModel: TrainOrderingViewModel? = null
    var pnrInputLayout: ZTextInputField? = null
    var pnrTitleView: TextView? = null
    /** The bar with the submit button, kept above the keyboard while it shows. */
    var bottomContainer: View? = null
    private var submitButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_train_ordering, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) returns the same instance for this fragment across view
        // recreations and configuration changes.
        viewModel = ViewModelProvider(this)[TrainOrderingViewModel::class.java]
        pnrTitleView = view.findViewById(R.id.pnr_title)
        submitButton = view.findViewById(R.id.pnr_submit)
        bottomContainer = view.findViewById(R.id.pnr_bottom_container)
        // Registered after bottomContainer is found, the view kept above the keyboard.
        KeyboardVisibilityListener.observe(view, TaggedWrapper(this, 2))
        pnrInputLayout = view.findViewById<ZTextInputField>(R.id.pnr_input).also {
            // The watcher goes on the field's inner EditText; the field is found last, after the
            // button it affects.
            it.editText.addTextChangedListener(TextWatcherAdapter(this, 1))
        }
    }

    fun setPnrTitle(title: TextData?) {
        // A null title or null text clears the title view.
        pnrTitleView?.text = title?.text
    }

    /** A PNR is ten digits; the button takes only that. */
    fun handleClickAction(action: ActionItemData) {
        // Does nothing when the fragment is not attached and context is null.
        context?.let { ActionItemResolver.resolveAction(action, it) }
    }

    fun updateButtonState() {
        // "9876543210" enables the button. "98765 43210" (11 chars) and "98765a3210" do not. A
        // null field or null text makes the comparison with true false, which disables it.
        // Char::isDigit accepts any Unicode digit.
        submitButton?.isEnabled = pnrInputLayout?.inputText?.let { it.length == PNR_LENGTH && it.all(Char::isDigit) } == true
    }

    companion object {
        const val PNR_LENGTH = 10
    }
}
