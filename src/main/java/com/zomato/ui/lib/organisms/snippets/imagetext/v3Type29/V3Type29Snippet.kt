package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29

import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ActionClickListener

/**
 * A v3 type-29 image-text snippet; it carries out its bottom button's action itself, then tells
 * [listener] of the tap.
 */
class V3Type29Snippet(context: Context) : FrameLayout(context) {
    interface Listener {
        fun onV3ImageTextSnippetType29BottomButtonClicked(button: ButtonData?)
    }

    var listener: Listener? = null
    val bottomButton = Button(context).also { addView(it) }
    var data: V3ImageTextSnippetDataType29? = null
        private set

    fun setData(item: V3ImageTextSnippetDataType29?) {
        data = item
        bottomButton.text = item?.bottomContainer?.button?.text
        bottomButton.visibility = if (item?.bottomContainer?.button == null) GONE else VISIBLE
        bottomButton.setOnClickListener(ActionClickListener(this, 24))
    }

    /** Carries out [action] from the activity showing this snippet; nothing for a null action. */
    fun handleAction(action: ActionItemData?) {
        val activity = context as? Activity ?: return
        if (action != null) AtomicLibInit.getTrackingProvider()?.openActionItem(activity, action)
    }
}
