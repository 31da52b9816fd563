package com.zomato.appupdate.helpers

/**
 * The app's side of the app update kit.
 */
interface AppUpdateHelper
