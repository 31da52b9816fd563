package com.zomato.gamification.trivia.cart

import android.view.View
import com.zomato.reviewsFeed.obp.ObpBaseFragment

/** A tap picked by [kind]: 6 is the retry of an OBP page that failed to load. */
class TriviaCartClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            6 -> (target as ObpBaseFragment).loadData()
        }
    }
}
