package com.application.zomato.language

/**
 * The backend service the app's translated strings are fetched from.
 */
interface VernacStringsService
