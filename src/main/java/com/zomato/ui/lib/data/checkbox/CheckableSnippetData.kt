package com.zomato.ui.lib.data.checkbox

/** A snippet with a check box: its [id] keys whether it is checked. */
interface CheckableSnippetData {
    val id: String?
    val checkBoxData: Any?

    /** Whether the backend sent it checked. */
    val isChecked: Boolean? get() = null
}
