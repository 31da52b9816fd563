package com.zomato.library.locations.address.v2.repo

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.library.zomato.jumbo2.DispatchRunnable
import com.library.zomato.commonskit.CommonsKitInstance
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.library.locations.address.v2.network.AddressService

/**
 * Saves an address's audio note: asks the backend where to upload it ([uploadUrl]); a failure's
 * message goes to [errorLiveData].
 */
class SaveAddressRepo {
    val errorLiveData = MutableLiveData<String>()
    val loadState = MutableLiveData<LoadState>()

    /** Where to upload; once it comes, the repo is loaded on the main looper's next turn. */
    var uploadUrl: String? = null
        set(value) {
            field = value
            Handler(Looper.getMainLooper()).post(DispatchRunnable(this, 26))
        }

    fun requestAudioUpload(addressId: Int) {
        loadState.value = LoadState.LOADING
        CommonsKitInstance.getService(AddressService::class.java)
            .saveAudioInstruction(addressId, NetworkUtils.getVersionMap())
            .enqueue(SaveAddressCallback(this))
    }
}
