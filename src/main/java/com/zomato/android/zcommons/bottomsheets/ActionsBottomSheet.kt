/*
 * newInstance stores the buttons and height ratio in the arguments, and the getters read them
 * back. onCreateView binds the buttons into a vertical GenericSheetSnippet that reports taps to
 * this sheet. A task is posted on the view once it is created.
 */
package com.zomato.android.zcommons.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.ActionSheetButtonData
import com.zomato.ui.lib.organisms.snippets.genericsheet.GenericSheetSnippet

/**
 * A sheet of action buttons; a tapped button's action is carried out and the sheet closes. Once
 * laid out, the sheet is [heightRatio] of the screen tall, but no taller than its content.
 */
class ActionsBottomSheet : BottomSheetDialogFragment(), GenericSheetSnippet.Listener {
    @Suppress("UNCHECKED_CAST")
    val buttons: List<ActionSheetButtonData> get() = arguments?.getSerializable(ARG_BUTTONS) as? List<ActionSheetButtonData> ?: emptyList()

    /**
     * Falls back to 0.6 both when the key is absent and when there are no arguments at all.
     */
    val heightRatio: Float get() = arguments?.getFloat(ARG_HEIGHT_RATIO, DEFAULT_HEIGHT_RATIO) ?: DEFAULT_HEIGHT_RATIO

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        GenericSheetSnippet(inflater.context).apply {
            orientation = android.widget.LinearLayout.VERTICAL
            listener = this@ActionsBottomSheet
            bind(buttons)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // post runs the task on a later main-thread pass rather than during onViewCreated.
        view.post(DeferredTaskRunnable(13, view, this))
    }

    override fun onActionClicked(action: ActionItemData) {
        context?.let { ActionItemResolver.resolveAction(action, it) }
        // Closes even when context was null and the action was skipped; allowing state loss avoids
        // an exception if state was already saved.
        dismissAllowingStateLoss()
    }

    companion object {
        const val ARG_HEIGHT_RATIO = "height_ratio"
        const val ARG_BUTTONS = "buttons"
        const val DEFAULT_HEIGHT_RATIO = 0.6f

        @JvmStatic
        fun newInstance(buttons: List<ActionSheetButtonData>, heightRatio: Float): ActionsBottomSheet =
            ActionsBottomSheet().apply {
                arguments = Bundle().apply {
                    putFloat(ARG_HEIGHT_RATIO, heightRatio)
                    // Copied into an ArrayList so the stored list is Serializable whatever List
                    // the caller passed.
                    putSerializable(ARG_BUTTONS, ArrayList(buttons))
                }
            }
    }
}
