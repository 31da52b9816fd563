package com.library.zomato.ordering.data

/** How one option of a customisation group is shown. */
class ModifierItemConfigData
