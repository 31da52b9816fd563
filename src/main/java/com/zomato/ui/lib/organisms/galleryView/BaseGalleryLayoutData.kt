package com.zomato.ui.lib.organisms.galleryView

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.PagingConfig
import java.io.Serializable

/**
 * How a gallery scrolls: whether it moves by itself, after how long (ms) at first and then on each
 * page, and its page indicator. A touch turns [shouldAutoScroll] off.
 */
data class BaseGalleryLayoutData(
    @SerializedName("should_auto_scroll") @Expose var shouldAutoScroll: Boolean? = null,
    @SerializedName("auto_scroll_duration") @Expose val autoScrollDuration: Int? = null,
    @SerializedName("auto_scroll_duration_list") @Expose val autoScrollDurationList: List<Long>? = null,
    @SerializedName("initial_auto_scroll_delay") @Expose val initialAutoScrollDelay: Int? = null,
    @SerializedName("paging_config") @Expose val pagingConfig: PagingConfig? = null
) : Serializable
