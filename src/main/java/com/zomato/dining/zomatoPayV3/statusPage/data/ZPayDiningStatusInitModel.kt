package com.zomato.dining.zomatoPayV3.statusPage.data

import java.io.Serializable

/** What the status page is opened with: the order whose payment it shows. */
data class ZPayDiningStatusInitModel(val orderId: String?) : Serializable
