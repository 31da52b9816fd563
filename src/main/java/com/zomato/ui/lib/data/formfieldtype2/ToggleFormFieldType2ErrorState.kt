package com.zomato.ui.lib.data.formfieldtype2

import java.io.Serializable

/** The error a toggle form field shows: its text and the input field it belongs to. */
data class ToggleFormFieldType2ErrorState(val errorText: String? = null, val inputFieldId: String? = null) : Serializable
