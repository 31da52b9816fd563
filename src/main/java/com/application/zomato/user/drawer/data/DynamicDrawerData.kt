package com.application.zomato.user.drawer.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The drawer's page as the backend sends it: its sections, shown in order. */
class DynamicDrawerData(@SerializedName("sections") val sections: List<DrawerSection>? = null) : Serializable
