package com.google.android.gms.tasks

/** The Play services tasks' failure listener under the short name the app implements: [i] hears the failure. */
interface d_2 : OnFailureListener {
    fun i(e: Exception)

    override fun onFailure(e: Exception) = i(e)
}
