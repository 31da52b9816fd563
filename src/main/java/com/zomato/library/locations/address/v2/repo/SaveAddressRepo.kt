package com.zomato.library.locations.address.v2.repo

import androidx.lifecycle.MutableLiveData
import com.library.zomato.commonskit.CommonsKitInstance
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.address.v2.network.AddressService

/**
 * Saves an address's audio note: asks the backend where to upload it ([uploadUrl]); a failure's
 * message goes to [errorLiveData].
 */
class SaveAddressRepo {
    val errorLiveData = MutableLiveData<String>()
    var uploadUrl: String? = null

    fun requestAudioUpload(addressId: Int) {
        CommonsKitInstance.getService(AddressService::class.java)
            .saveAudioInstruction(addressId, NetworkUtils.getVersionMap())
            .enqueue(SaveAddressCallback(this))
    }
}
