package com.zomato.android.zcommons.zStories

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.R
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.zomato.android.zcommons.filters.bottomsheet.SwitchingClickListener
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.commonskit.CommonsKitInstance
import com.zomato.android.zcommons.utils.ClickActionApiOnTapExecutionHelper
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.commons.network.ResponseCallback
import java.lang.ref.WeakReference

/**
 * The stories viewer: its pager holds a [ZStoriesParentFragment] with the stories it was opened
 * with; the close button ends the viewer. It fetches each story source's stories (their
 * [ZStoryPiggybackData.apiCallActionData]) with a loader shown, then hands them to that page; a
 * fetch that fails, or takes longer than [LOAD_TIMEOUT_MS], shows the error with its retry button.
 */
class ZStoriesActivity : BaseAppCompactActivity() {
    enum class State { INITIAL, LOADED }

    var viewPager: ViewPager2? = null
    var errorView: View? = null
    var loaderView: View? = null

    /** INITIAL until the stories have been fetched once. */
    var state = State.INITIAL

    val piggybackWrapper: ZStoriesPiggybackWrapper? get() = intent.getSerializableExtra("piggyback") as? ZStoriesPiggybackWrapper
    val currentPosition: Int get() = viewPager?.currentItem ?: 0

    /** The stories fetched, once loaded; the stories page shows them. */
    val storiesLiveData = MutableLiveData<List<ZStoryType2Data>>()

    private val handler = Handler(Looper.getMainLooper())
    private val loadTimeout = Runnable { showError() }

    /** The stories fetched so far, by story source, in the order the sources first loaded. */
    private val fetchedBySource = LinkedHashMap<ZStoryPiggybackData, List<ZStoryType2Data>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ViewPager2(this).apply { id = R.id.stories_parent_container }
        val loader = ProgressBar(this)
        val error = LinearLayout(this).apply {
            visibility = View.GONE
            addView(Button(context).apply {
                setText(R.string.location_list_retry)
                setOnClickListener(DispatchingClickListener(this@ZStoriesActivity, RETRY_CLICK))
            })
        }
        loaderView = loader
        errorView = error
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(Button(context).apply {
                setText(R.string.h1_close)
                setOnClickListener(SwitchingClickListener(this@ZStoriesActivity, 5))
            })
            addView(loader)
            addView(error)
            addView(pager, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        viewPager = pager.apply {
            adapter = object : FragmentStateAdapter(this@ZStoriesActivity) {
                override fun getItemCount() = 1

                override fun createFragment(position: Int): Fragment =
                    ZStoriesParentFragment().apply { arguments = intent.extras }
            }
        }
        resetTimer()
        loadStories()
    }

    override fun onDestroy() {
        handler.removeCallbacks(loadTimeout)
        super.onDestroy()
    }

    /** Starts the load's timeout afresh. */
    fun resetTimer() {
        handler.removeCallbacks(loadTimeout)
        handler.postDelayed(loadTimeout, LOAD_TIMEOUT_MS)
    }

    /** Fetches every story source's stories. */
    fun loadStories() = fetch(piggybackWrapper?.piggybackData.orEmpty())

    /** Fetches the stories of the source at [position] again. */
    fun loadStory(position: Int) = fetch(listOfNotNull(piggybackWrapper?.piggybackData?.getOrNull(position)))

    private fun fetch(sources: List<ZStoryPiggybackData>) {
        val calls = sources.filter { !it.apiCallActionData?.url.isNullOrEmpty() }
        var pending = calls.size
        if (pending == 0) {
            onLoaded()
            return
        }
        calls.forEach { source ->
            // The source's extras (lists as comma-separated ids) are posted with its request.
            val extras = source.extras.mapValues { (it.value as? List<*>)?.joinToString(",") ?: it.value.toString() }
            ClickActionApiOnTapExecutionHelper.executeApiAction(null, source.apiCallActionData!!, object : ResponseCallback<Any> {
                override fun onSuccess(response: Any) {
                    val gson = CommonsKitInstance.getGson()
                    val stories = gson.fromJson(gson.toJsonTree(response), Stories::class.java)?.stories.orEmpty()
                    runOnUiThread {
                        fetchedBySource[source] = stories
                        if (--pending == 0) onLoaded()
                    }
                }

                override fun onFailure(e: Throwable?) = runOnUiThread { showError() }
            }, true, WeakReference(this), extras, null, null, false)
        }
    }

    /** A story source's answer: its stories. */
    class Stories(val stories: List<ZStoryType2Data>? = null)

    private fun onLoaded(fetched: List<ZStoryType2Data> = fetchedBySource.values.flatten()) {
        handler.removeCallbacks(loadTimeout)
        state = State.LOADED
        storiesLiveData.value = fetched
        loaderView?.visibility = View.GONE
        errorView?.visibility = View.GONE
    }

    private fun showError() {
        handler.removeCallbacks(loadTimeout)
        loaderView?.visibility = View.GONE
        errorView?.visibility = View.VISIBLE
    }

    /** The stories page the pager shows; the pager's adapter tags each page "f" and its position. */
    fun currentStoryFragment(): Fragment? = supportFragmentManager.findFragmentByTag("f${viewPager?.currentItem}")

    companion object {
        /** The retry button's kind: past the dispatcher's own cases, it reaches this viewer. */
        const val RETRY_CLICK = 29
        const val LOAD_TIMEOUT_MS = 15_000L

        @JvmStatic
        fun newIntent(context: Context, wrapper: ZStoriesPiggybackWrapper, source: String): Intent =
            Intent(context, ZStoriesActivity::class.java).putExtra("piggyback", wrapper).putExtra("source", source)

        @JvmStatic
        fun start(context: Context, wrapper: ZStoriesPiggybackWrapper, source: String) =
            context.startActivity(newIntent(context, wrapper, source))
    }
}
