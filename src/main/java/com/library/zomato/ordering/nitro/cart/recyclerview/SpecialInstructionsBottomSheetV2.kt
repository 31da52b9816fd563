/*
 * Builds the special-instructions sheet's views in code: an outer frame holds a content frame, and
 * the content frame holds the back button. After the view is laid out, a posted runnable receives
 * the sheet and its root view. The companion's setSheetHeight sets the peek height on the bottom
 * sheet behavior of the root's parent.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.application.zomato.R
import com.daldelia.quickdelivery.ui.screens.cart.views.TaggedRunnable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.views.DispatchingClickListener

/**
 * The special instructions sheet, second version; once laid out, it takes [dialogHeight]. Its back
 * button goes back as the system's back key does.
 */
class SpecialInstructionsBottomSheetV2 : BottomSheetDialogFragment() {
    var contentContainerLayout: FrameLayout? = null

    /** The sheet's height: [HEIGHT_RATIO] of the screen. */
    val dialogHeight: Int get() = (resources.displayMetrics.heightPixels * HEIGHT_RATIO).toInt()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            // The content frame, with the back button as its only child, is kept in
            // contentContainerLayout until the view is destroyed.
            contentContainerLayout = FrameLayout(inflater.context).also { content ->
                content.addView(Button(inflater.context).apply {
                    setText(R.string.toolbar_back)
                    setOnClickListener(DispatchingClickListener(this@SpecialInstructionsBottomSheetV2, 6))
                })
                // Here the receiver is the outer frame, so the content frame fills its width and
                // wraps its height.
                addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the runnable until the view is attached and laid out, when the root view
        // has a parent.
        view.post(TaggedRunnable(7, this, view))
    }

    override fun onDestroyView() {
        // Cleared so the sheet keeps no view after its view is gone; onCreateView sets it again.
        contentContainerLayout = null
        super.onDestroyView()
    }

    companion object {
        /**
         * For example, a screen 2000 px tall gives dialogHeight 2000 × 0.6 = 1200 px.
         */
        const val HEIGHT_RATIO = 0.6f

        /** Has the sheet holding [rootView] peek [height] px high. */
        @JvmStatic
        fun setSheetHeight(rootView: View, height: Int) {
            (rootView.parent as? View)?.let { BottomSheetBehavior.from(it).peekHeight = height }
        }
    }
}
