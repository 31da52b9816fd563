package com.zomato.walletkit.wallet.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.application.zomato.tabbed.home.HomeTouchListener
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.view.SnippetClickListener

/** The wallet top-up cart; its bottom button, the [BUTTON] argument, goes to the cart's model. */
class ZWalletCartFragment : Fragment() {
    val cartViewModel: ZWalletCartViewModel? = ZWalletCartViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { addView(Button(inflater.context)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Touches beside the button stay with the cart, not the screen below it.
        view.setOnTouchListener(HomeTouchListener(13))
        val button = arguments?.getSerializable(BUTTON) as? ButtonData ?: return
        val buttonView = (view as ViewGroup).getChildAt(0) as Button
        buttonView.text = button.text
        buttonView.setOnClickListener(SnippetClickListener(SnippetClickListener.CLICK_TYPE_19, this, button))
    }

    companion object {
        const val BUTTON = "button"
    }
}
