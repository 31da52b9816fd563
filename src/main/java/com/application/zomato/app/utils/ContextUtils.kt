package com.application.zomato.app.utils

import android.content.Context

/**
 * Gives app code the application context.
 */
class ContextUtils(val context: Context)
