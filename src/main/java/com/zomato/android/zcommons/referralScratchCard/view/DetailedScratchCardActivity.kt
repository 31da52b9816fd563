/*
 * Shows one scratch card full screen over a dark scrim, loading it from the intent or by id
 * through a view model, and observing that model's LiveData to drive the overlay, loading, error
 * and bottom-card views. Overlay data reaches setupOverlayContainer, which arms the scratch view's
 * reveal listener once the overlay image has loaded. A reveal fades the scratch layer and passes
 * the end action to handleActionItem, which also handles actions from the view model and card
 * taps. A successful API action replaces the card data and marks the card redeemed, which onStop
 * then reports on the event bus. Touches go to a gesture detector only while no overlay awaits
 * scratching, and touches inside the scratch view are forwarded to it in its own coordinates.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.application.zomato.R
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.baseinterface.ViewModelInterface
import com.zomato.android.zcommons.baseinterface.ViewModelInterfaceProvider
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.databinding.DetailedScratchCardBinding
import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.android.zcommons.genericbottomsheet.GenericBottomSheetListener
import com.zomato.android.zcommons.genericlisting.view.ClickDispatchListener
import com.zomato.android.zcommons.init.CommonsInit
import com.zomato.android.zcommons.init.CommonsKit
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.referralScratchCard.RefreshPageData
import com.zomato.android.zcommons.referralScratchCard.ScratchCardService
import com.zomato.android.zcommons.referralScratchCard.data.DetailedScratchCardData
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardRepo
import com.zomato.android.zcommons.referralScratchCard.domain.DetailedScratchCardViewModel
import com.zomato.android.zcommons.referralScratchCard.domain.ScratchCardRepo
import com.zomato.android.zcommons.referralScratchCard.domain.ScratchCardViewModelBase
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.utils.ClickActionApiOnTapExecutionHelper
import com.zomato.android.zcommons.referralScratchCard.view.RefreshPageEvent
import com.zomato.android.zcommons.utils.ScratchCardRedeemEvent
import com.zomato.commons.events.BusEvent
import com.zomato.commons.events.EventBus
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.ResponseCallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.lifecycle.observeLiveData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicLibInit
import com.zomato.ui.atomiclib.utils.ListUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutItemCountConfig
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteractionProvider
import com.library.zomato.ordering.home.getSnippetRenderers
import com.library.zomato.ordering.zomatoAwards.fab.ViewClickDispatcher
import com.zomato.ui.lib.utils.applyGradient
import com.zomato.zimageloader.ZImageLoader

import java.io.Serializable
import java.lang.ref.WeakReference

import kotlinx.coroutines.Q
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DetailedScratchCardActivity : BaseAppCompactActivity(), GenericBottomSheetListener, ViewModelInterfaceProvider {

    companion object Launcher {
        /**
         * Both colours are resolved once, when the companion is first initialized, so every
         * instance shares the same values.
         */
        val scrimColor = ResourceUtils.getColor(
            R.color.color_black_alpha_ninety
        )

        /**
         * Used by setupOverlayContainer when ViewUtils2.getColor returns null for the overlay's
         * ColorData.
         */
        val fallbackBackgroundColor = Color.parseColor("#3A2777")

        /**
         * The extra keys must match what the activity reads back; onCreate reads "init_model" with
         * getSerializableExtra and a safe cast, so InitModel must stay Serializable.
         */
        fun createIntent(context: Context, model: InitModel?, commonsKitTag: String): Intent {
            val intent = Intent(context, DetailedScratchCardActivity::class.java)
            intent.putExtra("init_model", model)
            intent.putExtra("KeyCommonsTag", commonsKitTag)
            return intent
        }

        /**
         * For each non-null view: when showing, it becomes visible and scales from half size to
         * full around its centre over 500 ms, but only if animation is requested and it was not
         * already VISIBLE; otherwise alpha is set to 1. When hiding, it turns INVISIBLE, keeping
         * its layout space, and its alpha goes to 0, animated or at once. Example: a GONE view
         * with isVisible = true and animation = true becomes visible and scales from 0.5 to 1.
         */
        fun animateViewsVisibility(isVisible: Boolean, animation: Boolean, vararg views: View?) {
            views.forEach {
                val currentState = it?.visibility
                if (isVisible) {
                    it?.isVisible = true

                    if (animation && (currentState == null || currentState != View.VISIBLE)) {
                        val scaleAnimation = ScaleAnimation(
                            0.5f, 1f, 0.5f, 1f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                        )
                        scaleAnimation.duration = 500
                        it?.animation = scaleAnimation
                    } else {
                        it?.alpha = 1.0f
                    }
                } else {
                    it?.visibility = View.INVISIBLE

                    if (animation) {
                        it?.animate()?.alpha(0f)
                    } else {
                        it?.alpha = 0.0f
                    }
                }
            }
        }
    }

    /**
     * onCreate reads this in three cases: data present means it is used directly; data null with
     * an id means the card is fetched by id and src; both null means nothing is loaded.
     */
    class InitModel(
        val id: Int?,
        val src: String?,
        val data: DetailedScratchCardData? = null
    ) : Serializable

    /**
     * Assigned in onCreate before any observer or listener is set; shimmerStartRunnable and
     * clearShimmer read it, so neither may run before onCreate inflates it.
     */
    lateinit var binding: DetailedScratchCardBinding

    private var initModel: InitModel? = null
    private var adapter: UniversalAdapter? = null
    private var viewModel: ScratchCardViewModelBase? = null
    private var gestureDetector: GestureDetectorCompat? = null

    /**
     * True while an overlay with an end action is waiting to be scratched. It blocks the gesture
     * detector in onTouchEvent and the fling and tap handlers. It is cleared on reveal or when the
     * overlay has no image.
     */
    private var overlayShowing = false
    /**
     * Read only in onSingleTapUp, cast to V2ImageTextSnippetDataType40, for its click action and
     * tracking.
     */
    private var snippetData: Any? = null
    private var shimmerAnimation: TranslateAnimation? = null

    /**
     * Set together by a successful API action in handleActionItem and read only by onStop to post
     * the refresh event that carries that action.
     */
    private var hasRedeemed = false
    private var redeemedAction: Any? = null

    // viewmodel and repo
    private val repoLazy = lazy<ScratchCardRepo> {
        // Built on first access in onCreate, where the view model factory needs it, using a
        // service made with the network config for currentTag.
        DetailedScratchCardRepo(
            RetrofitHelper.createService(ScratchCardService::class.java, CommonsKit.getNetworkConfig(currentTag))
        )
    }

    private val shimmerDuration = 1800L

    /**
     * Posted with a 700 ms delay by setupOverlayContainer. clearShimmer removes any pending post,
     * so a cleared shimmer cannot start later. If shimmerAnimation is already null when this runs,
     * only the visibility changes.
     */
    private val shimmerStartRunnable = Runnable {
        binding.tvShimmer.isVisible = true
        shimmerAnimation?.let {
            binding.tvShimmer.startAnimation(it)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Called before super.onCreate so the entry transition uses the fast fades.
        overridePendingTransition(R.anim.fade_in_fast, R.anim.fade_out_fast)
        super.onCreate(bundle)
        binding = DetailedScratchCardBinding.inflate(layoutInflater)

        // The view model comes from ViewModelProvider, so it survives configuration changes. It is
        // kept as the base type, and the factory receives the repository.
        viewModel = ViewModelProvider(
            this,
            DetailedScratchCardViewModel.Factory(repoLazy.value)
        )[DetailedScratchCardViewModel::class.java]
        setContentView(binding.root)

        // The safe cast leaves initModel null for a missing or foreign extra; the when below then
        // matches no branch and nothing is loaded.
        initModel = intent.getSerializableExtra("init_model") as? InitModel

        // Data takes priority: when both id and data are present, the data is used and no fetch
        // happens.
        when {
            initModel?.data == null && initModel?.id != null -> viewModel?.fetchScratchCard(
                initModel?.id,
                initModel?.src
            )

            initModel?.data != null -> viewModel?.setScratchCardData(initModel?.data)
        }

        // startMeter is passed as isReveal, which turns the shimmer on, and endClickAction becomes
        // the action handled on reveal.
        viewModel?.getOverlayData()?.let {
            it.observeLiveData(
                this,
                Observer {
                    it?.let { astlocSnippetData ->
                        setupOverlayContainer(
                            astlocSnippetData.bgImage,
                            astlocSnippetData.bgTitle1,
                            astlocSnippetData.bgColor,
                            astlocSnippetData.startMeter,
                            astlocSnippetData.endClickAction
                        )
                    }
                }
            )
        }

        // Actions pushed by the view model take the same path as reveal and card-tap actions.
        viewModel?.getActionItemData()?.let {
            it.observeLiveData(
                this,
                Observer {
                    it?.let {
                        handleActionItem(actionData = it)
                    }
                }
            )
        }

        viewModel?.getLoadingState()?.let {
            it.observeLiveData(
                this,
                Observer {
                    it?.let {
                        BaseNitroOverlay.showProgressBar(this, it)
                    }
                }
            )
        }

        viewModel?.getOverlayVisibility()?.let {
            it.observeLiveData(
                this,
                Observer {
                    // Null and false both hide the container.
                    binding.overlayContainer.isVisible = it == true
                }
            )
        }

        viewModel?.nitroOverlayLD?.observeLiveData(
            this,
            Observer {
                it?.let {
                    BaseNitroOverlay.addOverlayView(this, it)
                }
            }
        )

        viewModel?.getNoNetworkState()?.let {
            it.observeLiveData(
                this,
                Observer {
                    it?.let {
                        BaseNitroOverlay.showNoNetworkState(this, it)
                    }
                }
            )
        }

        viewModel?.getErrorData()?.let {
            it.observeLiveData(
                this,
                Observer {
                    // Assigned even when null, unlike the progress and no-network observers above,
                    // which skip null values.
                    binding.nitroOverlay.errorData = it
                }
            )
        }

        viewModel?.getBottomCardData()?.let {
            it.observeLiveData(
                this,
                Observer {
                    // Any emission, including null, enables the button.
                    binding.button.isEnabled = true
                    ViewUtils2.setTextData(binding.subtitle, it?.descriptionTitle)
                }
            )
        }

        // setting up UI
        binding.rootLayout.setBackgroundColor(scrimColor)
        // The top button exits directly, while the fling, tap and bottom-sheet paths all call
        // closeButton.callOnClick, so they go through its ViewClickDispatcher.
        binding.closeButtonTop.setOnClickListener { onBackPressed() }
        binding.closeButton.setOnClickListener(ViewClickDispatcher(this, 9))
        binding.button.setOnClickListener(ClickDispatchListener(this, 2))

        ViewUtils2.setCornerRadius(ResourceUtils.getDimension(R.dimen.sushi_spacing_base), 0, binding.bottomCardView)

        // Every snippet renderer shares one interaction provider bound to this activity and
        // currentTag.
        val list = getSnippetRenderers(
            object : SnippetInteractionProvider(this, currentTag) {}
        )
        adapter = UniversalAdapter(list)

        // The lambda returns a config of 2 when its argument is 1, and 1 for any other value.
        val manager = SpanLayoutConfigGridLayoutManager(this, itemCount = { SpanLayoutItemCountConfig(if (it == 1) 2 else 1) })
        binding.bottomCardRv.layoutManager = manager
        binding.bottomCardRv.adapter = adapter

        gestureDetector = GestureDetectorCompat(
            this,
            object : GestureDetector.SimpleOnGestureListener() {

                // Returning true from onDown keeps GestureDetector tracking the gesture, so fling
                // and tap callbacks can fire.
                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // Only a downward drag counts, and velocity is ignored; a missing start event
                    // counts as y = 0. Example: y 200 to 800 gives 600 > 500 and closes; 800 to
                    // 200 gives -600 and is ignored.
                    if (e2.y - (e1?.y ?: 0f) > 500) {
                        if (!overlayShowing) {
                            binding.closeButton.callOnClick()
                            return true
                        }
                    }
                    return false
                }

                // Outcomes: while the overlay is showing, the tap is not consumed. Otherwise, a
                // tap on the card with a snippet click action is tracked and handled without
                // closing, and any other tap, inside or outside the card, closes.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    if (!overlayShowing) {
                        val viewBounds = Rect()
                        binding.cardView.getGlobalVisibleRect(viewBounds)
                        // The tap point is checked against the card's bounds as it is. With
                        // bounds (40, 200)-(680, 900), a tap at (100, 300) is inside the card.
                        if (viewBounds.contains(
                                e.x.toInt(), e.y.toInt()
                            )
                        ) {
                            (snippetData as? V2ImageTextSnippetDataType40?)?.clickAction?.let {
                                // The click is tracked before the action is handled.
                                AtomicLibInit.provider?.getTrackingProvider()?.let { tracking ->
                                    tracking.trackClick(snippetData as? V2ImageTextSnippetDataType40)
                                }
                                handleActionItem(actionData = it)
                                return true
                            }
                            binding.closeButton.callOnClick()
                        } else {
                            binding.closeButton.callOnClick()
                        }
                        return true
                    } else {
                        return false
                    }
                }
            }
        )

        // "page_success" is tracked only for data passed in the intent; fetched cards are not
        // tracked here.
        initModel?.data?.let {
            AtomicLibInit.provider?.getTrackingProvider()?.let { tracking ->
                tracking.trackEvent(it, "page_success")
            }
        }
    }

    /**
     * Runs from the reveal listener armed in setupOverlayContainer. Clearing overlayShowing first
     * lets gestures work again. The listener is removed at the end, so a repeated callback cannot
     * handle the action twice.
     */
    private fun onScratchRevealed(actionData: ActionItemData?) {
        overlayShowing = false
        binding.scratchview.animate().setDuration(300).alpha(0.0f)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {

                }

                override fun onAnimationEnd(p0: Animator) {
                    // Hidden only after the 300 ms fade, so it stops taking touches and space once
                    // it is fully transparent.
                    binding.scratchview.isVisible = false
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationStart(p0: Animator) {

                }
            }).start()

        // With animation data, a non-empty URL loads and plays the Lottie view, while a null or
        // empty URL hides it. Without animation data the Lottie view is left as it was.
        viewModel?.getRevealImage()?.animationData?.let {
            it.url?.takeIf { url -> url.isNotEmpty() }?.let { url ->
                binding.lottieAnimationView.setAnimationFromUrl(url)
                binding.lottieAnimationView.isVisible = true
                binding.lottieAnimationView.playAnimation()
            } ?: let {
                binding.lottieAnimationView.isVisible = false
            }
        }

        viewModel?.getScratchCardData()?.let {
            AtomicLibInit.provider?.getTrackingProvider()?.let { tracking ->
                tracking.trackEvent(it, "scratch")
            }
        }

        handleActionItem(actionData)
        binding.scratchview.setRevealListener(null)
    }

    /**
     * The route is chosen by the type of the inner action data. An API call runs with a weak
     * reference to the activity; on success the response is parsed into a card container and
     * stored, pages are refreshed, the card is marked redeemed and a redeem event is posted. A
     * bottom sheet hides the page and shows the sheet. Everything else, including null, goes to
     * the click-action handler for currentTag.
     */
    private fun handleActionItem(actionData: ActionItemData?) {
        val data = actionData?.actionData
        when {
            data is ApiCallActionData -> {
                ClickActionApiOnTapExecutionHelper.executeApiCall(
                    currentTag,
                    data,
                    object : ResponseCallback<Any> {
                        override fun onFailure(e: Throwable?) {
                        }

                        override fun onSuccess(response: Any) {
                            // The TypeToken keeps the generic container type that Gson needs to
                            // deserialize.
                            val type = object : TypeToken<DetailedScratchCardData.Container>() {}.type
                            val res = try {
                                val gson = BaseGsonParser.getGson(
                                    AdapterFactoryTypes.APP,
                                    CommonsInit.communicator.getGsonParserKey()
                                )
                                // The response is turned into a JSON tree and read back as the
                                // container. A response that is not a JSON object makes
                                // asJsonObject throw, which the catch turns into null.
                                gson.fromJson<Any>(gson.toJsonTree(response).asJsonObject, type)
                            } catch (e: Exception) {
                                io.valnetra.c_2.g?.logException(e)
                                null
                            }
                            // A failed parse stores null card data in the view model.
                            viewModel?.setScratchCardData((res as DetailedScratchCardData.Container?)?.response)

                            // The refresh runs before the redeemed flags are set, with a single
                            // refresh entry.
                            CommonsInit.communicator.resolveActionItem(
                                ActionItemData(
                                    "refresh_pages",
                                    actionData = arrayListOf(
                                        RefreshPagesData("crystal")
                                    )
                                ), null
                            )
                            // These flags take effect only in onStop.
                            hasRedeemed = true
                            redeemedAction = data

                            GlobalScope.launch(Q.a) {
                            }

                            // Posted at once on success, separately from the refresh event that
                            // onStop posts later.
                            EventBus.post(
                                BusEvent(
                                    ScratchCardRedeemEvent
                                )
                            )
                        }
                    },
                    weakReference = WeakReference(ViewUtils2.getActivity(this))
                )
            }

            data is GenericBottomSheetData -> {
                // The whole page is hidden so only the sheet shows; dismissing it then closes the
                // activity through onBottomSheetDismissed.
                binding.rootLayout.isVisible = false
                BaseGenericBottomSheet.newInstance(
                    data,
                    currentTag
                ).show(supportFragmentManager, "GenericBottomSheetV2")
            }

            else -> CommonsKit.getClickActionHandler(
                currentTag
            )?.handleClickAction(
                actionData,
                this,
                flowType = FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER
            )
        }
    }

    /**
     * With no image, the overlay is hidden, its type reset to 0 and gestures re-enabled, and
     * nothing else runs. With an image, the overlay shows, and the reveal listener is armed only
     * after the image loads and the container lays out, so scratching cannot reveal before then; a
     * failed load never arms it. A true isReveal starts the shimmer.
     */
    fun setupOverlayContainer(
        image: ImageData?,
        title1: ZTextData?,
        background: ColorData?,
        isReveal: Boolean?,
        action: ActionItemData?
    ) {
        if (image == null) {
            overlayShowing = false
            binding.overlayContainer.isVisible = false
            binding.nitroOverlay.setOverlayType(0)
        } else {
            // With a null action the overlay is visible, but taps and flings still work.
            overlayShowing = action != null
            binding.overlayContainer.visibility = View.VISIBLE
            ViewUtils2.setImageData(
                binding.overlayImage,
                image,
                imagesLoadedCallback = object : ZImageLoader.ImageLoadingListener {
                    override fun onLoadingStarted() {}

                    override fun onLoadingComplete(view: View?, bitmap: Bitmap?) {
                        ViewUtils2.runAfterLayout(binding.overlayContainer) {
                            binding.scratchview.setRevealListener { onScratchRevealed(action) }
                        }
                    }

                    override fun onLoadingFailed(view: View?, e: Exception?, errors: List<Throwable>?) {}
                }
            )

            ViewUtils2.setTextData(binding.overlayTitle, title1)
            // overlayTitle2 gets the same text but is made INVISIBLE below, so it takes the same
            // space without being drawn.
            ViewUtils2.setTextData(binding.overlayTitle2, title1)

            binding.overlayTitle2.visibility = View.INVISIBLE

            val backgroundColor = ViewUtils2.getColor(this, background) ?: fallbackBackgroundColor
            binding.overlayTitle.setBackgroundColor(backgroundColor)

            // The gradient runs from transparent to translucent white and is applied on every
            // call, whether or not the shimmer runs.
            binding.tvShimmer.applyGradient(
                intArrayOf(
                    ContextCompat.getColor(this, R.color.color_transparent),
                    ContextCompat.getColor(this, R.color.color_white_with_alpha_forty)
                ),
                GradientDrawable.Orientation.LEFT_RIGHT
            )

            if (isReveal == true) {
                // Clearing first keeps repeated overlay updates from stacking pending runnables or
                // animations.
                clearShimmer()

                // The shimmer moves only horizontally, from -0.2 to 1.2 of the parent width. In a
                // 1000 px parent it goes from -200 to +1200 px, entering off-screen left and
                // leaving right. fillAfter holds the end position until onAnimationEnd clears it,
                // so the sweep runs once per update.
                shimmerAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, -0.2f,
                    Animation.RELATIVE_TO_PARENT, 1.2f,
                    Animation.RELATIVE_TO_PARENT,
                    0f,
                    Animation.RELATIVE_TO_PARENT, 0f
                )
                shimmerAnimation?.fillAfter = true
                shimmerAnimation?.duration = shimmerDuration

                binding.tvShimmer?.postDelayed(
                    shimmerStartRunnable,
                    700L
                )

                shimmerAnimation?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        clearShimmer()
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
            } else {
                clearShimmer()
            }
        }
    }

    private fun clearShimmer() {
        // The pending runnable is removed first so it cannot restart the animation after clearing.
        // Every step tolerates nothing running, so this can be called at any time after onCreate.
        binding.tvShimmer?.removeCallbacks(shimmerStartRunnable)
        binding.tvShimmer?.isVisible = false

        shimmerAnimation?.cancel()

        binding.tvShimmer?.clearAnimation()

        shimmerAnimation?.setAnimationListener(null)
        shimmerAnimation = null
    }

    override fun onBackPressed() {
        // Every exit routed here, including the top close button, reports RESULT_OK.
        setResult(Activity.RESULT_OK)
        ListUtils2.finishActivity(this)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out_fast)
    }

    override fun getViewModel(): ViewModelInterface? {
        // Null until onCreate assigns it.
        return viewModel
    }

    override fun onDataMapChanged(hashMap: LinkedHashMap<Int, Pair<Int, Any>>) {

    }

    override fun onBottomSheetDismissed(dismissed: Boolean, item: GenericBottomSheetData?) {
        // Any dismissal, whatever its arguments, closes through closeButton.
        binding.closeButton.callOnClick()
    }

    override fun onActionItemSelected(actionData: ActionItemData?) {

    }

    override fun onStop() {
        super.onStop()
        // hasRedeemed is never reset, so every stop after redemption posts the event again,
        // including stops that do not finish the activity.
        if (hasRedeemed) {
            EventBus.post(
                BusEvent(
                    RefreshPageEvent,
                    RefreshPageData(
                        "refresh_event_card_scratched", redeemedAction as? ApiCallActionData
                    )
                )
            )
        }
    }

    /**
     * Set once a touch is forwarded to the scratch view and cleared on ACTION_UP. While it is set
     * the gesture detector is skipped, so a scratch stroke is not read as a fling or tap.
     */
    private var touchInProgress = false

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return false
        // Cleared before the check, so the UP that ends a stroke also reaches the gesture
        // detector.
        if (event.action == MotionEvent.ACTION_UP) {
            touchInProgress = false
        }

        if (!overlayShowing && !touchInProgress) {
            // Because onDown returns true, a DOWN that reaches the detector ends here, so the
            // scratch view may first see a later event; the isFirstTouch check below rewrites that
            // event as ACTION_DOWN.
            if (gestureDetector?.onTouchEvent(event) == true) {
                return true
            }
        }

        // Touches inside the scratch view are handed to it in its own coordinates
        val viewBounds = Rect()
        binding.scratchview.getGlobalVisibleRect(viewBounds)

        return if (viewBounds.contains(
                event.x.toInt(), event.y.toInt()
            )
        ) {
            // The copy leaves the original event unchanged and is shifted by the rectangle's
            // top-left. Example: with left 40 and top 300, a touch at (140, 500) becomes (100,
            // 200).
            val transformedEvent = MotionEvent.obtain(event)
            transformedEvent.setLocation(
                event.x - viewBounds.left,
                event.y - viewBounds.top
            )
            if (binding.scratchview.isFirstTouch) {
                transformedEvent.action = MotionEvent.ACTION_DOWN
            }
            touchInProgress = true
            binding.scratchview.onTouchEvent(transformedEvent)
            true
        } else {
            // Touches outside the scratch view get the default handling.
            super.onTouchEvent(event)
        }
    }

}
