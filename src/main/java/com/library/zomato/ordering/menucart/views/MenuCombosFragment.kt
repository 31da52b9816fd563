package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.ordering.data.MenuCombosData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher
import com.library.zomato.ordering.menucart.viewmodels.MenuCustomisationActions

/**
 * The menu's combos sheet: the counts its items had when it opened ([initialCounts]) let its
 * close button tell the menu ([menuActions]) what changed.
 */
class MenuCombosFragment : Fragment() {
    var combosData: MenuCombosData? = null
    var menuActions: MenuCustomisationActions? = null
    val initialCounts = HashMap<MenuItemData?, Int>()

    /** The list of the sheet's items, once it has one. */
    var recyclerView: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(inflater.context).apply {
            setText(R.string.close_button_text)
            setOnClickListener(ClickDispatcher(this@MenuCombosFragment, 11))
        }

    /** Shows [data], keeping each item's count as it is now. */
    fun setData(data: MenuCombosData?) {
        combosData = data
        initialCounts.clear()
        data?.itemSectionsListData?.forEach { section ->
            section.itemsInfoData?.forEach { info -> (info.itemData as? MenuItemData)?.let { initialCounts[it] = it.count } }
        }
    }

    fun dismissCombos() {
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
