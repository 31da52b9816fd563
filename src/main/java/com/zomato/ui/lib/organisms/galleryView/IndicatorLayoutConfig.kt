package com.zomato.ui.lib.organisms.galleryView

import java.io.Serializable

/**
 * Where a gallery's indicator sits: its bottom margin, a dimension resource.
 */
data class IndicatorLayoutConfig(val marginBottom: Int) : Serializable
