/*
 * Shows one tab of the contact-permissions screen from a TabResponse. Its items go into a recycler
 * as curated snippets, and its bottom button forwards clicks to the interaction. An error overlay
 * appears only when the tab has empty-state data and no items. All views are bound in
 * onViewCreated, so the lateinit fields cannot be used before then.
 */
package com.application.zomato.user.contactPermissions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.application.zomato.user.contactPermissions.data.TabResponse
import com.library.zomato.ordering.home.RendererProvider
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormErrorView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.HelperItemDecoration

class ContactPermissionsTabFragment(
  val tabResponse: TabResponse?,
  val interaction: ContactPermissionsFragment.ContactPermissionsInteraction
): BaseFragment() {
  lateinit var itemsRecyclerView: ZTouchInterceptRecyclerView
  lateinit var bottomButton: ZButton
  lateinit var customErrorOverlay: GenericFormErrorView
  var adapter: UniversalAdapter? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
    return inflater.inflate(R.layout.fragment_contact_permissions_tab, container, false)
  }

  override fun onViewCreated(view: View, bundle: Bundle?) {
    super.onViewCreated(view, bundle)

    itemsRecyclerView = view.findViewById(R.id.itemsRecyclerView)
    bottomButton = view.findViewById(R.id.bottomButton)
    customErrorOverlay = view.findViewById(R.id.customErrorOverlay)

    // requireActivity throws if the fragment is not attached when the renderers are built.
    adapter = UniversalAdapter(RendererProvider.getRenderers(ContactPermissionsTabFragmentSetupViews1(this, requireActivity())))
    itemsRecyclerView.layoutManager = ContactPermissionsTabFragmentSetupViews2(context)
    itemsRecyclerView.setHasFixedSize(false)
    itemsRecyclerView.h(SpacingItemDecoration(ItemsScrollCallback(this)))
    itemsRecyclerView.h(HelperItemDecoration(ItemsDecorationCallback(this)))
    itemsRecyclerView.setAdapter(adapter)

    // setting data
    val currentTabResponse = tabResponse
    // A null tabResponse passes null items and null button data along.
    adapter?.setData(SearchResultCurator.curateSnippets(currentTabResponse?.items))
    bottomButton.setButtonData(currentTabResponse?.bottomButton, R.dimen.dimen_0)
    bottomButton.setOnClickListener { interaction.onContactPermissionsDoneButtonClicked() }

    // The flag records whether the overlay was shown, so that every other path hides it.
    var flag = false
    currentTabResponse?.emptyStateData?.let {
      // Empty items without emptyStateData leave the overlay hidden and the list empty.
      if (currentTabResponse?.items.isNullOrEmpty()) {
        customErrorOverlay.visibility = View.VISIBLE
        // EmptyStateRetryListener wraps this fragment to handle retries from the overlay.
        customErrorOverlay.setErrorData(it, EmptyStateRetryListener(this))
        flag = true
      }
    }
    if (!flag) {
      customErrorOverlay.visibility = View.GONE
    }
  }
}
