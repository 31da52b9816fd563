/*
 * Shows a single Button as the whole screen, labeled from the ZButtonFontWithBadgeCountData in the
 * BUTTON argument and given a SnippetClickListener built with that data.
 */
package com.zomato.walletkit.money.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.ZButtonFontWithBadgeCountData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** The money wallet's intro page; its button, the [BUTTON] argument, opens its action. */
class ZomatoMoneyIntroPageFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or a value of another type, returns early and leaves the button
        // unlabeled and without a click listener.
        val button = arguments?.getSerializable(BUTTON) as? ZButtonFontWithBadgeCountData ?: return
        (view as Button).text = button.text
        view.setOnClickListener(SnippetClickListener(SnippetClickListener.CLICK_TYPE_18, this, button))
    }

    companion object {
        const val BUTTON = "button"
    }
}
