package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.tag.TagData

/** How one option of a customisation group is shown: its background and the tags it shows. */
class ModifierItemConfigData(val gradientColorData: GradientColorData? = null, val visibleTags: List<TagData>? = null)
