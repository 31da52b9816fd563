package com.zomato.appupdate.network

/**
 * The backend service of app update checks.
 */
interface AppUpdateNetwork
