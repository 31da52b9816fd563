package com.zomato.android.zcommons.genericsnippetslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A dialog of snippets (argument [ARG_DATA]); its footer's button closes it on a "dismiss" action
 * and hands any other action to [listener]. Its second footer button does the same with
 * [interaction] (the page or activity that opened it).
 */
class GenericSnippetDialogFragment : DialogFragment() {
    var listener: Listener? = null
    val dialogData: GenericSnippetDialogData? by lazy { arguments?.getSerializable(ARG_DATA) as? GenericSnippetDialogData }

    var interaction: Interaction? = null

    interface Listener {
        fun onFooterButtonClicked(action: ActionItemData?)
    }

    interface Interaction {
        fun onBottomButtonClicked(action: ActionItemData?)
    }

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        interaction = parentFragment as? Interaction ?: context as? Interaction
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = dialogData?.title })
            addView(Button(context).apply {
                text = dialogData?.footer?.bottomButton?.text
                setOnClickListener(SwitchingClickListener(this@GenericSnippetDialogFragment, 1))
            })
            dialogData?.footer?.bottomButton2?.let { button ->
                addView(Button(context).apply {
                    text = button.text
                    setOnClickListener(DispatchingClickListener(this@GenericSnippetDialogFragment, 22))
                })
            }
        }
    }

    companion object {
        const val ARG_DATA = "dialog_data"
    }
}
