/*
 * Routes many unrelated callback interfaces through one class. Each instance pairs a target object
 * with an integer kind, and most methods cast target to the type their branch expects. Methods
 * with several behaviours switch on kind, so a kind only works with the methods that handle it,
 * and a target of the wrong type fails with a ClassCastException when the callback fires. The
 * methods do several jobs: they store camera future completers under the owner's lock, forward or
 * log Play Services task outcomes, map network Resource values into page data or overlay states,
 * and route click, refresh, cache-progress and player-event callbacks to their view models or
 * listeners.
 */
package androidx.camera.core

import android.content.Context
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.application.zomato.R
import com.application.zomato.appblocker.AppBlockerWebViewDialogFragment
import com.application.zomato.qrScanner.data.BottomSheetCollapsed
import com.application.zomato.qrScanner.data.BottomSheetExpanded
import com.application.zomato.qrScanner.data.QrScanPageNetworkData
import com.application.zomato.qrScanner.data.ZQrScanPageData
import com.application.zomato.red.nitro.unlockflow.viewModel.UnlockFlowViewModel
import com.application.zomato.red.screens.refundMembership.view.ProMembershipRefundSuccessFragment
import com.application.zomato.user.EditProfileCallback
import com.application.zomato.user.EditProfileClickHandler
import com.application.zomato.user.EditProfileRepository
import com.application.zomato.user.cover.model.data.CoverPhotosResponse
import com.application.zomato.user.cover.model.data.ImageSelectionData
import com.application.zomato.user.cover.viewmodel.CoverPhotosViewModel
import com.application.zomato.user.profile.views.ProfileFragment
import com.calvizo.calvizoCommonsKit.base.interaction.constants.CalvizoInteractionSources
import com.calvizo.calvizoCommonsKit.base.viewmodel.BaseApiVMImpl
import com.calvizo.calvizoCommonsKit.ui.interaction.CalvizoSnippetInteractionProvider
import com.facebook.login.LoginClient
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.daldelia.quickdelivery.quickDeliveryCrystalPage.view.tips.viewModel.TipsCartVMImpl
import com.daldelia.quickdelivery.ui.screens.feed.FeedRepository
import com.daldelia.quickdelivery.ui.screens.feed.FeedViewModel
import com.daldelia.quickdelivery.ui.screens.feed.views.FeedFragment
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.tabbed.data.SearchSnippetHeaderData
import com.zomato.android.zcommons.tabbed.location.LocationHeaderUiData
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.restaurantkit.newRestaurant.data.user.EditProfileData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.interfaces.ViewClickListener
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared callback holder: [kind] selects which behaviour an interface method runs against [target].
 */
public class t(val target: Any?, val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, androidx.camera.core.impl.H.a_2,
    androidx.arch.core.util.a_2<Any?, Any?>, androidx.camera.core.impl.utils.futures.a_2, androidx.media3.common.util.l_2.a_2<Any>,
    androidx.media3.datasource.cache.f_2.a_2, ViewClickListener, SwipeRefreshLayout.OnRefreshListener,
    LoginClient.d_2, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent<Any>, com.google.android.exoplayer2.util.ListenerSet.Event<Any>,
    com.google.android.exoplayer2.upstream.cache.c_2.a_2, com.google.android.exoplayer2.source.w.a_2,
    com.google.android.gms.tasks.a_2, com.google.android.gms.tasks.c_2, androidx.core.util.Supplier<Any?> {

    /**
     * Stores the completer on the processor while holding processor.b, so the write is ordered
     * with any other code that synchronizes on that object. The returned string becomes the debug
     * tag that CallbackToFutureAdapter attaches to the future.
     */
    private fun attachYuvToJpegCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val processor = target as androidx.camera.core.internal.j_2
        synchronized(processor.b) {
            processor.i = completer
            return "YuvToJpegProcessor-close"
        }
    }

    /**
     * Marks the fragment as refresh-triggered even when its view model is null. When the view
     * model exists, this also flags the request as a refresh and pushes true through setValue,
     * which LiveData only allows on the main thread. It then reloads the profile with a null
     * argument.
     */
    override fun onRefresh() {
        val fragment = target as ProfileFragment
        fragment.isRefreshTriggered = true
        val viewModel = fragment.viewModel
        if (viewModel != null) {
            viewModel.isRefreshRequest = true
            viewModel.refreshingLiveData.setValue(true)
            viewModel.profileRepository.loadProfile(null)
        }
    }

    /**
     * Drains images from the reader into adp.i, keyed by each image's timestamp. It stops after
     * imageReader.c() images or at the first null, and the whole loop runs under the lock adp.a.
     */
    override fun b(imageReader: androidx.camera.core.impl.H) {
        val adp = target as N
        synchronized(adp.a) {
            // When adp.d is set, nothing is read from the reader at all.
            if (adp.d) {
                return
            }
            var imagesAcquired = 0
            var image: J?
            do {
                // An IllegalStateException from d() is logged and treated like a null image, so
                // the loop ends instead of the exception propagating.
                try {
                    image = imageReader.d()
                } catch (ignored: IllegalStateException) {
                    M.f(3, M.g("MetadataImageReader"))
                    image = null
                }
                // For example, with a bound of 4 where the third d() returns null, the loop exits
                // after two inserts.
                if (image == null) break
                imagesAcquired++
                adp.i.put(image.v0().getTimestamp(), image)
                // Runs after each insert, so adp.k() sees the entry just added. A second image
                // with an equal timestamp replaces the earlier one under that key.
                adp.k()
            } while (image != null && imagesAcquired < imageReader.c())
        }
    }

    /**
     * Builds a new wrapper around the target on every call, so no instance is shared between
     * callers.
     */
    override fun c(): com.google.android.exoplayer2.source.w {
        return com.google.android.exoplayer2.source.a_2(target as com.google.android.exoplayer2.extractor.i_2)
    }

    /**
     * Kinds 0, 2 and 3 have their own branches. Every other kind, including 1, takes the else
     * branch and needs target to be an androidx.camera.view.x.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            0 -> {
                val adp = target as u
                // The completer is written under adp.g, so code locking the same object sees a
                // consistent value.
                synchronized(adp.g) {
                    adp.j = completer
                    return "CaptureProcessorPipeline-close"
                }
            }

            // Publishes the completer through the AtomicReference so another thread can complete
            // the future later. set overwrites any completer stored before.
            2 -> {
                (target as AtomicReference<Any?>).set(completer)
                return "startRecording"
            }

            3 -> {
                return attachYuvToJpegCompleter(completer)
            }

            else -> {
                (target as androidx.camera.view.x).k.set(completer)
                // The else branch stores the completer into the AtomicReference-style field k with
                // set, replacing whatever it held.
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * Kind 25 handles a Crashlytics report-send task and returns a Boolean. Every other kind
     * copies the task outcome into target's TaskCompletionSource and returns null.
     */
    override fun f(p0: Task<*>): Any? {
        when (kind) {
            25 -> {
                val result = p0
                if (result.isSuccessful) {
                    // On success the report's file is deleted. The method returns true whether or
                    // not the delete works; only the log level differs, 3 after a delete and 5
                    // when it fails.
                    val report = result.result as CrashlyticsReportWithSessionId
                    val logger = com.google.firebase.crashlytics.internal.f_2.c
                    logger.a(3)
                    val reportFile: File = report.c()
                    if (reportFile.delete()) {
                        reportFile.getPath()
                        logger.a(3)
                    } else {
                        reportFile.getPath()
                        logger.a(5)
                    }
                    return true
                } else {
                    // A failed task leaves the file in place, logs at level 5 and returns false.
                    val logger = com.google.firebase.crashlytics.internal.f_2.c
                    result.exception
                    logger.a(5)
                    return false
                }
            }

            else -> {
                val adp = target as TaskCompletionSource<Any?>
                // A successful task's result, even a null one, becomes the source's result. A
                // failed task with a non-null exception sets that exception. A cancelled task is
                // neither successful nor carries an exception, so it leaves the source untouched.
                if (p0.isSuccessful) {
                    adp.setResult(p0.result)
                } else if (p0.exception != null) {
                    adp.setException(p0.exception as Exception)
                }
                return null
            }
        }
    }

    /**
     * Ignores input and returns the future produced by target.d.g().
     */
    override fun apply(input: Any?): com.google.common.util.concurrent.ListenableFuture<*> {
        return (target as androidx.camera.view.j_2).d.g()
    }

    /**
     * Each kind reads the argument as a different type: CameraX for kind 4, a camera provider for
     * kind 5, SearchSnippetHeaderData for kind 15, and Resource for kind 12 and the default
     * branch.
     */
    override fun apply_2(cameraxCameraId: Any?): Any? {
        when (kind) {
            4 -> {
                // Writes the CameraX instance into field e of the shared provider f and passes
                // target, as a Context, to b_2.a. It then returns that same provider, so the next
                // chained step receives it.
                val cameraX = cameraxCameraId as CameraX
                val provider = androidx.camera.lifecycle.c_2.f
                provider.e = cameraX
                androidx.camera.core.impl.utils.b_2.a(target as Context)
                return provider
            }

            5 -> {
                // The provider is assigned to controller.i before controller.d(null) runs, so d
                // can read it. The branch yields null.
                val cameraProvider = cameraxCameraId as androidx.camera.lifecycle.c_2
                val controller = target as androidx.camera.view.d_2
                controller.i = cameraProvider
                controller.d(null)
                return null
            }

            12 -> {
                val dataR = cameraxCameraId as Resource<*>
                // Only a SUCCESS resource with non-null data produces page data. Loading, error
                // and null data all return null.
                if (dataR.status === Resource.Status.SUCCESS) {
                    val data = dataR.data as QrScanPageNetworkData?
                    if (data != null) {
                        val scanPageData = ZQrScanPageData()
                        val headerData = data.headerData
                        // A null headerData still produces a title object, built from null text in
                        // white.
                        scanPageData.headerTitle = ZTextData.create(
                            15, headerData?.pageTitle, null, null, null, null, null, 0, R.color.sushi_white
                        )
                        scanPageData.headerButtonData = data.headerData?.rightButtons
                        val bottomSheetData = data.bottomSheetData
                        if (bottomSheetData != null) {
                            val stateItems = bottomSheetData.stateItems
                            if (stateItems != null) {
                                // Items are matched by type. A collapsed item fills the collapsed
                                // title in grey 700 and the collapsed text field. An expanded item
                                // fills the expanded title in grey 600, its text field and its
                                // button. If two items share a type, the later one wins, and items
                                // of other types are skipped.
                                for (item in stateItems) {
                                    if (item is BottomSheetCollapsed) {
                                        scanPageData.sheetCollapsedTitle = ZTextData.create(
                                            26, item.collapsedTitle, null, null, null, null, null, 0,
                                            R.color.sushi_grey_700
                                        )
                                        scanPageData.sheetCollapsedTextField = item.collapsedTextField
                                        continue
                                    }
                                    if (item is BottomSheetExpanded) {
                                        scanPageData.sheetExpandedTitle = ZTextData.create(
                                            23, item.expandedTitle, null, null, null, null, null, 0,
                                            R.color.sushi_grey_600
                                        )
                                        scanPageData.sheetExpandedTextField = item.expandedTextField
                                        scanPageData.sheetExpandedButtonData = item.expandedButton
                                    }
                                }
                            }
                        }
                        // Tracking data is taken from the raw network data only after every
                        // display field is set, just before returning.
                        scanPageData.extractAndSaveBaseTrackingData(data)
                        return scanPageData
                    }
                }
                return null
            }

            15 -> {
                // A null header maps to null. Otherwise the fourth argument is always null, and
                // every location field comes out null when locationHeaderData is null.
                val data = cameraxCameraId as SearchSnippetHeaderData?
                if (data != null) {
                    // Missing buttons fall back to null through getSafely. The first two entries
                    // fill the two icon slots, and any further entries are ignored.
                    return LocationHeaderUiData(
                        data.rightButtons?.let { ListUtils.getSafely(0, it) } as IconData?,
                        data.rightButtons?.let { ListUtils.getSafely(1, it) } as IconData?,
                        data.image,
                        null,
                        data.locationHeaderData?.title,
                        data.locationHeaderData?.subtitle,
                        data.locationHeaderData?.leftImage,
                        data.locationHeaderData?.shouldHideBottomDashLine,
                        data.locationHeaderData?.locationTag,
                        data.locationHeaderData?.tagFadeOutTime,
                        data.locationHeaderData?.contentDescription,
                        data.image?.overlayAnimation
                    )
                }
                return null
            }

            else -> {
                // Maps a cover-photo Resource into the view model's overlay and adapter state. It
                // returns the same Resource unchanged, so a chained caller still sees the original
                // status and data.
                val dataR = cameraxCameraId as Resource<*>
                val dataM = target as CoverPhotosViewModel
                val status = dataR.status
                val data = dataR.data
                // Branches on the enum ordinal, so reordering the Resource.Status constants
                // changes which branch runs. Ordinals above 2 do nothing.
                when (status.ordinal) {
                    0 -> {
                        // Each photo is copied with its id, url and isSet flag. A null response or
                        // null list yields an empty list, which is still handed to the adapter.
                        val afterList = ArrayList<ImageSelectionData>()
                        val coverResponse = data as CoverPhotosResponse?
                        if (coverResponse != null) {
                            val beforeList = coverResponse.coverPhotos
                            if (beforeList != null) {
                                for (next in beforeList) {
                                    val rData = ImageSelectionData(next.id, next.url, next.isSet)
                                    afterList.add(rData)
                                }
                            }
                        }
                        val overlay = NitroOverlayData()
                        // postValue delivers to observers later on the main thread, while setData
                        // runs at once. The adapter can therefore hold the list before observers
                        // see overlay type 0 or dataLoaded true.
                        overlay.setOverlayType(0)
                        dataM.overlayLiveData.postValue(overlay)
                        dataM.dataLoadedLiveData.postValue(java.lang.Boolean.valueOf(true))
                        dataM.getAdapter().setData(afterList)
                    }

                    1 -> {
                        val coverResponse = data as CoverPhotosResponse?
                        val coverPhotoList = coverResponse?.coverPhotos
                        // When ObjectUtils.isEmpty reports no photos, this posts overlay type 1 at
                        // size 1, with a refresh listener built from dataM and 15. When photos
                        // exist, it posts a no-content overlay instead. That overlay's content
                        // type is 1 if a network is available and 0 otherwise, and its refresh
                        // listener is built from dataM and 9.
                        if (ObjectUtils.isEmpty(coverPhotoList)) {
                            val overlayData: NitroOverlayData = NitroOverlayData()
                            overlayData.setSizeType(1)
                            overlayData.setOverlayType(1)
                            overlayData.setNcvRefreshClickListener(
                                androidx.camera.camera2.internal.j_2(
                                    dataM,
                                    15
                                )
                            )
                            dataM.overlayLiveData.postValue(overlayData)
                        } else {
                            val noContentViewData = NoContentViewData()
                            val noNetworkOverlayData = NitroOverlayData()
                            noNetworkOverlayData.sizeType = 1
                            noNetworkOverlayData.overlayType = 1
                            noContentViewData.noContentType = if (NetworkUtils.isNetworkAvailable()) 1 else 0
                            noNetworkOverlayData.noContentViewData = noContentViewData
                            noNetworkOverlayData.ncvRefreshClickListener =
                                androidx.camera.core.impl.u(dataM, 9)
                            dataM.overlayLiveData.postValue(noNetworkOverlayData)
                        }
                    }

                    2 -> {
                        val coverResponse = data as CoverPhotosResponse?
                        val coverPhotoList = coverResponse?.coverPhotos
                        // Only an empty list posts overlay type 2. When photos exist, this status
                        // posts nothing.
                        if (ObjectUtils.isEmpty(coverPhotoList)) {
                            val overlayData: NitroOverlayData = NitroOverlayData()
                            overlayData.setSizeType(1)
                            overlayData.setOverlayType(2)
                            dataM.overlayLiveData.postValue(overlayData)
                        }
                    }

                    else -> {}
                }
                return dataR
            }
        }
    }

    /**
     * The view argument is never read. Each listed kind calls into its own target, and any
     * unlisted kind casts target to TipsCartVMImpl and reloads the cart.
     */
    override fun onClick(view: View?) {
        when (kind) {
            11 -> {
                val dialog = target as AppBlockerWebViewDialogFragment
                dialog.onButtonClick()
            }

            13 -> {
                val viewModel = target as UnlockFlowViewModel
                viewModel.interaction.onRetry()
            }

            14 -> {
                val fragment: ProMembershipRefundSuccessFragment = target as ProMembershipRefundSuccessFragment
                val viewModel = fragment.viewModel
                // A null view model makes the click do nothing.
                if (viewModel != null) {
                    viewModel.repository.fetchData()
                }
            }

            16 -> {
                val repository = (target as EditProfileClickHandler).repository
                val status = repository.resource.status
                // A new request starts only when the resource is neither SUCCESS nor LOADING, for
                // example after an error. LOADING is set before the call is enqueued, so a second
                // click during the request is ignored.
                if (status != Resource.Status.SUCCESS && status != Resource.Status.LOADING) {
                    val data: EditProfileData = EditProfileRepository.buildEditProfileData(null)
                    repository.updateResource(Resource.loading(data))
                    val callback = EditProfileCallback(repository)
                    // The request runs asynchronously, and its callback is built around the same
                    // repository.
                    repository.call.enqueue(callback)
                }
            }

            19 -> {
                val an = target as BaseApiVMImpl
                an.onRetry()
            }

            else -> {
                val adpXVMImpl = target as TipsCartVMImpl
                adpXVMImpl.loadCart()
            }
        }
    }

    /**
     * The passed task is not read. The target future is cancelled with mayInterruptIfRunning
     * false, so a run already in progress is allowed to finish.
     */
    override fun i(task: Task<*>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Creates a new FeedViewModel on every call, with a fresh repository and an interaction
     * provider tagged with the FEED source, and binds it to target as the fragment.
     */
    override fun get(): Any? {
        return FeedViewModel(FeedRepository(), CalvizoSnippetInteractionProvider(CalvizoInteractionSources.FEED), target as FeedFragment)
    }

    /**
     * Both kinds compute the same percentage. It is -1.0 when requestLength is -1 or 0, which also
     * avoids dividing by zero; otherwise it is bytesCached * 100 / requestLength. For example, 250
     * of 1000 bytes gives 25.0.
     */
    override fun a(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        when (kind) {
            10 -> {
                val rData = (target as androidx.media3.exoplayer.offline.h_2).e
                if (rData != null) {
                    val downloadFraction =
                        if (requestLength == -1L || requestLength == 0L) -1.0f else (bytesCached * 100F / requestLength)
                    val downloadListener = rData as androidx.media3.exoplayer.offline.e_2.d_2
                    downloadListener.c.a = bytesCached
                    downloadListener.c.b = downloadFraction
                    // A message is sent only when requestLength differs from the cached i. The
                    // 64-bit length is split into its high and low 32-bit halves for the two int
                    // arguments; for example, 5000000000 becomes 1 and 705032704.
                    if (requestLength != downloadListener.i) {
                        downloadListener.i = requestLength
                        // When f is null no message is sent, but i has already been updated, so
                        // the same length will not trigger a message later.
                        downloadListener.f?.obtainMessage(
                            10, (requestLength shr 32).toInt(), requestLength.toInt(), downloadListener
                        )?.sendToTarget()
                    }
                }
            }

            else -> {
                val rData = (target as com.google.android.exoplayer2.offline.i_2).e
                if (rData != null) {
                    val downloadFraction =
                        if (requestLength == -1L || requestLength == 0L) -1.0f else (bytesCached * 100F / requestLength)
                    // The exoplayer2 path passes length, fraction and cached bytes to b rather
                    // than writing fields directly.
                    val downloadListener = rData as com.google.android.exoplayer2.offline.d_2.d_3
                    downloadListener.b(requestLength, downloadFraction, bytesCached)
                }
            }
        }
    }

    /**
     * Wraps the raw FlagSet in Player.Events and delivers it with target as the reporting player.
     */
    override fun invoke(player: Any, events: FlagSet) {
        val playerAdp = player as Player.Listener
        val eventsAdp = Player.Events(events)
        playerAdp.onEvents(target as Player, eventsAdp)
    }

    /**
     * Kind 8 passes the metadata N read through the target's this$0, and kind 9 calls d on the
     * listener with target. Every other kind reports target's F as a player error.
     */
    override fun invoke(playerAdp: Any) {
        when (kind) {
            8 -> {
                val metadata = (target as androidx.media3.exoplayer.J.b_2).`this$0`.N
                (playerAdp as androidx.media3.common.Player.Listener).onMediaMetadataChanged(metadata)
            }

            9 -> {
                (playerAdp as androidx.media3.exoplayer.analytics.b_2)
                    .d(target as androidx.media3.exoplayer.analytics.b_2.a_2)
            }

            else -> {
                val playerAdpIlegalStateErr = target as com.google.android.exoplayer2.y
                (playerAdp as Player.Listener).onPlayerError(playerAdpIlegalStateErr.F)
            }
        }
    }
}
