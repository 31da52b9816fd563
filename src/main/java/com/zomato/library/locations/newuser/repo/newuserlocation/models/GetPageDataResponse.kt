package com.zomato.library.locations.newuser.repo.newuserlocation.models

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The new user location page as the backend sends it. */
data class GetPageDataResponse(@SerializedName("content") val content: Content? = null) : Serializable {
    /** The page's content: the container of its button. */
    data class Content(@SerializedName("button_container") val buttonContainer: ButtonContainer? = null) : Serializable {
        /** The page's bottom button. */
        data class ButtonContainer(@SerializedName("button") val button: ButtonData? = null) : Serializable
    }
}
