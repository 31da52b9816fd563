/*
 * A single callback object implements many unrelated callback interfaces, and the integer kind
 * picked at construction decides what each method does with target. The method the caller invokes
 * chooses the interface, and kind chooses the branch inside it. Each branch casts target to the
 * type it needs, so a kind paired with the wrong target type fails with a ClassCastException at
 * that cast. attachCompleter stores the future's completer, or passes it on, and returns a label
 * string. The other methods trigger reloads, map inputs to results, or forward target to a
 * listener.
 */
package androidx.camera.camera2.internal

import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.application.zomato.pro.planPage.v2.view.ProPlanPageV2Fragment
import com.application.zomato.qrScanner.domain.QrScannerRepository
import com.application.zomato.red.webview.GoldWebViewFragment
import com.application.zomato.tabbed.ZomatoLiveTabsFragment
import com.application.zomato.tabbed.ui.listfetchers.positionallistfetcher.PositionalListFetcher
import com.application.zomato.user.cover.viewmodel.CoverPhotosViewModel
import com.application.zomato.user.profile.beenhere.BeenHereFragment
import com.application.zomato.user.profile.beenhere.BeenHereListFetcher
import com.application.zomato.user.profile.viewModel.FeedListFragmentViewModel
import com.application.zomato.zfe.ZFEDashboardFragment
import com.application.zomato.zfe.ZFEOnboardingFragment
import com.application.zomato.zpl.ZPLFragment
import com.calvizo.calvizoCommonsKit.base.gms.CrystalMapFragment
import com.calvizo.calvizoCommonsKit.base.viewmodel.BaseRvDataHolderImpl
import com.facebook.internal.FeatureManager
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.pelnenix.KYCManager
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.permissions.PermissionDialogConfig
import com.zomato.android.zcommons.permissions.PermissionDialogHelper
import com.zomato.android.zcommons.tabbed.data.SearchSnippetHeaderData
import com.zomato.commons.logging.CrashLogger
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.ui.atomiclib.data.interfaces.RefreshClickListener

/**
 * Shared callback whose behaviour is selected by [kind]; [target] is the object the callback acts on.
 */
class j_2(val target: Any?, val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, androidx.camera.view.q.b_2,
    androidx.arch.core.util.Function<Any?, Any?>, androidx.media3.common.util.ListenerSet.Event<Any>,
    androidx.media3.exoplayer.scheduler.a_2.b_2, SwipeRefreshLayout.OnRefreshListener, RefreshClickListener,
    ActivityResultCallback<Any?>, GoogleMap.OnMarkerClickListener, FeatureManager.Callback,
    SynchronizationGuard.CriticalSection<Any?>, com.google.android.exoplayer2.util.ListenerSet.Event<Any?>,
    com.google.android.exoplayer2.scheduler.a_2.b_2 {

    /**
     * Fixes kind to 28 and makes videoData the target. No invoke branch names 28, so it always
     * takes invoke's else branch.
     */
    constructor(
        eventTime: com.google.android.exoplayer2.analytics.c_2.a_2?,
        videoData: com.google.android.exoplayer2.video.m?
    ) : this(videoData, 28)

    /**
     * Kinds 0 to 4 are handled by name and any other kind falls to the else branch. The future is
     * not completed here: the completer is stored on the target or handed to a runnable, and
     * something else completes it later. The returned string is the label for the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (this.kind) {
            0 -> {
                val owner = this.target as p
                // The completer goes into a runnable run on the owner's executor c. The label is
                // returned at once, before that runnable runs.
                owner.c.execute(l_2(0, owner, completer))
                "updateSessionConfigAsync"
            }

            1 -> {
                (this.target as D.e_2).a = completer
                "waitFor3AResult"
            }

            // Kind 2 takes the checked path in armRelease, not a plain field store.
            2 -> armRelease(completer)
            3 -> {
                val session = this.target as D0
                session.r = completer
                "StartStreamingFuture[session=$session]"
            }

            4 -> {
                val options = this.target as androidx.camera.camera2.interop.d_2
                options.d.execute(androidx.camera.camera2.internal.compat.DispatchRunnable(1, options, completer))
                "addCaptureRequestOptions"
            }

            else -> {
                val reader = this.target as androidx.camera.core.P
                // The completer is written while holding the lock on reader.a, so the write is
                // ordered against any other block that synchronizes on the same object.
                synchronized(reader.a) {
                    reader.k = completer
                    "ProcessingImageReader-close"
                }
            }
        }
    }

    /**
     * Before storing, passes the condition that session.n is null to a check call, with the
     * message shown. A second arm on the same session therefore reaches that check with a false
     * condition before the earlier completer is replaced.
     */
    private fun armRelease(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val session = this.target as CaptureSession

        // The check and the store share one lock on session.a, so no other block holding that lock
        // can set n between them.
        synchronized(session.a) {
            androidx.core.util.f_2.f(
                "Release completer expected to be null",
                session.n == null
            )
            session.n = completer
            return "Release[session=$session]"
        }
    }

    /**
     * Kind 11 refreshes the plan page repository, and every other kind is treated as ZPLFragment.
     * A null repository or viewModel makes the safe call do nothing.
     */
    override fun onRefresh() {
        when (this.kind) {
            11 -> {
                val fragment = this.target as ProPlanPageV2Fragment
                fragment.repository?.refresh()
            }

            else -> {
                val fragment = this.target as ZPLFragment
                fragment.viewModel?.fetchLandingPageApiData()
            }
        }
    }

    /**
     * Kind 7 ignores input and returns null after setting the stream state to STREAMING. Kind 12
     * turns a Resource into overlay data. Every other kind turns header data into location data.
     */
    override fun apply(input: Any?): Any? {
        return when (this.kind) {
            7 -> {
                (this.target as androidx.camera.view.j_2).b(PreviewView.StreamState.STREAMING)
                null
            }

            12 -> {
                // Input must be a non-null Resource, because a null input fails at this cast.
                val resource = input as Resource<*>
                val repository = this.target as QrScannerRepository
                // Every status mutates the same repository.overlayData and returns that object, so
                // successive results share one instance. For example, ERROR while offline gives
                // overlay type 1, size type 1 and NCV type 0.
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        repository.overlayData.setOverlayType(0)
                        repository.overlayData
                    }

                    Resource.Status.ERROR -> {
                        repository.overlayData.setOverlayType(1)
                        val overlayData = repository.overlayData
                        overlayData.setSizeType(1)
                        // NCV type is 1 when the network is available and 0 otherwise.
                        overlayData.setNcvType(if (NetworkUtils.isNetworkAvailable()) 1 else 0)
                        overlayData.setNcvRefreshClickListener(androidx.camera.camera2.interop.c_2(repository, 14))
                        overlayData
                    }

                    Resource.Status.LOADING -> {
                        repository.overlayData.setOverlayType(2)
                        val overlayData = repository.overlayData
                        overlayData.setProgressBarType(1)
                        overlayData.setSizeType(1)
                        overlayData
                    }
                }
            }

            else -> {
                // Null header data returns null without calling toLocationData.
                val data = input as SearchSnippetHeaderData?
                val fragment = this.target as ZomatoLiveTabsFragment
                if (data != null) fragment.toLocationData(data) else null
            }
        }
    }

    /**
     * Returns whatever cleanUp returns, as the critical section's result.
     */
    override fun execute(): Any? {
        return (this.target as com.google.android.datatransport.runtime.scheduling.persistence.d_2).cleanUp()
    }

    /**
     * Target is a file name. Nothing happens unless enabled is true. A report built from that file
     * is passed on only when both its b and c are non-null.
     */
    override fun onCompleted(enabled: Boolean) {
        val fileName = this.target as String
        if (enabled) {
            try {
                val report = com.facebook.internal.instrument.errorreport.a_2(fileName)
                if (report.b != null && report.c != null) {
                    com.facebook.internal.instrument.d_2.g(report.a, report.toString())
                }
            } catch (e: Exception) {
                // Failures while writing the report are ignored.
            }
        }
    }

    /**
     * Kinds 8 and 9 use media3 listener types, and kinds 26 and 27 use exoplayer2 types. Every
     * other kind, including 28 from the secondary constructor, calls s0 and then r0 on an
     * analytics collector.
     */
    override fun invoke(listener: Any) {
        when (this.kind) {
            8 -> (listener as Player.Listener).onMetadata(this.target as Metadata)

            9 -> (listener as androidx.media3.exoplayer.analytics.b_2)
                .q(this.target as androidx.media3.exoplayer.analytics.b_2.a_2)

            26 -> (listener as com.google.android.exoplayer2.Player.Listener).onMediaMetadataChanged(this.target as MediaMetadata)

            27 -> (listener as com.google.android.exoplayer2.Player.Listener).onTrackSelectionParametersChanged(this.target as TrackSelectionParameters)

            else -> {
                val collector = listener as com.google.android.exoplayer2.analytics.c_2
                collector.s0()
                (this.target as com.google.android.exoplayer2.video.m).a
                collector.r0()
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        // A null result makes granted!! throw, and the catch below logs that. True starts KYC, and
        // false shows the camera permission dialog.
        val granted = result as Boolean?
        val fragment = this.target as ZFEOnboardingFragment

        try {
            if (granted!!) {
                val context = fragment.context
                // If the fragment has no context, or kycManagerProvider is null, manager stays
                // null and KYC is skipped without an error.
                val manager: KYCManager? = if (context != null) {
                    fragment.kycManagerProvider?.getKycManager(context)
                } else {
                    null
                }
                if (manager != null) {
                    manager.startKyc(fragment.kycResultLauncher, fragment.USERNAME, fragment.CKYC_UNIQUE_ID)
                }
            } else {
                // Shows the camera permission dialog while the activity is still alive.
                val activity = fragment.activity?.takeIf { !it.isFinishing and !it.isDestroyed }
                if (activity != null) {
                    PermissionDialogHelper.showPermissionDialog(
                        PermissionDialogConfig("android.permission.CAMERA", activity),
                        activity,
                        123,
                        true,
                        null
                    )
                }
            }
        } catch (e: Exception) {
            // Any exception, including the null-result case, is logged instead of propagating to
            // the activity result dispatcher.
            CrashLogger.logException(e)
        }
    }

    /**
     * Kinds 13 and 15 to 19 are handled by name. Any other kind, such as 14, falls to the retry on
     * BaseRvDataHolderImpl.
     */
    override fun onClick(view: View) {
        when (this.kind) {
            13 -> (this.target as GoldWebViewFragment).reloadPage()

            15 -> (this.target as CoverPhotosViewModel).repository.refresh()

            16 -> {
                // The fetcher is typed as PositionalListFetcher, so reload is called through that
                // type.
                val fetcher: PositionalListFetcher = this.target as BeenHereListFetcher
                fetcher.reload()
            }

            17 -> {
                val fragment = this.target as BeenHereFragment
                fragment.listFetcher?.reload()
            }

            18 -> {
                val model = this.target as FeedListFragmentViewModel
                model.loadFeed(model.feedRequest)
            }

            19 -> {
                val fragment = this.target as ZFEDashboardFragment
                fragment.viewModel?.loadDashboard(RequestType.NORMAL, null)
            }

            else -> BaseRvDataHolderImpl.onRetryClick(this.target as BaseRvDataHolderImpl)
        }
    }

    /**
     * Whenever primaryMarkerData is set, the secondary info window is not shown, even if
     * primaryMarker itself is null. Returning true consumes the click, so the map's default marker
     * behaviour does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val fragment = this.target as CrystalMapFragment
        val shown: Unit? = if (fragment.primaryMarkerData != null) {
            fragment.primaryMarker?.showInfoWindow()
            Unit
        } else {
            null
        }

        if (shown == null && fragment.secondaryMarkerData != null) {
            fragment.secondaryMarker?.showInfoWindow()
        }

        return true
    }
}
