/*
 * Builds the sheet in code: one toggleable text view per PreferenceItem in the items argument,
 * then a progress bar and the bottom button. The view model is created in onCreateView.
 * onViewCreated then ties its loading state to the progress bar and dismisses the sheet once
 * savedLiveData turns true. The button's taps go to a DispatchingClickListener built with this
 * fragment.
 */
package com.library.zomato.ordering.preferences.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.views.DispatchingClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The sheet where the user picks their preferences (argument [ARG_ITEMS]); its bottom button
 * (argument [ARG_BUTTON]) saves them, and the sheet closes once they are saved.
 */
class UserPreferenceBottomSheetFragment : BottomSheetDialogFragment() {
    /** The sheet's button, with the data it shows. */
    class BottomButton(context: Context) : ZButton(context) {
        override var currentData: ButtonData? = null
            set(value) {
                // Setting the data also sets the label, so the text follows currentData, and null
                // data clears the text.
                field = value
                text = value?.text
            }
    }

    lateinit var progressBar: ProgressBar
    lateinit var bottomButton: BottomButton
    var viewModel: UserPreferenceViewModel? = null
    var adapter: UniversalAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        viewModel = ViewModelProvider(this)[UserPreferenceViewModel::class.java]
        @Suppress("UNCHECKED_CAST")
        val items = (arguments?.getSerializable(ARG_ITEMS) as? ArrayList<UniversalRvData>).orEmpty()
        adapter = UniversalAdapter(emptyList()).apply { updateItems(items) }
        progressBar = ProgressBar(context).apply { visibility = View.GONE }
        bottomButton = BottomButton(context).apply {
            currentData = arguments?.getSerializable(ARG_BUTTON) as? ButtonData
            setOnClickListener(DispatchingClickListener(this@UserPreferenceBottomSheetFragment, 10))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Only PreferenceItem entries get a view here; any other entries are held by the
            // adapter but are not drawn.
            items.filterIsInstance<UserPreferenceViewModel.PreferenceItem>().forEach { item ->
                addView(TextView(context).apply {
                    text = item.value
                    isSelected = item.isSelected
                    setOnClickListener {
                        // The tap flips the item object itself, so the selection lives in the
                        // items the adapter also holds, and the view's selected state is then
                        // synced to it.
                        item.isSelected = !item.isSelected
                        isSelected = item.isSelected
                    }
                })
            }
            addView(progressBar)
            addView(bottomButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a view model nothing is observed, so neither the progress bar nor the dismissal
        // would follow a save.
        val vm = viewModel ?: return
        vm.loadingLiveData.observe(viewLifecycleOwner) { progressBar.visibility = if (it == true) View.VISIBLE else View.GONE }
        // dismissAllowingStateLoss lets the sheet close even when the save finishes after the
        // fragment's state has been saved.
        vm.savedLiveData.observe(viewLifecycleOwner) { if (it == true) dismissAllowingStateLoss() }
    }

    companion object {
        const val ARG_ITEMS = "items"
        const val ARG_BUTTON = "button"
    }
}
