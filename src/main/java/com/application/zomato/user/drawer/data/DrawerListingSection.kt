package com.application.zomato.user.drawer.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.listing.TextListingData
import java.io.Serializable

/** A titled card of drawer rows. */
class DrawerListingSection(val title: TextData? = null, val items: List<TextListingData> = emptyList()) : Serializable
