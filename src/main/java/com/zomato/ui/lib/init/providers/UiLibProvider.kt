package com.zomato.ui.lib.init.providers

/**
 * What the UI library asks of the app.
 */
interface UiLibProvider
