package com.zomato.android.zcommons.baseClasses

/** An activity result handed on to a screen's view model. */
class ActivityResultData
