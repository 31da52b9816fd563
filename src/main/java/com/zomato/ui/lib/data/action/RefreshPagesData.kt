package com.zomato.ui.lib.data.action

import java.io.Serializable

/** The data of a "refresh_pages" action: the page ([type], such as "crystal") to load afresh. */
data class RefreshPagesData(val type: String?) : Serializable
