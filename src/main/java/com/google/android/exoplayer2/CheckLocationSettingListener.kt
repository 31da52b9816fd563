/*
 * Wraps a request code and a target for two callbacks: a player event that reports a media item
 * transition, and a task failure listener that asks the target activity to resolve resolvable
 * errors.
 */
package com.google.android.exoplayer2

import android.app.Activity
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.zomato.chatsdk.baseClasses.BaseAppCompactActivity
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

class CheckLocationSettingListener private constructor(val requestCode: Int, val target: Any?) :
    ListenerSet.Event<Player.Listener>, OnFailureListener {

    /**
     * The request code doubles as the transition reason that invoke passes on.
     */
    constructor(requestCode: Int, mediaItem: MediaItem?) : this(requestCode, mediaItem as Any?)

    override fun invoke(action: Player.Listener) {
        action.onMediaItemTransition(target as MediaItem?, requestCode)
    }

    constructor(target: BaseAppCompactActivity?) : this(2, target as Any?)

    override fun onFailure(e: Exception) {
        // Only the activity constructor stores an Activity here, so a media item target fails this
        // cast.
        val activity = target as Activity
        if (e is ResolvableApiException) {
            try {
                e.startResolutionForResult(activity, requestCode)
            } catch (sendEx: Exception) {
                ChatTracker.trackException(sendEx, true)
            }
        } else {
            ChatTracker.trackException(e, true)
        }
    }
}
