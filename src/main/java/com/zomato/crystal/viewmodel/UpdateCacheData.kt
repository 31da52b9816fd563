/*
 * Saves an offline snapshot of a crystal response in the client cache under the given key. When
 * offline items exist, OfflineData is built and serialized with the client's serializer. It holds
 * the header subtitle styled grey 900 (or the restaurant name), active orders, switch-order data,
 * those items and the crystal type. Otherwise null offline data is stored, alongside the subtitle
 * text and restaurant image URL.
 */
package com.zomato.crystal.viewmodel

import com.zomato.crystal.data.CrystalResponseV2
import com.zomato.crystal.data.OfflineData
import com.zomato.crystal.init.OrderTrackingSDK
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

fun updateCacheData(crystalResponse: CrystalResponseV2, key: String) {
    // Both null and empty offline_items skip serialization, so the cache then receives no
    // snapshot.
    val offlineData = if (crystalResponse.offline_items.isNullOrEmpty()) {
        null
    } else {
        OrderTrackingSDK.getClientHandler().offlineDataSerializer.serialize(
            OfflineData(
                TextData(
                    crystalResponse.headerData?.subtitle?.text
                        ?: crystalResponse.orderDetails.resName,
                    ColorData("grey", "900"),
                    crystalResponse.headerData?.subtitle?.font
                ),
                crystalResponse.headerData?.activeOrders,
                crystalResponse.headerData?.switchOrderData,
                crystalResponse.offline_items,
                crystalResponse.stateConfigData?.crystalType
            )
        )
    }

    OrderTrackingSDK.getClientHandler().updateCrystalCache(
        crystalResponse.headerData?.subtitle?.text,
        key,
        offlineData,
        crystalResponse.orderDetails.resImageUrl
    )
}
