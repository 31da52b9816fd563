package com.application.zomato.red.unrated

import java.io.Serializable

/**
 * Feedback asked of a member about an unrated visit.
 */
class GoldFeedbackDetails : Serializable {
    /** The JSON shape of the feedback response. */
    class Container : Serializable
}
