package com.application.zomato.di

import com.zomato.appupdate.helpers.AppUpdateHelper

/**
 * The app's side of the app update kit.
 */
class AppUpdateHelperImpl : AppUpdateHelper
