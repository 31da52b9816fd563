/*
 * The fragment's view is a single WebView, and its chrome client sends every page permission
 * request to onPagePermissionRequest. A request that doesn't name audio capture is denied at once.
 * One that does is kept in pendingPermissionRequest, and a runnable is posted to the view.
 */
package com.zomato.android.zcommons.webview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.source.dash.c_2

/**
 * Shows the page of argument [ARG_URL]; the page's ask for the microphone is granted once the
 * fragment's view is up, other asks are denied.
 */
class ZPLWebFragment : Fragment() {
    var pendingPermissionRequest: PermissionRequest? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(inflater.context).apply {
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) = onPagePermissionRequest(request)
            }
            arguments?.getString(ARG_URL)?.let { loadUrl(it) }
        }

    fun onPagePermissionRequest(request: PermissionRequest) {
        // This only checks membership, so a request for audio together with another resource also
        // passes and is stored whole.
        if (PermissionRequest.RESOURCE_AUDIO_CAPTURE !in request.resources) {
            request.deny()
            return
        }
        pendingPermissionRequest = request
        // When the fragment has no view, view is null and nothing is posted, so the request just
        // stays in the field.
        view?.post(c_2(this, 21))
    }

    companion object {
        const val ARG_URL = "url"
    }
}
