package com.application.zomato.zomatoPayV3.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.application.zomato.bookmarks.views.snippets.viewholders.SnippetClickListener
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.IconData

/** The pay-at-restaurant cart: the icon of argument "header_icon" runs its action through [getActionHandler]. */
class ZomatoPayV3CartFragment : Fragment() {
    private val actionHandler = ZomatoPayV3CartActionHandler(this)

    fun getActionHandler(): ZomatoPayV3CartActionHandler = actionHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val icon = arguments?.getSerializable("header_icon") as? IconData
        return ZIconFontTextView(inflater.context).apply {
            text = icon?.code
            icon?.let { setOnClickListener(SnippetClickListener(10, it, this@ZomatoPayV3CartFragment)) }
        }
    }
}
