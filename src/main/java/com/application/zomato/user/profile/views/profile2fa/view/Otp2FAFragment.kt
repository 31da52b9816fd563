package com.application.zomato.user.profile.views.profile2fa.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.zomato.zdatakit.utils.Utils

/** The code check of a two-factor change: its help text opens the link of argument "help_link". */
class Otp2FAFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = arguments?.getString("help_text")
            arguments?.getString("help_link")?.let { setOnClickListener(SnippetClickListener(6, this@Otp2FAFragment, it)) }
        }

    /** Opens [link], the address a tapped text stands for. */
    fun handleTextClick(link: String) {
        context?.let { Utils.openDeeplink(it, link, null) }
    }
}
