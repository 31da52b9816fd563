package com.zomato.ui.lib.organisms.galleryView

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A gallery of pages as the backend sends it: the pages, how they scroll and where the indicator
 * sits.
 */
data class BaseGalleryData(
    @SerializedName("items") @Expose val data: List<BaseGalleryItemData>? = null,
    @SerializedName("layout_config") @Expose val layoutData: BaseGalleryLayoutData? = null,
    @SerializedName("indicator_layout_config") @Expose val indicatorLayoutConfig: IndicatorLayoutConfig? = null
) : BaseSnippetData(), UniversalRvData
