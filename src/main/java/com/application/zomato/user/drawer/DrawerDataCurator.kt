package com.application.zomato.user.drawer

import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/** Shapes the drawer's rows. */
class DrawerDataCurator {
    companion object {
        /** The spacing of a drawer row: [top] pixels above it and [bottom] below. */
        @JvmStatic
        fun getSpacingConfiguration(top: Int, bottom: Int): SpacingConfiguration =
            SpacingConfiguration(top = top, bottom = bottom)
    }
}
