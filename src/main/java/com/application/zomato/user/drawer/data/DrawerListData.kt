package com.application.zomato.user.drawer.data

import com.zomato.ui.lib.data.listing.TextListingData
import java.io.Serializable

/** Drawer rows that each stand as a card of their own. */
class DrawerListData(val items: List<TextListingData> = emptyList()) : Serializable
