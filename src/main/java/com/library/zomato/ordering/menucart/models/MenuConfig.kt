package com.library.zomato.ordering.menucart.models

import com.library.zomato.ordering.data.CustomisationConfig

/** The menu's settings, with those of its customisation sheets. */
class MenuConfig(private val customisationConfig: CustomisationConfig? = null) {
    fun getCustomisationConfig(): CustomisationConfig? = customisationConfig
}
