package com.zomato.gamification.trivia.quiz

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.zomato.dining.zomatoPayV3.statusPage.ClickDispatcher
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A quiz answer's button: a tap is tracked and handed to [listener] with the button's data. */
class TriviaQuizView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    interface Listener {
        fun onButtonClicked(view: View, buttonData: ButtonData?)
    }

    var buttonData: ButtonData? = null
        set(value) {
            field = value
            text = value?.text
        }
    var listener: Listener? = null

    init {
        setOnClickListener(ClickDispatcher(this, 3))
    }
}
