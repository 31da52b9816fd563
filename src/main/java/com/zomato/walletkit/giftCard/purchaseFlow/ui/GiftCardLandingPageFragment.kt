/*
 * Builds a vertical screen in code: an image button on top, a list whose adapter starts empty, and
 * a bottom button inside a frame. onCreateView creates the views and stores them in the fields.
 * onViewCreated then attaches the button's click listener and the LiveData observers, and only
 * after that seeds bottomButtonData from the BUTTON argument. Because the observer is registered
 * first, it receives that value once the view lifecycle is started. A tap reads the action when it
 * happens, so a later bottomButtonData value changes what the button opens.
 */
package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.chatsdk.viewmodels.CallbackDispatcher
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.walletkit.wallet.utils.WalletActionUtils
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.organisms.snippets.video.customViews.ViewClickDispatcher

/** The gift cards' landing page; its back button leaves it, its bottom button runs its action. */
class GiftCardLandingPageFragment : Fragment() {
    /**
     * Assigned in onCreateView, so these fields stay null until it has run.
     */
    var bottomButtonContainer: View? = null
    var bottomButton: ZButton? = null
    var adapter: UniversalAdapter? = null

    /** The page's rows. */
    val pageItems = MutableLiveData<ArrayList<UniversalRvData>?>()

    /** The page's bottom button (argument [BUTTON]); none hides its container. */
    val bottomButtonData = MutableLiveData<ButtonData?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageButton(context).apply { setOnClickListener(ViewClickDispatcher(this@GiftCardLandingPageFragment, 12)) })
            addView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                // Inside apply, a bare adapter is the RecyclerView's own property, so the
                // fragment's field needs the qualified this to keep the same instance.
                adapter = UniversalAdapter(emptyList()).also { this@GiftCardLandingPageFragment.adapter = it }
            })
            bottomButtonContainer = FrameLayout(context).also { addView(it) }
            // The cast holds because the container was assigned a FrameLayout just above; the
            // button is its child, so hiding the container hides the button as well.
            bottomButton = ZButton(context).also { (bottomButtonContainer as FrameLayout).addView(it) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomButton?.setOnClickListener {
            val action = bottomButtonData.value?.clickAction
            // With no action, or no attached activity, the tap does nothing;
            // WalletActionUtils.handleAction also skips an action whose url is null or empty.
            if (action != null) activity?.let { WalletActionUtils.handleAction(it, action) }
        }
        bottomButtonData.observe(viewLifecycleOwner, CallbackDispatcher(this, 12))
        pageItems.observe(viewLifecycleOwner, SwitchingObserver(this, 23))
        // The safe cast turns a missing argument, or one that is not ButtonData, into null instead
        // of throwing.
        bottomButtonData.value = arguments?.getSerializable(BUTTON) as? ButtonData
    }

    companion object {
        const val BUTTON = "button"
    }
}
