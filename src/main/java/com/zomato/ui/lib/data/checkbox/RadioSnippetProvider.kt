package com.zomato.ui.lib.data.checkbox

/** A row that carries a radio group. */
interface RadioSnippetProvider {
    val radioSnippetData: RadioSnippetData?
}
