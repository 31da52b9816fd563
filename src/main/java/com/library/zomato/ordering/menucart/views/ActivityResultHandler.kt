/*
 * Starts an activity for a result from the fragment's host activity, taking the intent and request
 * code from the pair.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Intent

internal class ActivityResultHandler(private val fragment: BaseCartFragment) : (Pair<Intent, Int>?) -> Unit {
    override fun invoke(pair: Pair<Intent, Int>?) {
        fragment.activity()?.startActivityForResult(pair!!.first, pair.second)
    }
}
