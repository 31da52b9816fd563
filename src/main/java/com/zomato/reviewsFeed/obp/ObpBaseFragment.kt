/*
 * Builds a vertical page with a hidden NoContentView above a list of text rows, and loads it from
 * [loader] into [pageData] once the view exists. loadData runs the loader on the calling thread
 * and wraps its result, or any Exception it throws, in a Resource; pageData is observed through a
 * CallbackDispatcher tied to the view lifecycle. Work queued on the main-looper [handler] is
 * dropped when the view goes.
 */
package com.zomato.reviewsFeed.obp

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import com.zomato.commons.network.Resource
import com.zomato.ui.android.nocontentview.NoContentView

/**
 * The base of the OBP pages: a list loaded by [loader] into [pageData]. Loaded items show a moment
 * later; a failed load shows [noContentView], whose tap loads again.
 */
open class ObpBaseFragment : Fragment() {
    val handler = Handler(Looper.getMainLooper())
    var noContentView: NoContentView? = null
    var listView: LinearLayout? = null
    /**
     * Outlives the view, so a recreated view's observer receives the last result again.
     */
    val pageData = MutableLiveData<Resource<List<*>>>()
    val pageContext: Context? get() = context

    /** Where the page's list comes from; a thrown error is a failed load. */
    var loader: (() -> List<*>)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            noContentView = NoContentView(context).apply { visibility = View.GONE }.also { addView(it) }
            listView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { addView(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageData.observe(viewLifecycleOwner, CallbackDispatcher(this, 10))
        loadData()
    }

    fun loadData() {
        noContentView?.visibility = View.GONE
        // With no loader nothing loads, and the no-content view stays hidden.
        val load = loader ?: return
        // Only Exception is caught, so an Error still propagates to the caller.
        pageData.value = try {
            Resource.success(load())
        } catch (e: Exception) {
            Resource.error(message = e.message)
        }
    }

    fun showItems(items: List<*>) {
        listView?.removeAllViews()
        // Each row shows the item's toString(), so a null item shows "null".
        items.forEach { item -> listView?.addView(TextView(context).apply { text = item.toString() }) }
    }

    override fun onDestroyView() {
        // Clears the queue before the views go, so nothing posted earlier touches removed views.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
