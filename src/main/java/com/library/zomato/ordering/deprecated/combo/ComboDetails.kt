package com.library.zomato.ordering.deprecated.combo

/** The combo a menu's checkout is for, if any. */
class ComboDetails
