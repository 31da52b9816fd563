package com.application.zomato.trainOrdering

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.textfield.TextFieldData
import java.io.Serializable

/** How the train ordering page asks for a PNR: the title over the field and the field itself. */
class PnrValidationData(
    @SerializedName("title") val title: TextData? = null,
    @SerializedName("text_field") val textFieldData: TextFieldData? = null
) : Serializable
