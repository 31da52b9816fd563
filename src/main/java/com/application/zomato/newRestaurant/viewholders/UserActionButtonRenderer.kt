/*
 * Renders UserActionButton items in a RecyclerView through data binding. Each view holder is built
 * with a view model whose button starts out null, and later payload updates push buttons into the
 * holder. The listener given to the renderer is passed to every view model it creates.
 */
package com.application.zomato.newRestaurant.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.databinding.ResInfoBarButtonBinding
import com.application.zomato.newRestaurant.viewmodel.ResInfoBarButtonViewModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.UserActionButton
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.UserActionListener
import com.zomato.ui.atomiclib.utils.rv.RvViewHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseRenderer

class UserActionButtonRenderer (private val listener: UserActionListener) : BaseRenderer(UserActionButton::class.java) {

    //Return Data binding Rv view Holder
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the view to parent.
        val view = ResInfoBarHelper.inflateLayout(R.layout.res_info_bar_button_layout,parent,parent,"parent",false)
        val binding :ResInfoBarButtonBinding = ResInfoBarButtonBinding.bind(view)
        binding.setViewModel(ResInfoBarButtonViewModel(actionButton = null,listener = listener))
        return RvViewHolder(binding,binding.root)
    }

    //bind Data with Data binding on payload
    override fun rebindView(universalData: UniversalRvData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        super.rebindView(universalData, holder, payloads)
        // Works on a copy so the caller's payload list is left unchanged. Entries that are not
        // UserActionButton are dropped, and each remaining one is bound only if the holder is an
        // RvViewHolder.
        payloads.toMutableList().apply {
            removeAll { it !is UserActionButton }
            forEach { item: Any ->
                (item as? UserActionButton)?.let {
                    (holder as? RvViewHolder<*>)?.bindPayload(item)
                }
            }
        }

    }
}
