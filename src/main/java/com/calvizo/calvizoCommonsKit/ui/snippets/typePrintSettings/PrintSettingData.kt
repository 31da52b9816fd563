package com.calvizo.calvizoCommonsKit.ui.snippets.typePrintSettings

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The print settings row: one setting and, on its right, the choices it can take. */
data class PrintSettingData(@SerializedName("setting") val setting: SettingData? = null) : Serializable {
    data class SettingData(
        @SerializedName("title") val title: String? = null,
        @SerializedName("right_section") val rightSection: RightSectionData? = null
    ) : Serializable {
        data class RightSectionData(@SerializedName("choices") val choices: List<ChoiceData>? = null) : Serializable {
            /** A choice: its label and the [choiceType] it sets ("single_side", "double_side"...). */
            data class ChoiceData(
                @SerializedName("text") val text: String? = null,
                @SerializedName("choice_type") val choiceType: String? = null
            ) : Serializable
        }
    }
}
