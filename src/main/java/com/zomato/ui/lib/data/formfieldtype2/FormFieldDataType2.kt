package com.zomato.ui.lib.data.formfieldtype2

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** A form snippet made of input fields. */
data class FormFieldDataType2(val inputFields: List<InputField>? = null) : UniversalRvData, Serializable {
    /** One field of the form, by its [id]; [formFieldData] is a text field, a drop-down... */
    data class InputField(val formFieldData: Any? = null, val id: String? = null) : Serializable
}
