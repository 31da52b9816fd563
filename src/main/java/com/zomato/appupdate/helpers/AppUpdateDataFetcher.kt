package com.zomato.appupdate.helpers

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.zomato.appupdate.network.AppUpdateNetwork
import kotlinx.coroutines.C
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks [network], in [coroutine], whether an update over [appVersionCode] is out.
 */
class AppUpdateDataFetcher(
    val network: AppUpdateNetwork,
    val coroutine: C,
    val helper: AppUpdateHelper,
    val appVersionCode: Int
) {
    /**
     * [onInfo] hears, on the main thread, the update info of the backend's offer. The Play store
     * can't be had here, so Play's own stand-in store is told the offer and gives the info; a
     * failed ask gives none.
     */
    fun fetchAppUpdateInfo(context: Context, onInfo: (AppUpdateInfo) -> Unit) {
        coroutine.launch {
            val offer = runCatching { network.getAppUpdateData(appVersionCode) }.getOrNull() ?: return@launch
            val version = offer.availableVersionCode ?: 0
            val type = offer.updateType ?: -1
            withContext(Dispatchers.Main) {
                val store = FakeAppUpdateManager(context)
                if (type >= 0 && version > appVersionCode) store.setUpdateAvailable(version, type) else store.setUpdateNotAvailable()
                store.appUpdateInfo.addOnSuccessListener(onInfo)
            }
        }
    }
}
