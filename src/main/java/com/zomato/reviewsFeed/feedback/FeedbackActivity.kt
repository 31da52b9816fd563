/*
 * Hosts FeedbackFragment in a container built in code. It handles a media row's add-photos tap by
 * publishing the photos and extra data on photoClickEvent, which the activity observes through a
 * CallbackDispatcher registered in onCreate.
 */
package com.zomato.reviewsFeed.feedback

import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.application.zomato.R
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import com.zomato.reviewsFeed.feedback.data.PhotoClickEventData
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackMediaViewHolder
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The feedback page's screen: it hosts [FeedbackFragment] and opens the photo picker for its media rows. */
class FeedbackActivity : BaseAppCompactActivity(), FeedbackMediaViewHolder.Listener {
    val photoClickEvent = MutableLiveData<PhotoClickEventData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.feedback_container })
        // Only on a fresh start. After recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // commitNow adds the fragment before onCreate goes on.
            supportFragmentManager.beginTransaction().add(R.id.feedback_container, FeedbackFragment()).commitNow()
        }
        photoClickEvent.observe(this, CallbackDispatcher(this, 9))
    }

    override fun onAddPhotosClicked(photos: ArrayList<Photo>, extraData: Serializable, buttonData: ButtonData?) {
        // Set with value, so this must run on the main thread; buttonData is not passed on.
        photoClickEvent.value = PhotoClickEventData(photos, extraData)
    }
}
