package com.zomato.ui.lib.organisms.snippets.crystal.data

/** The stars given to a dish on the crystal page (0 for none yet). */
class RatingData(var value: Int? = null)
