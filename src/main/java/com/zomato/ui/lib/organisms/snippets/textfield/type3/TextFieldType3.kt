package com.zomato.ui.lib.organisms.snippets.textfield.type3

import android.content.Context
import android.widget.EditText

/** A type-3 text field. */
class TextFieldType3(context: Context) : EditText(context)
