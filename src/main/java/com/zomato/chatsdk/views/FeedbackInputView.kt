package com.zomato.chatsdk.views

import android.content.Context
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.zomato.chatsdk.chatcorekit.network.response.FeedbackResponse

/** The text answer to a feedback question: what is typed becomes the question's answer. */
class FeedbackInputView(context: Context, question: FeedbackResponse.Question) : LinearLayout(context) {
    var editText: EditText? = EditText(context).apply {
        setText(question.textAnswer)
        doAfterTextChanged { question.textAnswer = it?.toString() }
    }.also { addView(it) }
}
