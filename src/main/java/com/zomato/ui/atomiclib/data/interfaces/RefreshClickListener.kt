package com.zomato.ui.atomiclib.data.interfaces

import android.view.View

/** Hears a tap on a retry or refresh button. */
interface RefreshClickListener : View.OnClickListener
