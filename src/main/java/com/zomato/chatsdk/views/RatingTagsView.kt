package com.zomato.chatsdk.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.library.zomato.ordering.menucart.rv.viewholders.ClickListener
import com.zomato.chatsdk.chatuikit.data.RatingTagsData

/** The tags of a rating question; a tapped tag goes to [interaction] with the question's id. */
class RatingTagsView(context: Context, val interaction: Interaction) : LinearLayout(context) {
    interface Interaction {
        fun onTagClicked(questionId: String, tagId: String?)
    }

    /** A rating question and its tags. */
    data class QuestionsAndTagsData(val questionID: String? = null, val tags: List<RatingTagsData> = emptyList())

    var questionsAndTagsData: QuestionsAndTagsData? = null

    fun setData(data: QuestionsAndTagsData) {
        questionsAndTagsData = data
        removeAllViews()
        data.tags.forEach { tag ->
            addView(TextView(context).apply {
                text = tag.title?.text
                setOnClickListener(ClickListener(27, this@RatingTagsView, tag))
            })
        }
    }
}
