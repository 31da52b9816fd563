/*
 * Builds the sheet's view in code as a vertical column of title, list and action button.
 * [newInstance] stores the data and tag in the arguments, and [data] and [listener] read them
 * again on each access. The list exists only after onCreateView, so [getRecyclerView] and
 * [scrollToPosition] depend on that order. [deferredAction] is set by the caller and is cleared
 * before it runs.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.content.DialogInterface
import com.application.zomato.R
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.utils.ViewActionRunnable
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.setTextDataAndVisibility
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/**
 * A bottom sheet of the backend's [GenericBottomSheetData]: its title and, when it has an action,
 * a button that hands the action to the screen below ([GenericBottomSheetListener]) and closes.
 * The screen is told when the sheet goes.
 */
class BaseGenericBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val KEY_DATA = "generic_bottom_sheet_data"
        private const val KEY_TAG = "KeyCommonsTag"

        @JvmStatic
        fun newInstance(data: GenericBottomSheetData, commonsKitTag: String?): BaseGenericBottomSheet =
            BaseGenericBottomSheet().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_DATA, data)
                    putString(KEY_TAG, commonsKitTag)
                }
            }
    }

    /**
     * Returns null when the argument is missing or is not a GenericBottomSheetData; then the title
     * gets no text and the button stays hidden.
     */
    private val data: GenericBottomSheetData? get() = arguments?.getSerializable(KEY_DATA) as? GenericBottomSheetData

    /**
     * Only the host activity is checked, and it is looked up again on each access; a host that
     * does not implement the interface gets no callbacks from the sheet.
     */
    private val listener: GenericBottomSheetListener? get() = activity as? GenericBottomSheetListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val title = ZTextView(context).apply { setTextDataAndVisibility(ZTextData.create(23, data?.title)) }
        val button = Button(context).apply {
            setText(R.string.generic_bottom_sheet_continue)
            visibility = if (data?.buttonAction == null) View.GONE else View.VISIBLE
            // The listener gets the action first, then dismiss() closes the sheet, and onDismiss
            // reports the close as well.
            setOnClickListener {
                listener?.onActionItemSelected(data?.buttonAction)
                dismiss()
            }
        }
        // Assigned here and nowhere else shown, so [getRecyclerView] throws if it is called before
        // this runs.
        recyclerView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(recyclerView)
            addView(button)
        }
    }

    private var recyclerView: RecyclerView? = null

    /** The sheet's list. */
    fun getRecyclerView(): RecyclerView = checkNotNull(recyclerView) { "The sheet's view is not made yet" }

    /** Scrolls the list to [position] once the sheet has laid it out. */
    fun scrollToPosition(position: Int) {
        // Does nothing when the view is null, that is before onCreateView or after the view is
        // destroyed.
        view?.post(DeferredTaskRunnable(14, this, position))
    }

    /** What to do once the sheet shows; it runs once. */
    var deferredAction: Runnable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting defers the runnable to the view's message queue, so it runs after this callback
        // returns.
        view.post(ViewActionRunnable(this, 3))
    }

    fun performDeferredAction() {
        // The field is cleared before running, so a second call, even one made from inside the
        // action, finds null and returns.
        val action = deferredAction ?: return
        deferredAction = null
        action.run()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Always reports true, with the sheet's data, which may be null.
        listener?.onBottomSheetDismissed(true, data)
    }
}
