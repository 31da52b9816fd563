package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.atomiclib.data.text.TextData

/** A type-4 background layout of a horizontal list: a footer text under it. */
class BGLayoutType4Data(val footerText: TextData? = null)
