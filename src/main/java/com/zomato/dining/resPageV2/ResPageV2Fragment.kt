/*
 * A fragment that shows the restaurant page's rows in a vertical list, backed by one adapter that
 * lives as long as the fragment. While its view exists it listens on the event bus for opened
 * stories and page refreshes. It subscribes when the view is created and unsubscribes when the
 * view is destroyed. The companion opens an action's url in whichever app handles it.
 */
package com.zomato.dining.resPageV2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.login.LoginUiObserver
import com.application.zomato.tabbed.home.HomeEventObserver
import com.zomato.android.zcommons.referralScratchCard.view.RefreshPageEvent
import com.zomato.android.zcommons.zStories.StoriesHelper
import com.zomato.commons.events.EventBus
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/**
 * The dining restaurant page's list; a story opened from it is marked seen in its rows, and a
 * refresh of the page reloads it.
 */
class ResPageV2Fragment : Fragment() {
    private val adapter = UniversalAdapter(emptyList())
    /**
     * Kept in fields so that onDestroyView passes the same observer objects that onViewCreated
     * subscribed.
     */
    private val storyObserver = LoginUiObserver(this, 2)
    private val refreshObserver = HomeEventObserver(this, 4)

    fun getAdapter(): UniversalAdapter = adapter

    /**
     * ViewModelProvider scoped to this fragment returns the same instance on every call while the
     * fragment lives.
     */
    fun getViewModel(): ResPageV2ViewModel = ViewModelProvider(this)[ResPageV2ViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_res_page_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.res_page_v2_list).apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, a bare adapter means the RecyclerView's own property, so the
            // fragment's field needs the qualified name.
            adapter = this@ResPageV2Fragment.adapter
        }
        EventBus.subscribe(StoriesHelper.STORY_OPENED_EVENT, storyObserver)
        EventBus.subscribe(RefreshPageEvent, refreshObserver)
    }

    override fun onDestroyView() {
        EventBus.unsubscribe(StoriesHelper.STORY_OPENED_EVENT, storyObserver)
        EventBus.unsubscribe(RefreshPageEvent, refreshObserver)
        super.onDestroyView()
    }

    companion object {
        /** Opens the url of [action] from [activity]; without either, nothing. */
        @JvmStatic
        fun launchUrlFromAction(fragment: ResPageV2Fragment, action: ActionItemData?, activity: FragmentActivity?) {
            val url = action?.url
            // Returns early for a null action, a null or empty url, or a missing activity. A url
            // that no installed app can view makes startActivity throw ActivityNotFoundException.
            if (activity == null || url.isNullOrEmpty()) return
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
