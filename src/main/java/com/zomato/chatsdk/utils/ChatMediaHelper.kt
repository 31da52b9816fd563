package com.zomato.chatsdk.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData

/** The images a user attaches to a support ticket or a chat form, picked through the system's picker. */
class ChatMediaHelper {
    val attachedMedia = MutableLiveData<List<Uri>>(emptyList())

    /** The picker's request: images, several at a time. */
    fun pickerIntent(): Intent =
        Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

    /** Attaches what the picker returned; a cancelled pick attaches nothing. */
    fun handleResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        val clip = data.clipData
        val picked = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        attachedMedia.value = attachedMedia.value.orEmpty() + picked
    }

    /** The same, for a screen still open in [activity]. */
    fun handleResult(activity: Activity, result: ActivityResult) {
        if (!activity.isFinishing) handleResult(result)
    }
}
