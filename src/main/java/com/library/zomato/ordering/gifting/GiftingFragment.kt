/*
 * Builds a vertical page (back button, url label, hidden banner frame, bottom button), then
 * fetches the page from the url argument with Retrofit. A successful body is posted into pageData,
 * which an ObserverDispatcher bound to this fragment observes for the view's lifetime. A failed
 * call shows a retry toast. proceed sends the postback params back to the same url through
 * ApiCallActionHelper and finishes the host activity on success.
 */
package com.library.zomato.ordering.gifting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.atom.ZButton
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.application.zomato.R
import com.calvizo.calvizoCommonsKit.base.interaction.constants.CalvizoInteractionSources
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

/**
 * The gifting page of argument "pageUrl", titled with it and loaded from it: its banner over its
 * bottom button. Its back button goes back on the host screen. Proceeding posts the page's postback params to that url and, once accepted, closes it.
 */
class GiftingFragment : Fragment() {
    /**
     * The four view fields are set in onCreateView; reading any of them before then throws.
     */
    lateinit var billBoardContainer: FrameLayout
    lateinit var billBoardLayout: FrameLayout
    lateinit var billboardImage: ImageView
    lateinit var bottomButton: ZButton

    /** The page as the backend sent it; its banner and button show once it comes. */
    val pageData = MutableLiveData<GiftingPageFetchResponse>()

    /** Tracks taps on the page's widgets. */
    val interactionProvider = CalvizoSnippetInteractionProvider(CalvizoInteractionSources.GIFTING)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // Inflated with attachToRoot false and then added, so the view is added once and gets
            // layout params from this LinearLayout.
            addView(inflater.inflate(R.layout.layout_back_button, this, false).apply {
                setOnClickListener(ClickDispatcher(this@GiftingFragment, 9))
            })
            addView(TextView(context).apply { text = arguments?.getString("pageUrl") })
            billboardImage = ImageView(context)
            billBoardLayout = FrameLayout(context).apply {
                visibility = View.GONE
                addView(billboardImage, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            billBoardContainer = FrameLayout(context).apply { addView(billBoardLayout) }
            addView(billBoardContainer)
            bottomButton = ZButton(context)
            addView(bottomButton)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageData.observe(viewLifecycleOwner, ObserverDispatcher(this, 13))
        // Without a url nothing is fetched, and the page keeps its empty banner and button.
        val url = arguments?.getString("pageUrl") ?: return
        RetrofitHelper.createService(GiftingService::class.java, "Zomato").fetchPage(url)
            .enqueue(object : Callback<GiftingPageFetchResponse> {
                override fun onResponse(call: Call<GiftingPageFetchResponse>, response: Response<GiftingPageFetchResponse>) {
                    // A null body, as for an error status, posts nothing, so the page stays as
                    // built; postValue hands the value over to the main thread.
                    response.body()?.let { pageData.postValue(it) }
                }

                override fun onFailure(call: Call<GiftingPageFetchResponse>, t: Throwable) {
                    // No toast once the fragment has no activity; runOnUiThread keeps the toast on
                    // the main thread whatever thread the callback ran on.
                    val host = activity ?: return
                    host.runOnUiThread { Toast.makeText(host, R.string.error_try_again, Toast.LENGTH_SHORT).show() }
                }
            })
    }

    fun handleClickAction(action: ActionItemData) {
        // Resolved against the host activity; nothing happens when the fragment is detached.
        activity?.let { ActionItemResolver.resolveActionItem(action, it) }
    }

    fun proceed(postbackParams: String?) {
        val url = arguments?.getString("pageUrl") ?: return
        // The same url serves as the call's target and as the action data's url, and the postback
        // params go to the call as the map that postParamsMap builds.
        ApiCallActionHelper.call(url, ApiCallActionData(url, postbackParams).postParamsMap(), object : ActionCallback {
            override fun onStarted() = Unit

            override fun onSuccess(response: ApiCallActionResponse?) {
                // Any success, even with a null response, closes the whole host activity, not only
                // this fragment.
                activity?.finish()
            }

            override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                // Uses the context, so no toast shows once the fragment is detached.
                context?.let { Toast.makeText(it, R.string.error_try_again, Toast.LENGTH_SHORT).show() }
            }
        })
    }
}
