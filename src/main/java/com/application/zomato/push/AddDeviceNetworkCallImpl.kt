package com.application.zomato.push

import com.zomato.notifications.workers.fcmtokensync.AddDeviceNetworkCall

/**
 * Registers this device's push token with the backend.
 */
object AddDeviceNetworkCallImpl : AddDeviceNetworkCall
