/*
 * A Gson-mapped header snippet model. It pairs media with a nested BottomContainerData, a click
 * action, a sound flag and a rank. Because soundEnabled and rank are nullable boxed types, a
 * missing key gives null rather than false or 0, so callers must choose their own fallback.
 */
package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.media.Media

data class ResTopHeaderData(
    @SerializedName("media") @Expose val mediaData: Media? = null,
    @SerializedName("bottom_container") @Expose val bottomContainerData: BottomContainerData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    @SerializedName("sound_enabled") @Expose val soundEnabled: Boolean? = null,
    @SerializedName("rank") @Expose val rank: Int? = null
) : BaseSnippetData(), UniversalRvData
