package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.BlockerData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.crystal.data.DishRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1

/**
 * The order tracking page: the order, its header, its stage's configuration, offline rows, and
 * the rows it lists (its timeline, carousel cards and dishes to rate).
 */
data class CrystalResponseV2(
    @SerializedName("order_details") val orderDetails: OrderDetails,
    @SerializedName("header_data") val headerData: HeaderData? = null,
    @SerializedName("state_config") val stateConfigData: StateConfigData? = null,
    @SerializedName("offline_items") val offline_items: List<TextData>? = null,
    @SerializedName("rider_asset") val riderAssetData: RiderAssetData? = null,
    @SerializedName("blocker_data") val blockerData: BlockerData? = null,
    @SerializedName("timeline") val timeline: List<CrystalSnippetDataType1>? = null,
    @SerializedName("carousel") val carousel: List<CrystalSnippetDataType1>? = null,
    @SerializedName("dish_ratings") val dishRatings: List<DishRatingSnippetData>? = null
)
