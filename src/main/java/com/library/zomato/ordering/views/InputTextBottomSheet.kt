package com.library.zomato.ordering.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.exoplayer2.source.dash.c_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackReviewInputSnippetData
import com.zomato.ui.lib.data.action.InputBottomSheetData

/**
 * A sheet with a text box and a button ([sheetData]); the button sends the text typed with its
 * action, the overlay covering the sheet while the request runs. The text box takes the focus once
 * the sheet is up.
 */
class InputTextBottomSheet : BottomSheetDialogFragment() {
    /** The text box; its data is what is typed. */
    class InputSnippetViewHolder(val editText: EditText) {
        val inputView: EditText get() = editText
        val snippetData: FeedbackReviewInputSnippetData get() = FeedbackReviewInputSnippetData(editText.text)
    }

    var sheetData: InputBottomSheetData? = null

    /** The largest share of the screen's height the sheet takes. */
    var maxHeightRatio = 0.6f
    var inputSnippetViewHolder: InputSnippetViewHolder? = null
    val inputViewHolder: InputSnippetViewHolder? get() = inputSnippetViewHolder
    var overlay: BaseNitroOverlay? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (sheetData == null) sheetData = arguments?.getSerializable("model_data") as? InputBottomSheetData
        val context = inflater.context
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val input = EditText(context)
        inputSnippetViewHolder = InputSnippetViewHolder(input)
        content.addView(input)
        content.addView(Button(context).apply {
            text = sheetData?.bottomButton?.text
            setOnClickListener(ClickDispatcher(this@InputTextBottomSheet, 22))
        })
        return FrameLayout(context).apply {
            addView(content)
            this@InputTextBottomSheet.overlay = BaseNitroOverlay(context).also { addView(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(c_2(this, 14))
        view.post(com.google.firebase.concurrent.c_2(21, view, this))
    }
}
