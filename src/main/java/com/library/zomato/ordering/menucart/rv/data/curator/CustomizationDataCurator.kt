package com.library.zomato.ordering.menucart.rv.data.curator

/** Turns a customisation sheet's data into its list rows. */
open class CustomizationDataCurator
