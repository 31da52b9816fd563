package com.zomato.ui.lib.organisms.snippets.instructions.v2.data

import com.google.gson.annotations.SerializedName

/**
 * Where an audio instruction is to be uploaded, and the address it will be played from.
 */
data class SaveAudioInstructionResponse(
    @SerializedName("upload_url") val uploadUrl: String? = null,
    @SerializedName("display_url") val displayUrl: String? = null
) {
    data class Container(@SerializedName("response") val response: SaveAudioInstructionResponse? = null)
}
