/*
 * Hosts a WebView with a hidden retry button over it and loads the URL from [ARG_URL]. When
 * [ARG_SHOWCASE] holds a ShowcaseViewObject, it fetches that object's image with Glide and hands
 * the bitmap, or null on failure, to a listener. A main-frame load error reveals the retry button;
 * reloadPage hides it and reloads the page. The view references are null before the view exists
 * and are cleared again in onDestroyView.
 */
package com.application.zomato.red.webview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import androidx.camera.camera2.internal.j_2
import androidx.camera.camera2.internal.H
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zomato.android.zcommons.dialogs.ShowcaseViewObject

/**
 * A gold page shown on the web: the page at [ARG_URL]; a showcase given at [ARG_SHOWCASE] is shown
 * over it once its image has loaded. When the page fails to load, a retry button loads it again.
 */
class GoldWebViewFragment : Fragment() {
    var webView: WebView? = null
    var retryButton: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            webView = WebView(inflater.context).also { addView(it) }
            retryButton = Button(inflater.context).apply {
                setText(R.string.retry)
                visibility = View.GONE
                setOnClickListener(j_2(this@GoldWebViewFragment, 13))
            }.also { addView(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView?.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // True when the request is null or is for the main frame; a failed image or script
                // inside the page (isForMainFrame false) leaves the button hidden.
                if (request?.isForMainFrame != false) retryButton?.visibility = View.VISIBLE
            }
        }
        // Nothing loads without a URL argument. Because this runs for each new view, a recreated
        // view also fetches the showcase image again.
        arguments?.getString(ARG_URL)?.let { webView?.loadUrl(it) }
        (arguments?.getSerializable(ARG_SHOWCASE) as? ShowcaseViewObject)?.let { showShowcase(it) }
    }

    /** Loads the page again. */
    fun reloadPage() {
        retryButton?.visibility = View.GONE
        webView?.reload()
    }

    /** Loads [showcase]'s image, then shows the showcase (without an image if it fails to load). */
    fun showShowcase(showcase: ShowcaseViewObject) {
        val listener = H(0, this, showcase)
        // Glide.with(this) ties the request to the fragment's lifecycle, so the request is dropped
        // when the fragment is destroyed.
        Glide.with(this).asBitmap().load(showcase.imageUrl).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = listener.onBitmapLoaded(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = listener.onBitmapLoaded(null)

            // No bitmap is held here, so there is nothing to release when the target is cleared.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }

    override fun onDestroyView() {
        // Clearing the references stops the fragment from holding a destroyed view; every use goes
        // through a safe call, so later calls on these fields do nothing.
        webView = null
        retryButton = null
        super.onDestroyView()
    }

    companion object {
        const val ARG_URL = "url"
        const val ARG_SHOWCASE = "showcase"
    }
}
