/*
 * Builds the pay status screen. It inflates the layout, sets up a single-column grid list with
 * spacing and the status row renderer, creates the view model through a factory tied to this
 * fragment, and asks it for the first page. Rows flow from the view model's list LiveData to an
 * observer bound to this fragment. A refresh-page event from the bus is handled by a second
 * observer, subscribed with the view and unsubscribed in onDestroyView. The init model travels in
 * the arguments bundle set by newInstance, and the host activity receives close requests when it
 * implements the communicator.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import com.zomato.dining.experiences.DiningClickListener
import com.zomato.dining.maps.view.DispatchClickListener
import com.zomato.dining.zomatoPayV3.statusPage.data.BottomContainerData
import com.zomato.chatsdk.chatuikit.rv.viewholders.MultiActionClickListener
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageBottomContainer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.android.zcommons.referralScratchCard.view.RefreshPageEvent
import com.zomato.commons.events.EventBus
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusInitModel
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusVMImpl
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfigurationItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/** The pay status page of a dining order: its rows, reloaded when a scratch card refreshes the page. */
class ZPayDiningStatusFragment : Fragment() {
    /**
     * Read from arguments on each access, so it is null if the fragment was not made through
     * newInstance.
     */
    val initModel: ZPayDiningStatusInitModel?
        get() = arguments?.getSerializable(INIT_MODEL) as? ZPayDiningStatusInitModel

    val adapter = UniversalAdapter(listOf(StatusRowRenderer()))
    var viewModel: ZPayDiningStatusVMImpl? = null
    val presenter = ZPayDiningStatusPresenter(this)
    /** Runs the page's click actions. */
    val statusHandler: ZPayDiningStatusPresenter? get() = presenter
    private val refreshObserver = StatusObserver(this, 0)
    /** The page's rows, hidden while the status animation plays. */
    var contentView: View? = null
    var animationView: View? = null
    /** The bar that slides up over the page once the animation has started. */
    var slideUpView: View? = null
    /**
     * Set in onAttach, and stays null if the host does not implement the communicator.
     */
    var communicator: ZPayDiningStatusCommunicator? = null

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        communicator = context as? ZPayDiningStatusCommunicator
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zpay_dining_status, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.zpay_status_close).setOnClickListener(ClickDispatcher(this, 0))
        val itemProvider = StatusItemProvider(this)
        contentView = view.findViewById(R.id.zpay_status_rv)
        animationView = view.findViewById(R.id.zpay_status_animation)
        slideUpView = view.findViewById(R.id.zpay_status_slide_up)
        view.findViewById<RecyclerView>(R.id.zpay_status_rv).apply {
            layoutManager = SpanLayoutConfigGridLayoutManager(context, object : SpanLayoutConfigGridLayoutManager.SpanLayoutConfigProvider {
                override val spanCount = 1

                // With a span count of 1, both branches give 1, so each row fills the single
                // column.
                override fun getSpanSize(position: Int) = if (itemProvider.getItemAtPosition(position) == null) spanCount else 1
            })
            addItemDecoration(SpacingConfigurationItemDecoration(StatusSpacingProvider(this@ZPayDiningStatusFragment)))
            adapter = this@ZPayDiningStatusFragment.adapter
        }
        // The viewModel field is reassigned on each view creation, while the provider keeps
        // returning the same stored instance for as long as the fragment lives.
        val statusViewModel = ViewModelProvider(this, StatusViewModelFactory(this)).get(ZPayDiningStatusVMImpl::class.java)
        viewModel = statusViewModel
        statusViewModel.rvItemsLD.observe(viewLifecycleOwner, StatusObserver(this, 1))
        EventBus.subscribe(RefreshPageEvent, refreshObserver)
        // The first load is marked as a first visit through the page_visit parameter.
        statusViewModel.loadPage(mapOf("page_visit" to "FIRST"))
    }

    fun bindBottomImage(image: View, data: BottomContainerData) {
        image.setOnClickListener(DispatchClickListener(2, data, this))
    }

    fun bindBottomButton(button: View, data: BottomContainerData) {
        button.setOnClickListener(DiningClickListener(3, data, this))
    }

    fun bindBottomContainer(button: View, data: ZPayDiningStatusPageBottomContainer?) {
        button.setOnClickListener(MultiActionClickListener(15, this, data))
    }

    /**
     * Unsubscribing here pairs with the subscribe in onViewCreated, so a recreated view does not
     * leave an older subscription registered.
     */
    override fun onDestroyView() {
        EventBus.unsubscribe(RefreshPageEvent, refreshObserver)
        super.onDestroyView()
    }

    companion object {
        const val INIT_MODEL = "init_model"

        @JvmStatic
        fun newInstance(initModel: ZPayDiningStatusInitModel) = ZPayDiningStatusFragment().apply {
            arguments = Bundle().apply { putSerializable(INIT_MODEL, initModel) }
        }
    }
}
