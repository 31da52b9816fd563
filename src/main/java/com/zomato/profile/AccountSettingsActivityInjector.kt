package com.zomato.profile

/**
 * Marks the component that injects the account settings screen.
 */
interface AccountSettingsActivityInjector
