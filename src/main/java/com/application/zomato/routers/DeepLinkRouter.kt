package com.application.zomato.routers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.TaskRunnable
import androidx.appcompat.app.AppCompatActivity

/**
 * A screen opened with a deep link: once it is up ([runPendingAction]) the link goes on to
 * [ShortlinkRouter], which routes it, and this screen closes; the link is handed on only once.
 */
class DeepLinkRouter : AppCompatActivity() {
    private var pendingLink: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) pendingLink = intent.data
        window.decorView.post(TaskRunnable(this, 6))
    }

    fun runPendingAction() {
        val link = pendingLink ?: return finish()
        pendingLink = null
        // An app link names its page as its host (exampleapp://t/<order id>); the router reads the page from the path.
        val routed = if (link.scheme == APP_LINK_SCHEME) link.buildUpon().authority("open").path("/${link.host}${link.path.orEmpty()}").build() else link
        RouterUtils.startActivity(this, Intent(Intent.ACTION_VIEW, routed, this, ShortlinkRouter::class.java))
        finish()
    }

    companion object {
        /** The scheme of the links the app opens for its own pages. */
        const val APP_LINK_SCHEME = "exampleapp"
    }
}
