package com.zomato.android.zcommons.genericsnippetslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.source.hls.SwitchDispatchRunnable
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A dialog of snippets (argument [ARG_DATA]); its footer's button closes it on a "dismiss" action
 * and hands any other action to [listener]. Its second footer button does the same with
 * [interaction] (the page or activity that opened it). A dialog taller than its height ratio of the
 * screen scrolls its list.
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

    /** The dialog's snippets, under its title. */
    lateinit var recyclerView: RecyclerView
    /** The footer's bottom button, raised over the list once the list scrolls. */
    lateinit var footerContainer: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        footerContainer = Button(context).apply {
            text = dialogData?.footer?.bottomButton?.text
            setOnClickListener(SwitchingClickListener(this@GenericSnippetDialogFragment, 1))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context).apply { text = dialogData?.title })
                addView(recyclerView)
            })
            addView(footerContainer)
            dialogData?.footer?.bottomButton2?.let { button ->
                addView(Button(context).apply {
                    text = button.text
                    setOnClickListener(DispatchingClickListener(this@GenericSnippetDialogFragment, 22))
                })
            }
            post(SwitchDispatchRunnable(this@GenericSnippetDialogFragment, 20))
        }
    }

    companion object {
        const val ARG_DATA = "dialog_data"
    }
}
