/*
 * Runs the cart page. The fragment makes its own CartFragmentViewModel in onCreate, then in
 * onViewCreated sets up the list and the back and checkout buttons and attaches a handler to each
 * of the view model's event streams, all tied to the view's lifecycle. Only after every observer
 * is in place does it pass its arguments to the view model and call start, so anything start emits
 * finds its handler. A page opened with a height fraction also queues a deferred task on the view.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.library.zomato.ordering.home.bounceback.DeferredTaskRunnable
import com.library.zomato.ordering.menucart.repo.UpdateCartData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The cart page: it observes its view model's event streams through the cart's handlers.
 */
class CartFragment : BaseCartFragment() {
    /**
     * Kept as a plain public field so Java code can reach it without a getter; it stays null until
     * onCreate runs.
     */
    @JvmField
    var viewModel: CartFragmentViewModel? = null

    /**
     * Hands the base class and its helpers, such as CartLocationHelper, this same view model
     * instance, or null before onCreate.
     */
    override fun cartViewModel(): CartFragmentViewModel? = viewModel

    /** The share of the screen the cart takes when shown as a sheet (argument [ARG_HEIGHT_FRACTION]). */
    val heightFraction: Float get() = arguments?.getFloat(ARG_HEIGHT_FRACTION, 1f) ?: 1f

    fun getContentView(): View = contentView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the model outlives a configuration change. It is made here,
        // before onViewCreated, which needs it.
        viewModel = ViewModelProvider(this)[CartFragmentViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = getViewModel()
        // Sets the layout manager before the adapter, because a RecyclerView without one can't lay
        // out its rows.
        getRecyclerView().layoutManager = LinearLayoutManager(view.context)
        getRecyclerView().adapter = getCartAdapter()
        view.findViewById<View>(R.id.cart_back_button).setOnClickListener(DispatchingClickListener(this, 0))
        view.findViewById<View>(R.id.cart_checkout_button).setOnClickListener { vm.placeOrder() }
        // The observers below use the view's lifecycle, not the fragment's. They are removed when
        // the view is destroyed, so a re-created view doesn't add a second set.
        val owner = viewLifecycleOwner
        // Each handler below is built once and captured by its lambda, so every emission goes to
        // the same object.
        val actionItemHandler = ActionItemHandler(this)
        val cartRefreshHandler = CartRefreshHandler(this)
        val makeOrderCancelDismiss = MakeOrderCancelDismissLambda(this)
        val cartSheetDismiss = CartSheetDismissLambda(this)
        val deeplinkAction = DeeplinkActionLambda(this)
        val openCartSheet = OpenCartSheetLambda(this)
        val specialInstructions = SpecialInstructionsLambda(this)
        val oosRecommendation = CartOosRecommendationLambda(this)
        val duplicateAnimation = DuplicateAnimationObserver(this)
        val noCvvFlowShow = NoCvvFlowShowLambda(this)
        val premiumCheckoutShow = PremiumCheckoutShowLambda(this)
        val premiumCheckoutState = PremiumCheckoutStateLambda(this)
        val premiumCheckoutResume = PremiumCheckoutResumeLambda(this)
        vm.resolveActionLiveData.observe(owner, Observer(ActionClickHandler(this)))
        vm.actionItemLiveData.observe(owner) { actionItemHandler(it) }
        vm.activityResultLiveData.observe(owner, Observer(ActivityResultHandler(this)))
        vm.backPressLiveData.observe(owner, Observer(BackPressHandler(this)))
        vm.cancelDialogLiveData.observe(owner, Observer(CancelDialogHandler(this)))
        vm.cancelDialogV2LiveData.observe(owner, Observer(CancelDialogV2Handler(this)))
        vm.dismissMakeOrderCancelLiveData.observe(owner) { makeOrderCancelDismiss.invoke(it) }
        vm.cartCallbackLiveData.observe(owner, Observer(CartCallbackHandler(this)))
        vm.cartDialogLiveData.observe(owner, Observer(CartDialogHandler(this)))
        vm.cartEmptyLiveData.observe(owner, Observer(CartEmptyHandler(this)))
        vm.cartLocationLiveData.observe(owner, Observer(CartLocationHandler(this)))
        vm.cartMessageLiveData.observe(owner, Observer(CartMessageHandler(this)))
        // Each value is cast to UpdateCartData, so a value of another type throws here. Its list
        // is copied into a fresh ArrayList before setRecentItems gets it.
        vm.curatedCartLiveData.observe(owner) { vm.setRecentItems(ArrayList((it as UpdateCartData).list)) }
        // cartRefreshHandler also serves cartUpdateLiveData below, so a refresh and an update get
        // the same handling.
        vm.cartRefreshedLiveData.observe(owner) { cartRefreshHandler(it) }
        val delayedRedraw = HandlerPostLambda(this)
        // A second observer on cartRefreshedLiveData, so each refresh runs both cartRefreshHandler
        // and this lambda.
        vm.cartRefreshedLiveData.observe(owner) { delayedRedraw.invoke(it) }
        vm.cartUpdateLiveData.observe(owner) { cartRefreshHandler(it) }
        vm.dismissSheetLiveData.observe(owner) { cartSheetDismiss.invoke(it) }
        vm.overlayTypeLiveData.observe(owner, Observer(OverlayTypeHandler(this)))
        vm.listVisibilityLiveData.observe(owner, Observer(OverlayVisibilityUpdater(this)))
        vm.refreshCartLiveData.observe(owner, Observer(RefreshCartHandler(this)))
        vm.reloadCartLiveData.observe(owner, Observer(ReloadCartOnTrue(this)))
        vm.reloadLiveData.observe(owner, Observer(ReloadHandler(this)))
        vm.calculateCartStatusLiveData.observe(owner, Observer(ResourceStatusHandler(this)))
        vm.startLiveData.observe(owner, Observer(StartRunnableHandler(this)))
        vm.openUriLiveData.observe(owner, Observer(UriHandler(this)))
        vm.customCartPopupLiveData.observe(owner, Observer(CustomCartPopupHandler(this)))
        vm.deeplinkActionLiveData.observe(owner) { deeplinkAction.invoke(it) }
        vm.goldActionLiveData.observe(owner, Observer(GoldActionHandler(this)))
        vm.goldCardLiveData.observe(owner, Observer(GoldCardHandler(this)))
        vm.goldElementLiveData.observe(owner, Observer(GoldElementHandler(this)))
        vm.goldPlanLiveData.observe(owner, Observer(GoldPlanHandler(this)))
        vm.openCartSheetLiveData.observe(owner) { openCartSheet.invoke(it) }
        vm.paymentFailureLiveData.observe(owner, Observer(PaymentFailureHandler(this)))
        vm.paymentNotApplicableLiveData.observe(owner, Observer(PaymentNotApplicableHandler(this)))
        vm.specialInstructionResultLiveData.observe(owner, Observer(SpecialInstructionsHandler(this)))
        vm.specialInstructionsV2LiveData.observe(owner) { specialInstructions.invoke(it) }
        vm.tooltipLiveData.observe(owner, Observer(TooltipHandler(this)))
        vm.oosRecommendationLiveData.observe(owner) { oosRecommendation.invoke(it) }
        vm.locationSearchLiveData.observe(owner, Observer(LocationHandler(this)))
        val newUserLocation = NewUserLocationLambda(this)
        vm.newUserLocationLiveData.observe(owner) { newUserLocation.invoke(it) }
        val cookingInstructions = CookingInstructionsTracker(this)
        vm.itemInstructionsLiveData.observe(owner) { cookingInstructions.invoke(it) }
        vm.checkoutButtonStateLiveData.observe(owner, Observer(CartCheckoutButtonHandler(this)))
        vm.duplicateAnimationLiveData.observe(owner) { duplicateAnimation.invoke(it) }
        vm.noCvvFlowLiveData.observe(owner) { noCvvFlowShow.invoke(it) }
        vm.premiumCheckoutLiveData.observe(owner) { premiumCheckoutShow.invoke(it) }
        vm.premiumCheckoutStateLiveData.observe(owner) { premiumCheckoutState.invoke(it) }
        vm.premiumCheckoutResumeLiveData.observe(owner) { premiumCheckoutResume.invoke(it) }
        val orderSuccess = CartOrderSuccessObserver(this)
        vm.orderSuccessLiveData.observe(owner) { orderSuccess.invoke(it) }
        // Falls back to an empty Bundle, so the view model always gets a non-null bundle. It is
        // set before start runs.
        vm.bundleArgs = arguments ?: Bundle()
        // Called last, once every stream has its observer.
        vm.start()
        // Runs only when the height fraction argument is present. view.post puts the task on the
        // view's message queue, so it runs after onViewCreated returns.
        if (arguments?.containsKey(ARG_HEIGHT_FRACTION) == true) view.post(DeferredTaskRunnable(2, this, view))
    }

    companion object {
        /**
         * Argument key for heightFraction, which reads 1f when the key is absent.
         */
        const val ARG_HEIGHT_FRACTION = "height_fraction"
    }
}
