/*
 * A View.OnClickListener under its own name; it adds no methods.
 */
package com.zomato.ui.atomiclib.data.interfaces

import android.view.View

interface ViewClickListener : View.OnClickListener
