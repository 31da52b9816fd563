package com.zomato.android.zcommons.genericformbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.exoplayer2.source.dash.c_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.application.zomato.appicon.ActionClickListener
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/**
 * A form sheet; an action handed to it before it is up ([pendingAction]) runs once, when the sheet
 * has shown. Its content loads from its sheet data (argument [ARG_DATA]); when a load fails, its
 * retry button loads it again. Its bottom row of two buttons shows when [horizontalButtons] gives both.
 */
class GenericFormBottomSheet : BottomSheetDialogFragment(), GenericFormActionListener {
    var pendingAction: ActionItemData? = null
    lateinit var horizontalButtonsLinearLayout: LinearLayout
    lateinit var leftBottomButton: ZButton
    lateinit var rightBottomButton: ZButton
    val horizontalButtons = MutableLiveData<GenericBottomSheetData.HorizontalBottomButtons?>()

    var viewModel: GenericFormBottomSheetVM? = null
    private var formRecyclerView: RecyclerView? = null

    /** The adapter of the sheet's form rows. */
    val adapter: UniversalAdapter? get() = formRecyclerView?.adapter as? UniversalAdapter

    /** The list of the sheet's form rows; only once its view is made. */
    fun getRecyclerView(): RecyclerView = checkNotNull(formRecyclerView) { "The sheet's view is not made yet" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val vm = ViewModelProvider(this)[GenericFormBottomSheetVM::class.java]
        vm.getBottomSheetData = arguments?.getSerializable(ARG_DATA) as? GenericFormBottomSheetData
        viewModel = vm
        val content = TextView(inflater.context)
        formRecyclerView = RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(inflater.context) }
        val retry = Button(inflater.context).apply {
            setText(R.string.location_list_retry)
            visibility = View.GONE
            setOnClickListener(DispatchingClickListener(this@GenericFormBottomSheet, 21))
        }
        vm.contentLiveData.observe(this) { content.text = it }
        vm.errorLiveData.observe(this) { retry.visibility = if (it == true) View.VISIBLE else View.GONE }
        if (savedInstanceState == null) vm.getBottomSheetData?.parentData?.let { vm.loadBottomSheetContent(it, null) }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(content)
            addView(retry)
            addView(formRecyclerView)
            horizontalButtonsLinearLayout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                visibility = View.GONE
                leftBottomButton = ZButton(context).also { addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
                rightBottomButton = ZButton(context).also { addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
            }
            addView(horizontalButtonsLinearLayout)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post(c_2(this, 17))
        horizontalButtons.observe(viewLifecycleOwner, SwitchingObserver(this, 6))
        horizontalButtons.observe(viewLifecycleOwner) {
            bindBottomButton(leftBottomButton, it?.leftButtonData)
            bindBottomButton(rightBottomButton, it?.rightButtonData)
        }
    }

    /** Shows [data] on [button]; a tap runs its action through [onActionSelected]. */
    private fun bindBottomButton(button: ZButton, data: ButtonData?) {
        button.setButtonData(data)
        val action = data?.clickAction
        button.setOnClickListener(action?.let { ActionClickListener(data, this, it, 4) })
    }

    /** Redraws the tapped form row at [position] as selected, once the tap's own redraw is over. */
    fun onItemSelected(position: Int) {
        val clickPosition = kotlin.jvm.internal.Ref.IntRef().apply { element = position }
        view?.post(DeferredTaskRunnable(15, this, clickPosition))
    }

    /** Carries out the action of a tapped form button. */
    override fun onActionSelected(action: ActionItemData) {
        context?.let { ActionItemResolver.resolveAction(action, it) }
    }

    /** The tallest the sheet may be: nine tenths of the screen. */
    fun getSheetLayoutConfig(): Int = resources.displayMetrics.heightPixels * 9 / 10

    /** Caps [view]'s height at [maxHeight] pixels, once it is measured again. */
    fun adjustSheetLayout(view: View, maxHeight: Int) {
        view.post {
            val params = view.layoutParams ?: return@post
            params.height = if (view.height > maxHeight) maxHeight else ViewGroup.LayoutParams.WRAP_CONTENT
            view.layoutParams = params
        }
    }

    companion object {
        const val ARG_DATA = "sheet_data"

        @JvmStatic
        fun runPendingAction(sheet: GenericFormBottomSheet) {
            val action = sheet.pendingAction ?: return
            sheet.pendingAction = null
            val context = sheet.context ?: return
            ActionItemResolver.resolveAction(action, context)
        }
    }
}
