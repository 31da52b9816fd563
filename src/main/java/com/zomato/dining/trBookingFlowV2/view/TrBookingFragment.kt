/*
 * Binds the table booking layout and clears its set of loading rows whenever the view model
 * publishes page rows. While the view exists, it listens on the event bus for a booking-page
 * refresh: the observer is subscribed in onViewCreated and unsubscribed in onDestroyView, so it is
 * registered once per view. The bottom button gets its text and listener from bindBottomContainer.
 * Click actions go to the shared dining handler with the hosting activity.
 */
package com.zomato.dining.trBookingFlowV2.view

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.orderForSomeOne.view.SwitchingObserver
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.commons.events.EventBus
import com.application.zomato.databinding.FragmentTrBookingBinding
import com.zomato.dining.trBookingFlowV2.viewmodel.TrBookingViewModel
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.dining.clickAction.DiningClickActions
import com.zomato.dining.trBookingFlowV2.BottomContainerData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The table booking page: its bottom button runs its action and then its secondary ones.
 */
class TrBookingFragment : Fragment(R.layout.fragment_tr_booking) {
    var bottomButton: Button? = null
    lateinit var binding: FragmentTrBookingBinding
    private val pageViewModel by lazy { ViewModelProvider(this)[TrBookingViewModel::class.java] }
    /**
     * One observer instance is kept so that unsubscribe removes the same object that subscribe
     * added.
     */
    private val refreshObserver = SwitchingObserver(this, 11)

    /** The rows showing a loader until the page is back. */
    val loadingIndexes = LinkedHashSet<Int>()

    fun getViewModel(): TrBookingViewModel = pageViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTrBookingBinding.bind(view)
        bottomButton = binding.trBookingBottomButton
        // Every page emission, whether a first load or a refresh, hides the container's loader and
        // forgets the rows marked as loading.
        pageViewModel.page.observe(viewLifecycleOwner) {
            binding.contentContainer.setLoaderVisibility(false)
            loadingIndexes.clear()
        }
        EventBus.subscribe(RefreshTrBookingPageActionData, refreshObserver)
    }

    override fun onDestroyView() {
        EventBus.unsubscribe(RefreshTrBookingPageActionData, refreshObserver)
        super.onDestroyView()
    }

    /** Drops the loaders of an earlier refresh. */
    fun prepareRefresh() {
        loadingIndexes.clear()
    }

    /**
     * A null list adds nothing, and a repeated index is kept only once, in the order it was first
     * added.
     */
    fun showLoadersAt(indexes: List<Int>?) {
        indexes?.let { loadingIndexes.addAll(it) }
    }

    fun bindBottomContainer(data: BottomContainerData) {
        bottomButton?.text = data.buttonData?.text
        bottomButton?.setOnClickListener(MultiActionClickListener(13, this, data))
    }

    /**
     * Does nothing once the fragment is detached, because activity is then null.
     */
    fun handleClickAction(action: ActionItemData?) {
        activity?.let { DiningClickActions.handleClickAction(action, it) }
    }
}
