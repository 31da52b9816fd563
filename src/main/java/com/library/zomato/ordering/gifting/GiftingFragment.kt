package com.library.zomato.ordering.gifting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.daldelia.quickdelivery.ui.screens.feed.views.ClickDispatcher
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.action.ApiCallActionHelper
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

/**
 * The gifting page of argument "pageUrl", titled with it; its back button goes back on the host
 * screen. Proceeding posts the page's postback params to that url and, once accepted, closes it.
 */
class GiftingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(inflater.inflate(R.layout.layout_back_button, this, false).apply {
                setOnClickListener(ClickDispatcher(this@GiftingFragment, 9))
            })
            addView(TextView(context).apply { text = arguments?.getString("pageUrl") })
        }

    fun handleClickAction(action: ActionItemData) {
        activity?.let { ActionItemResolver.resolveActionItem(action, it) }
    }

    fun proceed(postbackParams: String?) {
        val url = arguments?.getString("pageUrl") ?: return
        ApiCallActionHelper.call(url, ApiCallActionData(url, postbackParams).postParamsMap(), object : ActionCallback {
            override fun onStarted() = Unit

            override fun onSuccess(response: ApiCallActionResponse?) {
                activity?.finish()
            }

            override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
                context?.let { Toast.makeText(it, R.string.error_try_again, Toast.LENGTH_SHORT).show() }
            }
        })
    }
}
