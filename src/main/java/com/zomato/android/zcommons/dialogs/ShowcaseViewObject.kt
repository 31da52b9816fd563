package com.zomato.android.zcommons.dialogs

import java.io.Serializable

/** What a showcase shows: its [title] and [subtitle], under an image loaded from [imageUrl]. */
data class ShowcaseViewObject(val title: String? = null, val subtitle: String? = null, val imageUrl: String? = null) : Serializable
