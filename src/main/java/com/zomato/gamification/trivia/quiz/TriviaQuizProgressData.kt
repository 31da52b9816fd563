package com.zomato.gamification.trivia.quiz

/** Where the quiz has got, and the video it plays; the low-internet note is shown once flagged. */
class TriviaQuizProgressData(val videoConfig: VideoConfig? = null) {
    class VideoConfig(val lowInternetConfig: LowInternetConfig? = null)

    /** The note shown when the video stalls. */
    class LowInternetConfig(val title: String? = null, val trackingId: String? = null)

    var shouldShowLowInternetConfig = false
}
