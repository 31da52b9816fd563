package com.library.zomato.ordering.data

import java.io.Serializable

/**
 * What the customisation sheet of a menu item opens with: its layout config.
 */
data class CustomizationHelperData(val customisationConfig: CustomisationConfig? = null) : Serializable
