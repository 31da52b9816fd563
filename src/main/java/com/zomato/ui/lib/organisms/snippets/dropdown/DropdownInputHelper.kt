package com.zomato.ui.lib.organisms.snippets.dropdown

import com.google.android.material.textfield.TextInputLayout
import com.library.zomato.ordering.utils.ViewActionRunnable

/**
 * The text input of a dropdown snippet: asked to take input, it focuses the field and brings up
 * the keyboard once the field is laid out.
 */
class DropdownInputHelper(val textInputLayout: TextInputLayout?) {
    fun requestInput() {
        textInputLayout?.post(ViewActionRunnable(this, 28))
    }
}
