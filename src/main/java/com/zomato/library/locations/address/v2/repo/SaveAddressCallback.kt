/*
 * Receives the reply to a save-audio-instruction call for SaveAddressRepo. A body with a nested
 * response stores its upload URL in the repo. A failure, or a reply with no usable body, ends in
 * errorLiveData.
 */
package com.zomato.library.locations.address.v2.repo

import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.SaveAudioInstructionResponse
import retrofit2.Call
import retrofit2.Response

class SaveAddressCallback(private val repo: SaveAddressRepo) : APICallback<SaveAudioInstructionResponse.Container>() {
    override fun onFailureImpl(
        call: Call<SaveAudioInstructionResponse.Container>?,
        t: Throwable?
    ) {
        // If the throwable or its message is null, errorLiveData is left unchanged.
        t?.message?.let { repo.errorLiveData.value = it }
    }

    override fun onResponseImpl(
        call: Call<SaveAudioInstructionResponse.Container>?,
        response: Response<SaveAudioInstructionResponse.Container>?
    ) {
        // Null when the response, its body or the nested response is missing. Any of these cases
        // takes the failure path below.
        val body = response?.body()?.response
        if (body != null) {
            repo.uploadUrl = body.uploadUrl
            body.displayUrl
        } else {
            // Routes an empty reply through onFailureImpl with the generic error string, so
            // errorLiveData gets that text.
            onFailureImpl(call, Throwable(ResourceUtils.getString(R.string.something_went_wrong_generic)))
        }
    }

}
