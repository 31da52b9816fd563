package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.atomiclib.data.button.ButtonData

/** A type-3 background layout of a horizontal list: its action button. */
class BGLayoutType3Data(val buttonData: ButtonData? = null)
