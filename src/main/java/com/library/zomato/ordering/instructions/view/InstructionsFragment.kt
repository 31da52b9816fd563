/*
 * Builds a vertical page with a close icon, a text input, a done button and a row of suggestion
 * chips. The done button's and close icon's listeners are each made from this fragment and a
 * number. The companion's onButtonClicked returns the input's text as the activity result and
 * finishes the activity. Suggestions go from the arguments into the view model's live data, which
 * a dispatcher made from this fragment observes for the view's lifetime. setData turns a list into
 * chips that fill the input when tapped.
 */
package com.library.zomato.ordering.instructions.view

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.ActionItemResolver
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.brandreferral.view.ObserverDispatcher
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.ui.snippets.typecategorygrid.SnippetClickListener
import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZButton

/**
 * The delivery instructions page: its button hands the typed instructions back and closes it; its
 * back button leaves without them; its snippets' taps go to its view model.
 */
class InstructionsFragment : Fragment() {
    companion object {
        const val RESULT_INSTRUCTIONS = "instructions"
        const val ARG_SUGGESTIONS = "suggestions"

        /** Runs [action] from the page. */
        @JvmStatic
        fun onActionItemClicked(fragment: InstructionsFragment, action: ActionItemData) {
            // Runs only while the fragment is attached, since context is null otherwise. A tap
            // after detaching is dropped.
            fragment.context?.let { ActionItemResolver.resolveAction(action, it) }
        }

        @JvmStatic
        fun onButtonClicked(fragment: InstructionsFragment) {
            // Returns before setting any result when the fragment is detached.
            val activity = fragment.activity ?: return
            // The result is RESULT_OK even when the typed text is empty.
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_INSTRUCTIONS, fragment.input.text.toString()))
            // setResult has to come before finish, or the result is not delivered with the
            // finishing activity.
            activity.finish()
        }
    }

    /**
     * Set in onCreateView. Reading it earlier, as onButtonClicked does, throws because the
     * property is not yet initialized.
     */
    lateinit var input: EditText
    lateinit var suggestionsView: LinearLayout
    val viewModel: InstructionsViewModel? by lazy { ViewModelProvider(this)[InstructionsViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        input = EditText(inflater.context)
        val button = ZButton(inflater.context).apply {
            setText(R.string.qd_done)
            setOnClickListener(SnippetClickListener(this@InstructionsFragment, 17))
        }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ZIconFontTextView(inflater.context).apply {
                setText(R.string.qd_close)
                setOnClickListener(SwitchingClickListener(this@InstructionsFragment, 19))
            })
            addView(input)
            addView(button)
            // Added last, so the chips sit below the done button.
            suggestionsView = LinearLayout(inflater.context).also { addView(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner stops delivery once the view is destroyed. A new view's
        // observer gets the latest list right away.
        viewModel?.suggestions?.observe(viewLifecycleOwner, ObserverDispatcher(this, 16))
        // Runs on each view creation, so the arguments' list replaces whatever list the view model
        // held before.
        arguments?.getStringArrayList(ARG_SUGGESTIONS)?.let { viewModel?.suggestions?.value = it }
    }

    /** Offers [suggestions], one chip each; a tapped one becomes the instructions. */
    fun setData(suggestions: List<Any?>) {
        // Clearing first keeps repeated calls from stacking chips.
        suggestionsView.removeAllViews()
        suggestions.forEach { suggestion ->
            suggestionsView.addView(TextView(requireContext()).apply {
                // A null suggestion shows as the text "null".
                text = suggestion.toString()
                // Replaces the input's text instead of appending to it. The user can still edit it
                // before tapping done.
                setOnClickListener { input.setText(text) }
            })
        }
    }
}
