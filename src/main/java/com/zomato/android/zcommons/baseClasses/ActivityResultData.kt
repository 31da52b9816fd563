package com.zomato.android.zcommons.baseClasses

import android.content.Intent

/** An activity result handed on to a screen's view model: the request it answers, its result code and data. */
class ActivityResultData(val requestCode: Int = 0, val resultCode: Int = 0, val data: Intent? = null)
