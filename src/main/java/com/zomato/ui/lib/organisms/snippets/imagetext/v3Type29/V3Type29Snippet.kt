package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicLibInit

/**
 * A v3 type-29 image-text snippet; it carries out its bottom button's action itself, then tells
 * [listener] of the tap.
 */
class V3Type29Snippet(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onV3ImageTextSnippetType29BottomButtonClicked(button: ButtonData?)
    }

    var listener: Listener? = null
    var data: V3ImageTextSnippetDataType29? = null
        private set

    fun setData(item: V3ImageTextSnippetDataType29?) {
        data = item
    }

    /** Carries out [action] from the activity showing this snippet; nothing for a null action. */
    fun handleAction(action: ActionItemData?) {
        val activity = context as? Activity ?: return
        if (action != null) AtomicLibInit.getTrackingProvider()?.openActionItem(activity, action)
    }
}
