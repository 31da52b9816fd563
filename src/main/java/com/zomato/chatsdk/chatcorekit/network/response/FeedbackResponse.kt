/*
 * Gson-mapped model of a feedback form: a list of ratings, each carrying its own questions, and
 * the rating the user has picked. Every field is nullable or defaulted, so missing keys still
 * parse. Every type is Serializable, so the form can be put in a Bundle. The var fields,
 * selectedFeedbackRating, textAnswer and selected, hold the user's answers while the form is
 * filled in.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The chat's feedback form: the ratings offered and, once the user picks one, its questions. */
data class FeedbackResponse(
    @SerializedName("ratings") val ratings: List<FeedbackRating>? = null,
    @SerializedName("selected_rating") var selectedFeedbackRating: FeedbackRating? = null
) : Serializable {
    data class FeedbackRating(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("feedback_rating_id") val feedbackRatingId: Int? = null,
        @SerializedName("name") val ratingName: String? = null,
        @SerializedName("selected_data") val selectedData: String? = null,
        @SerializedName("questions") val questions: List<Question>? = null
    ) : Serializable

    /** A question of type "multiselect", "singleSelect" or "text". */
    data class Question(
        @SerializedName("id") val questionID: String? = null,
        @SerializedName("type") val questionType: String? = null,
        @SerializedName("options") val options: List<Option>? = null,
        var textAnswer: String? = null
    ) : Serializable

    /**
     * selected has no SerializedName, so Gson maps it by its field name, and it is false until
     * set.
     */
    data class Option(
        @SerializedName("id") val id: Int? = null,
        @SerializedName("tag") val tag: String? = null,
        var selected: Boolean = false
    ) : Serializable
}
