package com.application.zomato.user.drawer

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference

/**
 * Carries out the actions the drawer's taps (its header, rows and tags) post on [viewModel] from
 * the activity [activityRef] holds; each action carried out is then told on [clickEvent]. Without
 * a view model there is none.
 */
class DrawerClickHandlerImpl(private val activityRef: WeakReference<FragmentActivity?>, viewModel: DrawerViewModel?) {
    /** Taps are handled only while this is observed; an empty action or a gone activity is dropped. */
    val clickEvent: LiveData<ActionItemData>? = viewModel?.let { model ->
        MediatorLiveData<ActionItemData>().apply {
            addSource(model.actionItemLiveData) { carryOut(it.getContent()) }
            addSource(model.listingLiveData) { carryOut(it.getContent()?.clickAction) }
            addSource(model.textTagLiveData) { carryOut(it.getContent()?.clickAction) }
        }
    }

    private fun MediatorLiveData<ActionItemData>.carryOut(action: ActionItemData?) {
        val activity = activityRef.get() ?: return
        if (action == null) return
        ActionItemResolver.resolveAction(action, context = activity, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        value = action
    }
}
