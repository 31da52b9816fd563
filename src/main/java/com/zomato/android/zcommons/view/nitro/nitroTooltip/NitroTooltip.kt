package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.camera.camera2.internal.ActionCallback
import com.zomato.ui.atomiclib.data.interfaces.DismissListener
import kotlin.jvm.internal.Ref

/**
 * A tooltip popup showing a text (or any content) by its anchor; when it goes away [dismissListener] hears whether
 * the cross button closed it.
 */
class NitroTooltip(private val anchor: View, content: View, dismissListener: DismissListener?) {
    /** A tooltip of [text] alone. */
    constructor(anchor: View, text: CharSequence, dismissListener: DismissListener?) :
        this(anchor, TextView(anchor.context).apply { this.text = text }, dismissListener)

    private val dismissedFromCrossButton = Ref.BooleanRef()
    private val onDismissListener: OnDismissListener = ActionCallback(0, dismissListener, dismissedFromCrossButton)
    val popup = PopupWindow(content, -2, -2)
    val tooltipView: View get() = popup.contentView

    init {
        popup.setOnDismissListener { onDismissListener.onDismiss() }
    }

    fun show(anchor: View) {
        dismissedFromCrossButton.element = false
        popup.showAsDropDown(anchor)
    }

    /** Shows the tooltip by the anchor it was made for. */
    fun show() = show(anchor)

    val isShowing: Boolean get() = popup.isShowing

    fun dismiss() = dismiss(false)

    fun dismiss(fromCrossButton: Boolean) {
        dismissedFromCrossButton.element = fromCrossButton
        popup.dismiss()
    }

    interface OnDismissListener {
        fun onDismiss()
    }
}
