package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.brandreferral.view.ObserverDispatcher
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.rv.data.cart.EDVIndexedData

/**
 * A page of the everyday-value menu's customisation (argument [ARG_PAGE_INDEX]): its items
 * ([ARG_ITEMS]), a tapped one added to the picks; an item with a popup ([ARG_POPUP]) is added only
 * once the popup is confirmed. The pages of one screen share the popups' stream.
 */
class EDVCustomisationFragment : Fragment() {
    /** The popups asked for by the pages of a screen, each with its page's index. */
    class PopupViewModel : ViewModel() {
        val popupEvent = MutableLiveData<EDVIndexedData<Pair<String, PopupObject>>?>()
    }

    val pageIndex: Int get() = arguments?.getInt(ARG_PAGE_INDEX) ?: 0

    /** The items picked on this page, in order. */
    val pickedItems = ArrayList<String>()

    fun popupViewModel(): PopupViewModel = ViewModelProvider(requireActivity())[PopupViewModel::class.java]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            arguments?.getStringArrayList(ARG_ITEMS)?.forEach { item ->
                addView(TextView(inflater.context).apply {
                    text = item
                    setOnClickListener { onItemTapped(item) }
                })
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        popupViewModel().popupEvent.observe(viewLifecycleOwner, ObserverDispatcher(this, 19))
    }

    fun onItemTapped(item: String) {
        @Suppress("DEPRECATION")
        val popup = arguments?.getSerializable(ARG_POPUP) as? PopupObject
        if (popup == null) pickedItems.add(item) else popupViewModel().popupEvent.value = EDVIndexedData(pageIndex, item to popup)
    }

    companion object {
        const val ARG_PAGE_INDEX = "page_index"
        const val ARG_ITEMS = "items"
        const val ARG_POPUP = "popup"
    }
}
