package com.zomato.appupdate.helpers

import com.zomato.appupdate.network.AppUpdateNetwork
import kotlinx.coroutines.C

/**
 * Asks [network], in [coroutine], whether an update over [appVersionCode] is out.
 */
class AppUpdateDataFetcher(
    val network: AppUpdateNetwork,
    val coroutine: C,
    val helper: AppUpdateHelper,
    val appVersionCode: Int
)
