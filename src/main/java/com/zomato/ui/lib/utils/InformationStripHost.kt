package com.zomato.ui.lib.utils

/** A screen that can show a strip of information over its pages, such as a notice about the service. */
interface InformationStripHost {
    /** The strip's text; null or empty when there is nothing to show. */
    val informationStripText: CharSequence?
}
