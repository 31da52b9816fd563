package com.zomato.ui.lib.data.formfieldtype2

import java.io.Serializable

/** A form snippet made of input fields. */
data class FormFieldDataType2(val inputFields: List<InputField>? = null) : Serializable {
    /** One field of the form; [formFieldData] is a text field, a drop-down... */
    data class InputField(val formFieldData: Any? = null) : Serializable
}
