package com.application.zomato.settings.navigation

/**
 * Opens the settings screens.
 */
class SettingsNavigatorImpl
