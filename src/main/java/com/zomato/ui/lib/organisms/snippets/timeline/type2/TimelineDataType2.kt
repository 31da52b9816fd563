package com.zomato.ui.lib.organisms.snippets.timeline.type2

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** A type-2 timeline's data: its footer, whose container may end in an icon. */
data class TimelineDataType2(val footer: Footer? = null) : Serializable {
    data class Footer(val footerContainer: FooterContainer? = null) : Serializable

    data class FooterContainer(val rightIcon: IconData? = null) : Serializable
}
