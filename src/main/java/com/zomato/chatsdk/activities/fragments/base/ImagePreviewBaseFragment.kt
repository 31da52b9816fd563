/*
 * Registers mediaPicker as a property initialiser, so it runs at construction, before the fragment
 * is created, as registerForActivityResult requires. handleMediaResult passes a result and an
 * activity on to the one ChatMediaHelper the fragment owns.
 */
package com.zomato.chatsdk.activities.fragments.base

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.video.h_2
import com.zomato.chatsdk.utils.ChatMediaHelper

/** A chat image preview: more images picked through [mediaPicker] are attached to it. */
open class ImagePreviewBaseFragment : Fragment() {
    val mediaHelper = ChatMediaHelper()

    @Suppress("UNCHECKED_CAST")
    val mediaPicker = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        h_2(this) as ActivityResultCallback<ActivityResult>
    )

    fun handleMediaResult(activity: Activity, result: ActivityResult) {
        mediaHelper.handleResult(activity, result)
    }
}
