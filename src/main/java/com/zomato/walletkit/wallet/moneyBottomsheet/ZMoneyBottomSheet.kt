/*
 * Lays out a bottom sheet as a frame that holds a content frame and, pinned to the bottom, a
 * container with one ZButton that starts hidden. onViewCreated wires the button to the action in
 * bottomContainerData and seeds that data from the ARG_PAGE argument.
 * fitContentAboveBottomContainer pads the content by the container's height, and
 * MoneyBottomSheetRunnable calls it when its kind is 1.
 */
package com.zomato.walletkit.wallet.moneyBottomsheet

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.walletkit.wallet.utils.WalletActionUtils

/**
 * The money sheet: its content, and a bottom button ([bottomContainerData], from the page in
 * argument [ARG_PAGE]) that runs its action; the content keeps clear of the button.
 */
class ZMoneyBottomSheet : BottomSheetDialogFragment() {
    var contentView: View? = null
    var bottomContainer: FrameLayout? = null
    var bottomButton: ZButton? = null
    val bottomContainerData = MutableLiveData<ZMoneyBottomSheetPageData.BottomContainer?>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            contentView = FrameLayout(context).also { addView(it) }
            bottomContainer = FrameLayout(context).apply {
                // The container starts GONE, so until something makes it visible the content gets
                // no bottom padding.
                visibility = View.GONE
                bottomButton = ZButton(context).also { addView(it) }
            }
            addView(bottomContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomButton?.setOnClickListener {
            // The action is read when the tap happens, so the current bottomContainerData value
            // decides; no container, no button or no action ends the tap.
            val action = bottomContainerData.value?.buttonData?.clickAction ?: return@setOnClickListener
            activity?.let { WalletActionUtils.handleAction(it, action) }
        }
        bottomContainerData.observe(viewLifecycleOwner, SwitchingObserver(this, 25))
        // A missing page, a page without a bottom container, or a value of another type all set
        // null.
        bottomContainerData.value = (arguments?.getSerializable(ARG_PAGE) as? ZMoneyBottomSheetPageData)?.bottomContainer
    }

    /** Pads the content's bottom by the bottom container's height, so the button hides none of it. */
    fun fitContentAboveBottomContainer() {
        val content = contentView ?: return
        // A visible container 120 px tall gives a bottom padding of 120; a hidden or null
        // container gives 0. height is 0 until the container has been laid out.
        val height = if (bottomContainer?.visibility == View.VISIBLE) bottomContainer?.height ?: 0 else 0
        // Only the bottom padding changes; the other three sides keep their current values.
        content.setPadding(content.paddingLeft, content.paddingTop, content.paddingRight, height)
    }

    companion object {
        const val ARG_PAGE = "page"
    }
}
