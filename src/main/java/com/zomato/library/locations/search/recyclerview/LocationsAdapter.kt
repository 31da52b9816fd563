/*
 * Creates the item views for the location search list, choosing a view and its binder from an
 * integer view type. Each branch pairs a view with a view model or holder inside a
 * BindingViewHolder. It wires the view's clicks to the optional LocationListener, so taps reach
 * the screen through listener methods, and a null listener turns them into no-ops. compct is
 * passed into the snippet, location-item and v2 top-snippet views. An unrecognised view type gets
 * a blank View.
 */
package com.zomato.library.locations.search.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.R
import com.application.zomato.login.LoginActionClickListener
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.locations.address.init.AddressFormSource
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.recyclerview.data.PinnedLocationItemHolder
import com.zomato.library.locations.search.recyclerview.viewmodel.ActionItemVM
import com.zomato.library.locations.search.recyclerview.viewmodel.ErrorItemVM
import com.zomato.library.locations.search.recyclerview.viewmodel.ImageItemVM
import com.zomato.library.locations.search.recyclerview.viewmodel.LocationItemVM
import com.zomato.library.locations.search.recyclerview.viewmodel.NoMorePreferredVM
import com.zomato.library.locations.search.recyclerview.viewmodel.PinnedLocationItemVM
import com.zomato.library.locations.search.recyclerview.viewmodel.RetryItemVM
import com.zomato.library.locations.search.recyclerview.viewmodel.SeeMoreButtonVM
import com.zomato.library.locations.search.recyclerview.viewmodel.SnippetItemVM
import com.zomato.library.locations.search.recyclerview.viewmodel.TopSnippetVMV2
import com.zomato.library.locations.search.recyclerview.viewmodel.TopSnippetVM
import com.zomato.library.locations.search.recyclerview.views.ActionItemView
import com.zomato.library.locations.search.recyclerview.views.ErrorItemView
import com.zomato.library.locations.search.recyclerview.views.ImageItemView
import com.zomato.library.locations.search.recyclerview.views.LocationItemView
import com.zomato.library.locations.search.recyclerview.views.RetryView
import com.zomato.library.locations.search.recyclerview.views.SnippetItemView
import com.zomato.ui.android.overlay.DividerViewHolder
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder
import com.zomato.ui.atomiclib.utils.rv.ItemBinder
import com.zomato.ui.atomiclib.utils.rv.mvvm.RecyclerViewAdapter
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ZImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator

/**
 * Both listeners are nullable and captured when each holder is created. compct is only read when
 * views are built.
 */
internal class LocationsAdapter constructor(val listener: LocationListener?,
                                            val headerListener: HeaderListener? = null,
                                            private val compct: Boolean) : RecyclerViewAdapter<UniversalRvData>() {
    var interaction: LocationItemInteraction? = null

    /**
     * Because this extends SnippetInteraction, one object can serve both location events and
     * snippet events. The adapter itself calls onRetry, onPositionSelected, onLocationTapped,
     * onActionClicked and onAddLocationClicked, and hands the listener to item views for the rest.
     */
    interface LocationListener : SnippetInteraction {
        fun onLocationTapped(locationItem: LocationItemData)
        fun onRetry()
        fun onAddLocationClicked()
        fun onLocationsRefresh()
        fun onSearchQuery(searchString: String)
        fun onTextChanged(text: String)
        fun onPositionSelected(position: Int)
        fun onLocationsCleared()
        fun onLocationLongPressed(locationItem: LocationItemData)
        fun onLocationRemoved(locationItem: LocationItemData)
        fun onLocationEdited(locationItem: LocationItemData)
        fun onLocationPinned(locationItem: LocationItemData)
        fun onLocationTagSelected(locationItem: LocationItemData, tag: String)
        fun onLocationStateChanged(isEditEnabled: Boolean, isLoggedIn: Boolean)
        fun onActionClicked(actionItemData: ActionItemData?, isEdit: Boolean)
        fun getAddressFormSource(): AddressFormSource
        fun onDetectLocationClicked(source: String)
    }

    /**
     * Only LocationItemView and PinnedLocationItemHolder receive this listener here.
     */
    interface HeaderListener {
        fun onHeaderClicked(view: View)
        fun onInfoClicked(view: View)
        fun showBottomSheet(bottomSheetData: GenericBottomSheetData)
        fun onHeaderDismissed()
    }

    /**
     * Resolved once per adapter through ResourceUtils rather than per created view.
     */
    private val grey400Color = ResourceUtils.getColor(R.color.sushi_grey_400)
    private val grey200Color = ResourceUtils.getColor(R.color.sushi_grey_200)

    /**
     * Each call builds a new view and binder for one holder. The view-type values are distinct, so
     * the order of the checks does not change which branch runs.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, out ItemBinder<*>> {
        if (viewType == 3) {
            val view = ErrorItemView(parent.context)
            return BindingViewHolder(view, ErrorItemVM())
        }
        else if (viewType == 2) {
            // The view's own retry control and RetryItemVM both end in onRetry, so retry works
            // whichever of them handles the click.
            val retryView = RetryView(parent.context, null) { listener?.onRetry() }
            return BindingViewHolder(retryView, RetryItemVM { listener?.onRetry() })
        }
        else if(viewType == 9) {

            val snippetItemView = SnippetItemView(parent.context, null, compct) {
                // The position passed is always Int.MIN_VALUE, not an adapter position.
                listener?.onPositionSelected(Int.MIN_VALUE)
            }
            // Taps are forwarded only when the bound data is a LocationItemData. Other data types
            // are ignored without any callback.
            val snippetItemVM = SnippetItemVM { (it as? LocationItemData)?.let { data -> listener?.onLocationTapped(data) } }

            return BindingViewHolder(snippetItemView, snippetItemVM)
        }
        else if (viewType == 4) {
            // The isEdit flag tells the listener which side raised the action: true from the view,
            // false from the view model.
            val actionItemView = ActionItemView(parent.context, null) { listener?.onActionClicked(it, true) }
            val actionItemVM = ActionItemVM { listener?.onActionClicked(it, false) }
            return BindingViewHolder(actionItemView, actionItemVM)
        }
        else if (viewType == 0) {
            val itemView1 = LayoutInflater.from(parent.context).inflate(R.layout.location_header_v2, parent, false)
            // LocationHeaderHolder gets both the inflated view and this adapter.
            return BindingViewHolder(itemView1, LocationHeaderHolder(itemView1, this))
        }
        else if (viewType == 1) {
            // The view model is created first so the tap lambda can read itemVM.data at click
            // time, which is the data bound most recently. Before any bind, data is null and a tap
            // does nothing.
            val itemVM = LocationItemVM()
            val itemView = LocationItemView(
                parent.context,
                null,
                { itemVM.data?.let { listener?.onLocationTapped(it) } },
                headerListener,
                listener,
                compct
            )
            // Taps on the tag go through LoginActionClickListener, which is given 10, the item's
            // view model and this adapter.
            itemView.tagView.setOnClickListener(LoginActionClickListener(10, itemVM, this))
            return BindingViewHolder(itemView, itemVM)
        }
        else if (viewType == 15) {
            val rvData = PinnedLocationItemVM()
            // Unlike the other item types, the pinned holder receives the listeners directly, and
            // its view model is created without them.
            val itemView = PinnedLocationItemHolder(
                parent.context, null, 0, listener,
                headerListener
            )
            return BindingViewHolder(itemView, rvData)
        }
        else if (viewType == 5) {
            // The divider holder is built from the context and 1 alone, with no listener.
            return DividerViewHolder(parent.context, 1)
        }
        else if(viewType == 6) {
            val view= LayoutInflater.from(parent.context).inflate(R.layout.location_see_more_button_layout,parent,false)
            // The whole inflated row is clickable and always calls onAddLocationClicked.
            view.setOnClickListener { listener?.onAddLocationClicked() }
             return BindingViewHolder(view,SeeMoreButtonVM(view))

        }
        else if (viewType == 7) {
            val  view=LayoutInflater.from(parent.context).inflate(R.layout.location_item_top_snippet,parent,false)
            val topSnippetVM=TopSnippetVM(view)
            // The click reads topSnippetVM.data when tapped, so a recycled view reports its
            // current data.
            view.setOnClickListener { topSnippetVM.data?.let { data -> listener?.onLocationTapped(data) } }
            return BindingViewHolder(view,topSnippetVM)
         }
        else if (viewType == 8) {
            val view = ImageItemView(parent.context)
            return BindingViewHolder(view, ImageItemVM())
        }
        else if (viewType == 10) {
            val  view=LayoutInflater.from(parent.context).inflate(R.layout.location_item_top_snippet_v2,parent,false)
            val topSnippetVM=TopSnippetVMV2(view,compct)
            // Same as type 7, but using the v2 layout and TopSnippetVMV2, which also receives
            // compct.
            view.setOnClickListener { topSnippetVM.data?.let { data -> listener?.onLocationTapped(data) } }
            return BindingViewHolder(view,topSnippetVM)
        }
        else if (viewType == 11) {
            val padding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

            val snippetTypeNew33 = ZImageTextSnippetType33(parent.context)
            // The binder just passes bound data to setData. The interaction is attached after the
            // holder exists because SnippetInteractionImpl needs that holder.
            val viewHolder = BindingViewHolder(snippetTypeNew33) { data -> snippetTypeNew33.setData(data) }
            snippetTypeNew33.interaction = SnippetInteractionImpl(this, viewHolder)
            snippetTypeNew33.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            // This requires the snippet layout to contain snippet_container. Base spacing is
            // applied to the left, right and bottom, with no top padding.
            snippetTypeNew33.findViewById<LinearLayout>(R.id.snippet_container).setPadding(padding, 0, padding, padding)

            return viewHolder
        }
        else if (viewType == 12) {
            val separator = NitroZSeparator(parent.context)
            separator.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
            separator.setZSeparatorType(0)
            separator.setSeparatorColor(ResourceUtils.getColor(R.color.z_color_separator))
            ViewUtils2.setMarginsFromDimens(separator, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_base, R.dimen.sushi_spacing_base, null)
            // The binder lambda is empty because this separator shows no data. Its type, colour
            // and margins are fixed at creation.
            return BindingViewHolder(separator) { }
        }
        else if (viewType == 14) {
            val separator = ZSeparator(parent.context)
            val height = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
            // The height comes from sushi_spacing_extra, and margins are set only on the start and
            // end sides.
            separator.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height)
            separator.setSeparatorColor(ResourceUtils.getColor(R.color.sushi_indigo_050))
            ViewUtils2.setMarginsFromDimens(separator, R.dimen.sushi_spacing_base, null, R.dimen.sushi_spacing_base, null)
            return BindingViewHolder(separator, ZSeparatorHolder(separator))
        }
        else if(viewType == 16) {
            val view= LayoutInflater.from(parent.context).inflate(R.layout.item_show_more_addresses, parent, false)
            val content =view.findViewById<ZTextView>(R.id.title)
            // The drawable padding on the title is set once here, not on each bind.
            content.compoundDrawablePadding = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, parent.context)
            // ShowMoreAddressesHolder receives the title view, the row and this adapter.
            return BindingViewHolder(view,ShowMoreAddressesHolder(content,view,this))
        }
        else if(viewType == 17) {
            val view= LayoutInflater.from(parent.context).inflate(R.layout.location_no_more_preferred_locations_layout, parent, false)
            return BindingViewHolder(view,NoMorePreferredVM(view))
        }
        else {
            // An unknown view type yields an empty View with a null binder, so nothing is drawn
            // for it.
            return BindingViewHolder(View(parent.context), null)
        }
    }


    /**
     * The companion object is declared with no members.
     */
    companion object
}
