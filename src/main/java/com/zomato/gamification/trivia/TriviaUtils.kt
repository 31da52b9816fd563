package com.zomato.gamification.trivia

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboTableEvent
import com.zomato.gamification.trivia.quiz.TriviaQuizProgressData

object TriviaUtils {
    /** Logs that [config] was shown, under [source] when given; nothing for a null config. */
    @JvmStatic
    fun trackImpression(config: TriviaQuizProgressData.LowInternetConfig?, source: String?) {
        config ?: return
        Jumbo.sendEvent(JumboTableEvent.Builder().apply {
            eventName = "trivia_impression"
            eventValue = listOfNotNull(config.trackingId, source).joinToString(",")
        }.build())
    }
}
