/*
 * Builds a horizontal header row in code with a back button, a title and a header button. The back
 * button gets a click dispatcher, and headerData is observed with the view lifecycle. The header
 * is read from the arguments only once the view exists. onHeaderButtonClicked passes a button's
 * click action to WalletActionUtils along with the host activity.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher
import com.zomato.walletkit.wallet.utils.WalletActionUtils

/**
 * Where a gift card's design and message are picked; its back button leaves it, and its header
 * ([headerData], argument [ARG_HEADER]) shows a title and a button that runs its action.
 */
class GiftCardCustomisationFragment : Fragment() {
    var backButton: ImageButton? = null
    var titleText: ZTextView? = null
    var headerButton: ZButton? = null
    /**
     * Held by the fragment, not the view, so it outlives view recreation; each new view registers
     * one fresh observer tied to its own lifecycle.
     */
    val headerData = MutableLiveData<HeaderData?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.HORIZONTAL
            backButton = ImageButton(context).also { addView(it) }
            titleText = ZTextView(context).also { addView(it) }
            headerButton = ZButton(context).also { addView(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backButton?.setOnClickListener(ViewClickDispatcher(this, 11))
        headerData.observe(viewLifecycleOwner, SwitchingObserver(this, 22))
        // Set after observe so the observer receives it; arguments without a HeaderData under this
        // key give null.
        headerData.value = arguments?.getSerializable(ARG_HEADER) as? HeaderData
    }

    /** Runs the header button's action. */
    fun onHeaderButtonClicked(buttonData: ButtonData?) {
        // Nothing runs when the button data or its click action is missing.
        val action = buttonData?.clickAction ?: return
        // A fragment that is not attached has a null activity, and the action is then dropped.
        activity?.let { WalletActionUtils.handleAction(it, action) }
    }

    companion object {
        const val ARG_HEADER = "header"
    }
}
