package com.zomato.ui.lib.organisms.snippets.models

import com.zomato.ui.atomiclib.data.GradientColorData

/** A type-2 background layout of a horizontal list: a gradient behind it. */
class BGLayoutType2Data(val gradient: GradientColorData? = null)
