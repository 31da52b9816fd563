package com.zomato.notifications.workers.fcmtokensync

/**
 * The call that registers this device's push token.
 */
interface AddDeviceNetworkCall
