/*
 * Builds the league page from the ButtonData argument: a text button and a hidden loader inside a
 * pull-to-refresh layout. Taps go to a click listener holding the button data and this fragment.
 * resolveApiAction merges the page's postback params into an API action, and callApi posts that
 * action with OkHttp. done runs on OkHttp's thread, so it posts the result to apiResult and
 * restores the button on the view's thread. The view references are cleared in onDestroyView, so a
 * late response finds nothing to restore.
 */
package com.application.zomato.zpl

import androidx.camera.camera2.internal.j_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.application.zomato.newRestaurant.view.MultiActionClickListener
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * The league page: its action button (argument [ARG_BUTTON]) joins the league through the
 * backend; the page's [ARG_POSTBACK_PARAMS] go with each request. While a request runs the
 * button shows a loader; [apiResult] tells whether the last request succeeded.
 */
class ZPLFragment : Fragment() {
    var actionText: TextView? = null
        private set
    var loadingView: View? = null
        private set
    val apiResult = MutableLiveData<Boolean>()
    var viewModel: ZPLViewModel? = ZPLViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        val buttonData = arguments?.getSerializable(ARG_BUTTON) as? ButtonData ?: ButtonData()
        val root = LinearLayout(inflater.context)
        val text = TextView(inflater.context)
        text.text = buttonData.text
        text.setOnClickListener(MultiActionClickListener(7, buttonData, this))
        val loader = ProgressBar(inflater.context)
        loader.visibility = View.GONE
        root.addView(text)
        root.addView(loader)
        actionText = text
        loadingView = loader
        // Pulled down, the page loads its landing data again.
        return SwipeRefreshLayout(inflater.context).apply {
            addView(root)
            setOnRefreshListener(j_2(this@ZPLFragment, 0))
        }
    }

    override fun onDestroyView() {
        actionText = null
        loadingView = null
        super.onDestroyView()
    }

    /** [action] with the page's postback params added to its request's params. */
    fun resolveApiAction(action: ActionItemData): ActionItemData {
        // Only API-call actions are changed; any other action, or an empty page param, comes back
        // untouched.
        val data = action.actionData as? ApiCallActionData ?: return action
        val pageParams = arguments?.getString(ARG_POSTBACK_PARAMS)
        if (pageParams.isNullOrEmpty()) return action
        // The action's own non-empty params come first: own "a=1" and page "b=2" give "a=1&b=2",
        // and empty own params give just "b=2".
        val params = listOfNotNull(data.postParams?.takeIf { it.isNotEmpty() }, pageParams).joinToString("&")
        return action.copy(actionData = ApiCallActionData(data.url, params, data.postBody))
    }

    /** Posts [data]'s params to its url; once answered the button is shown again. */
    fun callApi(data: ApiCallActionData) {
        val url = data.url ?: return
        val form = FormBody.Builder().apply { data.postParamsMap().forEach { (key, value) -> add(key, value) } }.build()
        // The leading slash is dropped before joining, so "/zpl/join" is appended to the base url
        // as "zpl/join".
        val request = Request.Builder().url(RetrofitHelper.baseUrl() + url.removePrefix("/")).post(form).build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = done(false)

            // use closes the response whatever the outcome, and a non-2xx status counts as a
            // failure.
            override fun onResponse(call: Call, response: Response) = response.use { done(it.isSuccessful) }
        })
    }

    private fun done(success: Boolean) {
        apiResult.postValue(success)
        // If the view is gone, actionText is null and nothing is posted, so a response after
        // onDestroyView only updates apiResult.
        actionText?.post {
            @Suppress("DEPRECATION")
            actionText?.text = (arguments?.getSerializable(ARG_BUTTON) as? ButtonData)?.text
            actionText?.isClickable = true
            loadingView?.visibility = View.GONE
        }
    }

    companion object {
        const val ARG_BUTTON = "button"
        const val ARG_POSTBACK_PARAMS = "postback_params"
    }
}
