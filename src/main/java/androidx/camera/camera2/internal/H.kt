/*
 * Adapts one object to many unrelated callback interfaces: the constructor captures kind, owner
 * and payload, and each override casts owner and payload to the types its interface needs, then
 * forwards the work. Those three values are the only state, and no override changes them. An H
 * built for one interface throws ClassCastException if it is called through another whose casts do
 * not fit. Only attachCompleter reads kind: 0 registers a capture callback on a builder, and any
 * other value runs a full ImageCapture still-capture submission.
 */
package androidx.camera.camera2.internal

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.widget.NestedScrollView
import com.application.zomato.R
import com.application.zomato.red.webview.GoldWebViewFragment
import com.application.zomato.red.webview.WebViewDismissListener
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.android.gms.maps.GoogleMap
import com.google.firebase.firestore.core.Query
import com.google.firebase.firestore.model.MutableDocument
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment
import com.library.zomato.ordering.zomatoAwards.data.NavigationData
import com.zomato.android.zcommons.dialogs.Showcase
import com.zomato.android.zcommons.dialogs.ShowcaseViewObject
import com.zomato.appupdate.helpers.AppUpdateTracker
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.v3.views.CrystalMapFragmentV3
import com.zomato.crystal.view.CrystalMapView
import com.zomato.crystal.view.MapTouchWrapper
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.NewUserLocationViewModel
import com.zomato.library.locations.newuser.ui.fragments.viewmodel.impl.NewUserLocationViewModelImpl
import com.zomato.loginkit.helpers.FacebookAuthCallback
import com.zomato.loginkit.helpers.FacebookAuthResult
import com.zomato.loginkit.model.FailureReason
import com.zomato.ui.android.utils.ActivityUtils
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.zdatakit.utils.Utils
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Collections

/**
 * Shared callback for several listeners; [owner] and [payload] are the captured values,
 * [kind] picks the branch where one interface serves more than one caller.
 */
class H(val kind: Int, val owner: Any?, val payload: Any?) :
    CallbackToFutureAdapter.Resolver<Void>,
    androidx.camera.core.impl.H.a_2,
    com.application.zomato.red.utils.Listener,
    com.facebook.internal.q.b_2,
    com.google.firebase.firestore.util.e_2<Any, Boolean>,
    NestedScrollView.OnScrollChangeListener,
    com.google.android.gms.tasks.d_2,
    GoogleMap.OnCameraIdleListener,
    MapTouchWrapper.TouchListener,
    com.zomato.ui.atomiclib.data.interfaces.ViewClickListener,
    GraphRequest.d_2 {

    /**
     * The document passes if the query in owner matches it; the payload set is checked only when
     * it does not, and it is searched by the document's a.
     */
    override fun apply(p: Any): Boolean {
        val s = p as MutableDocument
        return if ((owner as Query).d(s)) true else (payload as Set<Any>).contains(s.a)
    }

    /**
     * The incoming result is ignored; the listener in payload is always called with owner, cast to
     * U.
     */
    override fun b(result: androidx.camera.core.impl.H) {
        val source = owner as androidx.camera.core.U
        (payload as androidx.camera.core.impl.H.a_2).b(source)
    }

    override fun onTouchEvent(ev: MotionEvent) {
        val crystalMapView = owner as CrystalMapView
        val touchListener = payload as MapTouchWrapper.TouchListener
        // The overlay is made visible before the touch is forwarded, so every touch reveals it
        // whatever the wrapped listener does with the event.
        crystalMapView.overlayView.visibility = View.VISIBLE
        touchListener.onTouchEvent(ev)
    }

    override fun onScrollChange(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val fragment = owner as ZomatoAwardsFragment
        // getLocationOnScreen fills x and y, so rect[1] is the anchor's top on screen; if the
        // anchor is null, rect stays zero and so does the compared y.
        val rect = IntArray(2)
        val textViewInToolbar = fragment.toolbarAnchorView
        textViewInToolbar?.getLocationOnScreen(rect)
        // A missing container counts as bottom 0. Example: anchor at y 300 and container bottom
        // 200 gives the expanded styling; anchor at y 150 gives the collapsed styling.
        if (rect[1] >= ((fragment.toolbarContainer?.bottom) ?: 0)) {
            fragment.toolbarIconStart?.setTextColor(fragment.expandedIconColor)
            fragment.toolbarIconEnd?.setTextColor(fragment.expandedIconColor)
            fragment.toolbarTitle?.setTextColor(ResourceUtils.getColor(R.color.sushi_white))
            // When expanded, the title is hidden and the overlay is fully opaque.
            fragment.toolbarTitle?.alpha = 0.0f
            fragment.toolbarOverlay?.alpha = 1.0f
            // The refresh runs only while the fragment is attached and its activity is neither
            // finishing nor destroyed.
            if (fragment.isAdded) {
                fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    ActivityUtils.refresh(it)
                }
            }
            fragment.toolbarContainer?.setBackgroundColor(ResourceUtils.getColor(R.color.color_transparent))
        } else {
            fragment.toolbarIconStart?.setTextColor(fragment.collapsedIconColor)
            fragment.toolbarIconEnd?.setTextColor(fragment.collapsedIconColor)
            fragment.toolbarTitle?.setTextColor(ResourceUtils.getColor(R.color.sushi_white))
            // When collapsed, the title is shown again, but the overlay alpha is left as it was
            // last set.
            fragment.toolbarTitle?.alpha = 1.0f
            if (fragment.isAdded) {
                fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                    ActivityUtils.refresh(it)
                }
            }
            // The background comes from bgColorData in the payload's NavigationData; red is used
            // when there is no context or no resolved colour.
            fragment.toolbarContainer?.let {
                it.setBackgroundColor(
                    fragment.context?.resolveColor(
                        payload?.let { pc -> (pc as NavigationData).bgColorData }
                    ) ?: ResourceUtils.getColor(R.color.sushi_color_red)
                )
            }
        }
    }

    /**
     * The returned string only labels the future that the adapter builds.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
        when (kind) {
            0 -> {
                // In this branch the completer is handed to J, so J decides when the future
                // finishes.
                val callback = J(completer)
                (payload as CaptureConfig.Builder).b(callback)
                return "submitStillCapture"
            }
            else -> {
                val imageCapture = owner as ImageCapture
                val request = payload as ImageCapture.g_2
                // A listener wrapping the completer is registered on z before any capture request
                // is built.
                imageCapture.z.h(
                    androidx.camera.camera2.interop.c_2(completer, 2),
                    androidx.camera.core.impl.utils.executor.a_2.d()
                )
                // o is filled lazily under its own lock, so concurrent captures create H() at most
                // once.
                synchronized(imageCapture.o) {
                    if (imageCapture.o.get() == null) {
                        imageCapture.o.set(imageCapture.H())
                    }
                }
                androidx.camera.core.M.a("ImageCapture")
                val captureConfigs = ArrayList<Any?>()
                // The labelled run block lets each validation failure return a failed future
                // without leaving attachCompleter, so the completer is still wired up below.
                val future: com.google.common.util.concurrent.ListenableFuture<*> = run submit@{
                    val bundle: androidx.camera.core.impl.r
                    val tagBundleKey: String?
                    if (imageCapture.A != null) {
                        bundle = imageCapture.F(androidx.camera.core.s.a())
                        // With A set, more than one stage needs w, and the stage count may not
                        // exceed v. Example: v of 2 and 3 stages gives a failed future.
                        if (imageCapture.w == null && (bundle as androidx.camera.core.s.a_2).a.size > 1) {
                            return@submit androidx.camera.core.impl.utils.futures.h_2.a_2<Void>(
                                IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages.")
                            )
                        }
                        if ((bundle as androidx.camera.core.s.a_2).a.size > imageCapture.v) {
                            return@submit androidx.camera.core.impl.utils.futures.h_2.a_2<Void>(
                                IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size")
                            )
                        }
                        imageCapture.A.j(bundle)
                        tagBundleKey = imageCapture.A.o
                    } else {
                        bundle = imageCapture.F(androidx.camera.core.s.a())
                        // Without A, only a bundle with one stage is accepted.
                        if ((bundle as androidx.camera.core.s.a_2).a.size > 1) {
                            return@submit androidx.camera.core.impl.utils.futures.h_2.a_2<Void>(
                                IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.")
                            )
                        }
                        tagBundleKey = null
                    }
                    // One CaptureConfig is built per stage, starting from the template values in
                    // t, the surfaces in y.f and the extra E_2.
                    for (stage in (bundle as androidx.camera.core.s.a_2).a) {
                        val builder = CaptureConfig.Builder()
                        val captureConfig = imageCapture.t
                        builder.c = captureConfig.c
                        builder.c(captureConfig.b)
                        builder.a(Collections.unmodifiableList(imageCapture.y.f))
                        builder.a.add(imageCapture.E_2)
                        // The rotation and h options are set only for JPEG output, from the
                        // request's a and b.
                        if (imageCapture.f.b() == ImageFormat.JPEG) {
                            // Rotation is only requested when the device has no rotation-option quirk.
                            if (androidx.camera.core.internal.compat.quirk.a_2.a.b(ImageCaptureRotationOptionQuirk::class.java) == null) {
                                builder.b.D(CaptureConfig.g, request.a)
                            }
                            builder.b.D(CaptureConfig.h, request.b)
                        }
                        // The stage's own b is applied after the template's.
                        builder.c(stage.a().b)
                        // Only when A is set, the tag key is mapped to the stage's id, which
                        // matches each image to its stage.
                        if (tagBundleKey != null) {
                            builder.f.a.put(tagBundleKey, stage.getId())
                        }
                        // D is added last, before each config is collected.
                        builder.b(imageCapture.D)
                        captureConfigs.add(builder.d())
                    }
                    // The configs go to b().d with n and p, and the result is mapped through w0 on
                    // executor a; the block yields that mapped future.
                    androidx.camera.core.impl.utils.futures.e_2.h(
                        imageCapture.b().d(captureConfigs, imageCapture.n, imageCapture.p),
                        w0(C(1), 1),
                        androidx.camera.core.impl.utils.executor.a_2.a()
                    )
                }
                // G receives the outcome together with the completer, and runs on s_2.
                androidx.camera.core.impl.utils.futures.e_2.a(
                    future,
                    androidx.camera.core.G(imageCapture, completer),
                    imageCapture.s_2
                )
                // The cancellation listener is given the submit future, so it can act on that
                // future when the caller cancels.
                completer.addCancellationListener(
                    androidx.appcompat.app.j_2(future, 2),
                    androidx.camera.core.impl.utils.executor.a_2.a()
                )
                // Labels the future, as in the kind 0 branch.
                return "takePictureInternal"
            }
        }
    }

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        val fragment = owner as GoldWebViewFragment
        val showcaseViewObject = payload as ShowcaseViewObject
        // Nothing is shown once the activity is invalid; a null bitmap still produces a dialog,
        // only with no drawable.
        if (Utils.isActivityInvalid(fragment.activity)) {
            return
        }
        fragment.context?.let {
            val showcase = Showcase.createDialog(
                it,
                bitmap?.let { btm -> BitmapDrawable(ResourceUtils.appContext.resources, btm) },
                showcaseViewObject
            )
            showcase.show()
            // The dismiss listener is attached after show, with the fragment and 0.
            showcase.setOnDismissListener(
                WebViewDismissListener(fragment, 0)
            )
        }
    }

    override fun f(response: JSONObject?, responseGraph: GraphResponse?) {
        val callback = owner as FacebookAuthCallback?
        if (responseGraph == null || response == null || responseGraph.c != null) {
            if (responseGraph == null) {
                callback?.onAuthFailure(FailureReason.NULL_GRAPH_REQUEST_RESPONSE)
            } else if (response == null) {
                callback?.onAuthFailure(FailureReason.NULL_GRAPH_REQUEST_JSON)
            } else {
                callback?.onFacebookError(responseGraph.c?.i)
            }
        } else if (callback != null) {
            // A missing id field does not fail the login; the id argument is then empty.
            val id = if (response.has("id")) response.getString("id") else ""
            val graphResponse = response.toString()
            // A current access token with e is required here, because the non-null assertion
            // throws otherwise.
            val tokenString = AccessToken.b_2.b()?.e!!
            // The token's b is sent to the callback as a JSON array string.
            val permissions = JSONArray(AccessToken.b_2.b()?.b).toString()
            callback.onAuthSuccess(FacebookAuthResult(id, graphResponse, tokenString, permissions))
        }
    }

    /**
     * The failure is tracked with the payload map as metadata; with a null owner nothing is
     * recorded.
     */
    override fun i(e: Exception) {
        val metadata = payload as HashMap<String, Any>
        (owner as AppUpdateTracker?)?.track("APP_UPDATE_INFO_FAILED", e, metadata)
    }

    override fun onCameraIdle() {
        val crystalMapFragmentV3 = owner as CrystalMapFragmentV3
        val runnable = payload as Runnable
        // Each idle event posts a new g_2 with a 300 ms delay on the fragment's handler; earlier
        // posts are not removed.
        crystalMapFragmentV3.handler.postDelayed(
            com.google.android.exoplayer2.video.spherical.g_2(27, crystalMapFragmentV3, runnable),
            300
        )
    }

    /**
     * A click always loads the page described by the payload's PageLoadData.
     */
    override fun onClick(v: View) {
        (owner as NewUserLocationViewModelImpl).loadPage(payload as NewUserLocationViewModel.PageLoadData)
    }
}
