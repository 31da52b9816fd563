package com.zomato.android.zmediakit.init

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity

/**
 * Where the media picker hands its pick on: back to the screen that opened it, with the extras
 * given and the picked items' uris under "selected_uris".
 */
class ZMediaKitCommunicator {
    /** The source of the last pick handed on. */
    var lastSelectedSource: SelectMediaSource? = null
        private set

    fun onMediaSourceSelected(source: SelectMediaSource) {
        lastSelectedSource = source
    }

    /** The camera's done button was tapped. */
    fun onCameraDoneClicked() = Jumbo.trackEvent("camera_done_tapped", "media_kit", "camera", "", "tap")

    fun openPhotoUpload(activity: Activity, extras: Bundle) = returnPick(activity, extras)

    fun openMediaSelection(activity: Activity, extras: Bundle) = returnPick(activity, extras)

    private fun returnPick(activity: Activity, extras: Bundle) {
        val uris = (activity as? SelectMediaActivity)?.viewModel?.selectedPhotos.orEmpty().mapNotNull { it.imageUri }
        activity.setResult(Activity.RESULT_OK, Intent().putExtras(extras).putStringArrayListExtra("selected_uris", ArrayList(uris)))
        activity.finish()
    }
}
