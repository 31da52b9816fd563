/*
 * Bundles many unrelated deferred tasks into one Runnable whose behaviour is picked by an integer
 * kind, so a single class can be posted to handlers, executors or timer queues. Each run casts the
 * stored target to the type its kind expects and performs one action: view updates and animations,
 * analytics and advertising-ID reporting, Firebase garbage-collection scheduling and app-start
 * trace building, location caching and GPS snapping checks, and MQTT connect and ping work. Runs
 * share no state apart from the target object itself. Any kind outside 0 to 22 falls through to
 * the MQTT ping path.
 */
package androidx.activity

import android.animation.ValueAnimator
import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.x

import com.application.zomato.R
import com.application.zomato.app.AppDataProvider
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.application.zomato.newRestaurant.view.AnimatorUpdateDispatcher
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.fragment.TabsFragment.TabsAnimatorListener
import com.appsflyer.AFLogger
import com.appsflyer.internal.AFg1cSDK
import com.appsflyer.internal.AFj1vSDK
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.firestore.remote.Stream
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Constants
import com.google.firebase.perf.v1.ApplicationProcessState
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.AppPerfMetric
import com.library.zomato.jumbo2.tables.JumboEvent
import com.library.zomato.ordering.menucart.viewmodels.MenuCartViewModelImpl
import com.zomato.android.locationkit.data.TrimmedLocation
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationCacheHelper
import com.zomato.android.locationkit.utils.LocationFetcher
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.Logger2
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.library.locations.search.recyclerview.views.SearchItemView
import com.zomato.library.locations.tracking.LocationSnappingTracker
import com.zomato.mqtt.ConnectRunnable
import com.zomato.mqtt.ZMqttClient
import com.zomato.mqtt.init.MqttInit
import com.zomato.ui.android.utils.ActivityUtils
import com.zomato.ui.atomiclib.data.overflowindicator.AnimatedDotDashPagerIndicator
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselType3
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

import java.util.ArrayList

import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttToken
import org.json.JSONException

/**
 * Holds one target and one selector, and the two must match. Every branch casts target with an
 * unchecked as, so a wrong pairing throws ClassCastException when run, not when constructed.
 */
class ActionRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * Binds kind 8, so running calls onSuccess on callback. The source argument only selects this
     * overload and is not stored.
     */
    constructor(callback: FetchedAppSettingsManager.a_2, source: com.facebook.internal.j_2) : this(callback, 8)

    override fun run() {
        // Only kind 13 sets this flag. It starts false, so a missing or unreadable is_debug field
        // routes the metric to the normal queue.
        var isDebug = false
        when (kind) {
            0 -> (target as ComponentActivity).invalidateMenu()
            1 -> (target as androidx.media3.exoplayer.source.t).F = true
            2 -> (target as androidx.media3.ui.i_2).o()
            3 -> {
                val activity = target as ResMenuCartActivity
                // Adds the menu fragment under the tag MenuFragment only while shouldLoadMenu is
                // true; otherwise the run does nothing.
                if (activity.shouldLoadMenu) {
                    activity.resMenuViewModel?.getSelectedTabId()
                    ActivityUtils.addFragment(
                        activity.getMenuFragment(), R.id.menu_fragment_container,
                        activity.supportFragmentManager, "MenuFragment"
                    )
                }
            }
            4 -> {
                val fragment = target as TabsFragment
                // The hasAnimatedTabs guard stops the overlay animation from being built again
                // once the tabs have animated. The whole step is skipped when overlayView is null.
                if (!fragment.hasAnimatedTabs) {
                    val view = fragment.overlayView
                    if (view != null) {
                        // Animates an integer from 0 to the overlay's current height over 1000 ms.
                        // A view that has not been laid out yet has height 0, which gives a range
                        // of 0 to 0.
                        val animator = ValueAnimator.ofInt(0, view.height)
                        animator.duration = 1000L
                        animator.addUpdateListener(AnimatorUpdateDispatcher(fragment, 2))
                        animator.addListener(TabsAnimatorListener(fragment))
                        fragment.overlayAnimator = animator
                        // The colour is set and the animator started before the overlay is made
                        // visible.
                        fragment.overlayView?.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_black))
                        fragment.overlayAnimator?.start()
                        fragment.overlayView?.visibility = View.VISIBLE
                    }
                }
            }
            5 -> {
                val context = target as Context
                try {
                    // The stored ID is compared with the fresh one, so an unchanged ID sends no
                    // event when ad tracking is not limited.
                    val savedAdId = BasePreferencesManager.getString("ad_id", "")
                    // getAdvertisingIdInfo is a blocking Play services call and must not run on
                    // the main thread. Any failure it raises is caught and logged below.
                    val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                    val adId = info.getId()
                    // With limit-ad-tracking on, an empty adid event is sent on every run, even
                    // when nothing changed. Otherwise an event is sent only when the ID differs
                    // from the saved one.
                    if (info.isLimitAdTrackingEnabled()) {
                        Jumbo.sendEventWithTag(JumboEvent.createKeyValueEvent("adid", ""), "")
                    } else if (adId != savedAdId) {
                        Jumbo.sendEventWithTag(JumboEvent.createKeyValueEvent("adid", adId), "")
                    }
                    // The saved ID is replaced whenever it changes, whatever the tracking-limit
                    // setting, so the next run compares against the latest value.
                    if (adId != savedAdId) {
                        BasePreferencesManager.putString("ad_id", adId)
                    }
                } catch (e: Exception) {
                    Logger2.logException(e)
                }
            }
            6 -> AFLogger.c(target as Array<AFg1cSDK>)
            7 -> AFj1vSDK.c(target as AFj1vSDK)
            8 -> (target as FetchedAppSettingsManager.a_2).onSuccess()
            9 -> {
                val scheduler = target as com.google.firebase.firestore.local.l_2.a_2
                val garbageCollector = scheduler.b
                val collectTask = androidx.media3.exoplayer.analytics.c_2(6, garbageCollector, scheduler.`this$0`)
                // Queues collection under the label Collect garbage, then reschedules itself with
                // a fresh kind-9 runnable. Each run therefore sets up the next one, and collection
                // repeats for as long as the queue keeps accepting timers.
                garbageCollector.a.i("Collect garbage", collectTask)
                scheduler.c = true
                // Schedule the next garbage collection run.
                scheduler.a.a(
                    AsyncQueue.TimerId.GARBAGE_COLLECTION,
                    com.google.firebase.firestore.local.l_2.d,
                    ActionRunnable(scheduler, 9)
                )
            }
            10 -> {
                val stream = target as com.google.firebase.firestore.remote.a_2
                // Marks the stream Healthy only when c() returns true; otherwise its state is left
                // unchanged.
                if (stream.c()) {
                    stream.i = Stream.State.Healthy
                }
            }
            11 -> (target as com.google.firebase.installations.d_2).c()
            12 -> {
                target as AppStartTrace
                // Builds the top-level app-start trace and then its subtraces. The onCreate
                // subtrace is always added, while onStart and onResume are added only when k is
                // non-null, which is why the list is sized for three.
                val traceBuilder = com.google.firebase.perf.v1.j_2.d0()
                traceBuilder.G(Constants.TraceNames.APP_START_TRACE_NAME.toString())
                traceBuilder.E(target.a().a)
                traceBuilder.F(target.a().b(target.l))
                val subtraces = ArrayList<com.google.firebase.perf.v1.j_2>(3)
                val onCreateBuilder = com.google.firebase.perf.v1.j_2.d0()
                onCreateBuilder.G(Constants.TraceNames.ON_CREATE_TRACE_NAME.toString())
                onCreateBuilder.E(target.a().a)
                onCreateBuilder.F(target.a().b(target.j))
                subtraces.add(onCreateBuilder.w() as com.google.firebase.perf.v1.j_2)
                if (target.k != null) {
                    val onStartBuilder = com.google.firebase.perf.v1.j_2.d0()
                    onStartBuilder.G(Constants.TraceNames.ON_START_TRACE_NAME.toString())
                    onStartBuilder.E(target.j.a)
                    onStartBuilder.F(target.j.b(target.k))
                    subtraces.add(onStartBuilder.w() as com.google.firebase.perf.v1.j_2)
                    val onResumeBuilder = com.google.firebase.perf.v1.j_2.d0()
                    onResumeBuilder.G(Constants.TraceNames.ON_RESUME_TRACE_NAME.toString())
                    onResumeBuilder.E(target.k.a)
                    onResumeBuilder.F(target.k.b(target.l))
                    subtraces.add(onResumeBuilder.w() as com.google.firebase.perf.v1.j_2)
                }
                // y() is called before each write to traceBuilder.b: first the subtrace list is
                // attached, then the session data obtained from r.
                traceBuilder.y()
                com.google.firebase.perf.v1.j_2.N(traceBuilder.b, subtraces)
                val sessionPerf = target.r.a()
                traceBuilder.y()
                com.google.firebase.perf.v1.j_2.P(traceBuilder.b, sessionPerf)
                val appStartTrace = traceBuilder.w()
                // The finished trace is handed to b with FOREGROUND_BACKGROUND as its process
                // state.
                val processState = ApplicationProcessState.FOREGROUND_BACKGROUND
                target.b.c(appStartTrace, processState)
            }
            13 -> {
                val appPerfMetric = target as AppPerfMetric
                try {
                    // Every error after the cast, including non-JSON ones, reaches the Throwable
                    // handler at the end and is logged rather than thrown.
                    val jsonObject = JumboHelper.toJson(appPerfMetric)
                    val tableName = "app_performance_metrics"
                    try {
                        // A malformed is_debug value is logged and leaves isDebug false, so the
                        // metric takes the normal queue path.
                        if (jsonObject.has("is_debug")) {
                            isDebug = jsonObject.getBoolean("is_debug")
                        }
                    } catch (e: JSONException) {
                        Jumbo.logException(e)
                    }
                    if (isDebug) {
                        // Builds a text dump of the table name followed by one key=value line per
                        // field, such as app_performance_metrics and then is_debug=true. Any
                        // failure yields null, and the request build below is skipped.
                        val debugLog: String? = try {
                            val builder = StringBuilder()
                            builder.append(tableName)
                            builder.append("\n")
                            val keys = jsonObject.keys()
                            while (keys.hasNext()) {
                                val key = keys.next()
                                val valueText = jsonObject.get(key).toString()
                                builder.append(key)
                                builder.append("=")
                                builder.append(valueText)
                                builder.append("\n")
                            }
                            builder.toString()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                        // JSON errors while building the request are logged and do not stop
                        // sendDebugEvent below, which runs for every debug metric.
                        if (!TextUtils.isEmpty(debugLog)) {
                            // Jumbo.session is read right after this, so initialization is ensured
                            // first.
                            Jumbo.ensureInitialized()
                            try {
                                val header = JumboHelper.buildHeader(Jumbo.session)
                                val payload = JumboHelper.buildEventPayload(tableName, null as String?, jsonObject)
                                if (jsonObject.has("ename")) {
                                    jsonObject.getString("ename")
                                } else if (jsonObject.has("event_name")) {
                                    jsonObject.getString("event_name")
                                } else if (jsonObject.has("action")) {
                                    jsonObject.getString("action")
                                }
                                JumboHelper.buildRequest(
                                    header, payload,
                                    (Jumbo.session as AppDataProvider).getAppSessionData()
                                ).body.toString()
                            } catch (e: JSONException) {
                                Jumbo.logException(e)
                            }
                        }
                        Jumbo.sendDebugEvent(tableName, null as String?, jsonObject)
                    } else {
                        // Non-debug metrics are queued rather than sent at once.
                        Jumbo.queueEvent(tableName, null as String?, jsonObject)
                    }
                } catch (e: Throwable) {
                    Jumbo.logException(e)
                }
            }
            14 -> (target as MenuCartViewModelImpl).cartRepository.saveCart()
            15 -> {
                val zomatoLocation = target as ZomatoLocation
                // The prompt event is sent only when a tracking callback is registered. The cache
                // write below happens either way.
                if (LocationCacheHelper.trackingCallback != null) {
                    val eventBuilder = JumboEvent.builder()
                    eventBuilder.eventName = "fetch_location_prompt"
                    // With initConfig set, the Gson instance is requested with a fixed app name;
                    // otherwise it is requested with null.
                    val promptAppName = if (LocationCacheHelper.initConfig != null) {
                        // Accessing the communicator fails if it has not been initialized.
                        androidx.core.math.a_2.a
                        "Zomato"
                    } else {
                        null
                    }
                    eventBuilder.payload = BaseGsonParser.getGson(AdapterFactoryTypes.APP, promptAppName)
                        .toJson(zomatoLocation.getLocationPrompt())
                    Jumbo.sendEvent(eventBuilder.build())
                }
                // Copies each listed field into a TrimmedLocation, so only these fields are
                // serialised into the cache.
                val trimmedLocation = TrimmedLocation()
                trimmedLocation.setCityId(zomatoLocation.getCityId())
                trimmedLocation.setLocationId(zomatoLocation.getLocationId())
                trimmedLocation.setCity(zomatoLocation.getCity())
                trimmedLocation.setDeliverySubzoneAliasId(zomatoLocation.getDeliverySubzoneAliasId())
                trimmedLocation.setEntityId(zomatoLocation.getEntityId())
                trimmedLocation.setEntityName(zomatoLocation.getEntityName())
                trimmedLocation.setEntityNameAlias(zomatoLocation.getEntityNameAlias())
                trimmedLocation.setEntityTitle(zomatoLocation.getEntityTitle())
                trimmedLocation.setEntitySubtitle(zomatoLocation.getEntitySubtitle())
                trimmedLocation.setEntityType(zomatoLocation.getEntityType())
                trimmedLocation.setLocationType(zomatoLocation.getLocationType())
                trimmedLocation.setEntityLatitude(zomatoLocation.getEntityLatitude())
                trimmedLocation.setEntityLongitude(zomatoLocation.getEntityLongitude())
                trimmedLocation.setUserDefinedLatitude(zomatoLocation.getUserDefinedLatitude())
                trimmedLocation.setUserDefinedLongitude(zomatoLocation.getUserDefinedLongitude())
                trimmedLocation.setLocationLatitude(zomatoLocation.getLocationLatitude())
                trimmedLocation.setLocationLongitude(zomatoLocation.getLocationLongitude())
                trimmedLocation.setOrderLocation(zomatoLocation.isOrderLocation())
                trimmedLocation.setGoogleSearchEnabled(zomatoLocation.isGoogleSearchEnabled())
                trimmedLocation.setAddressId(zomatoLocation.getAddressId())
                trimmedLocation.setPlace(zomatoLocation.getPlace())
                trimmedLocation.setDisplayTitle(zomatoLocation.getDisplayTitle())
                trimmedLocation.setDisplaySubtitle(zomatoLocation.getDisplaySubtitle())
                trimmedLocation.setLocationAlias(zomatoLocation.getLocationAlias())
                trimmedLocation.setIcon(zomatoLocation.getIcon())
                trimmedLocation.setDistance(zomatoLocation.getDistance())
                trimmedLocation.setDistanceText(zomatoLocation.getDistanceText())
                trimmedLocation.setLat(zomatoLocation.getLat())
                trimmedLocation.setLon(zomatoLocation.getLon())
                trimmedLocation.setShouldRefresh(zomatoLocation.getShouldRefresh())
                trimmedLocation.setPoiStatus(zomatoLocation.getPoiStatus())
                // The flag is raised before the JSON is built and written, so it is already true
                // if serialisation throws.
                LocationCacheHelper.hasCachedLocation = true
                val cacheAppName = if (LocationCacheHelper.initConfig != null) {
                    // Accessing the communicator fails if it has not been initialized.
                    androidx.core.math.a_2.a
                    "Zomato"
                } else {
                    null
                }
                val locationJson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, cacheAppName).toJson(trimmedLocation)
                BasePreferencesManager.putString("cached_zomato_location_v2", locationJson)
                val cityId = trimmedLocation.getCityId()
                // The city id is stored separately as an int only when present. A null id leaves
                // any earlier cached id in place.
                if (cityId != null) {
                    BasePreferencesManager.putInt(cityId.toInt(), "cached_zomato_city_id")
                }
                val city = trimmedLocation.getCity()
                if (city != null) {
                    // Stores the text of the inverse of useMiles, so a city that uses miles is
                    // saved as false.
                    BasePreferencesManager.putString("cached_zomato_is_metric", (!city.useMiles()).toString())
                }
            }
            16 -> {
                val confirmLocationRepo = target as ConfirmLocationRepo
                // Snapping state is cleared first and onSnappingChecked is called last, so every
                // run reports a completed check whether or not a config is applied.
                confirmLocationRepo.clearSnappingState()
                val location: Location? = LocationFetcher.getInstance().locationData.lastLocation
                val accuracy: Int? = location?.accuracy?.toInt()
                val threshold: Int = LocationFetcher.getInstance().getAccuracyThreshold().toInt()
                // Use the GPS accuracy unless it exceeds a non-zero threshold.
                val acceptedAccuracy = if (accuracy != null) {
                    // With threshold 20, an accuracy of 15 is used, while 25 is discarded and
                    // replaced by 20 below. With threshold 0 any accuracy is accepted, and with no
                    // location the threshold itself is used.
                    if (threshold == 0 || accuracy <= threshold) accuracy else null
                } else null
                val snappingAccuracy = acceptedAccuracy ?: threshold
                val gpsSnappingConfig = LocationFetcher.getInstance().locationData.gpsSnappingConfig
                val addAddressConfig = gpsSnappingConfig?.getAddAddressConfig()
                // A config is published only when one matches the accuracy, snapping is enabled,
                // no address is selected and the user has not confirmed the location. In every
                // other case trackSnappingNotApplied is recorded.
                ZomatoLocation.GPSSnappingConfig.findSnappingConfig(snappingAccuracy, addAddressConfig)?.takeIf {
                    confirmLocationRepo.isSnappingEnabled() &&
                        confirmLocationRepo.getSelectedAddress() == null &&
                        !confirmLocationRepo.locationData.isConfirmedByUser()
                }?.let {
                    confirmLocationRepo.snappingConfigLiveData.setValue(it)
                } ?: LocationSnappingTracker.trackSnappingNotApplied()
                confirmLocationRepo.onSnappingChecked()
            }
            17 -> SearchItemView.runPendingUpdate(target as SearchItemView)
            18 -> {
                val view = target as FrameLayout
                // Shifts the layout one full width to the right, then hides it and sets its alpha
                // to zero.
                view.translationX = view.width.toFloat()
                view.visibility = View.GONE
                view.alpha = 0.0f
            }
            19 -> {
                val zMqttClient = target as ZMqttClient
                try {
                    // The listener hears of the request before the lifecycle check and is given
                    // whether the state from x.b() is at least RESUMED. The connect itself runs
                    // only when it is.
                    zMqttClient.listener?.onConnectRequested(
                        zMqttClient.clientConfig,
                        x.b().f.d.isAtLeast(Lifecycle.State.RESUMED)
                    )
                    if (x.b().f.d.isAtLeast(Lifecycle.State.RESUMED)) {
                        MqttInit.eventLogger?.logEvent("CONNECT_REQUEST")
                        // Stores a ConnectRunnable for this client in the a field of the object
                        // returned by the connect call.
                        zMqttClient.getAndroidClient().a(ZMqttClient.getConnectOptions(zMqttClient)).a =
                            ConnectRunnable(zMqttClient)
                    }
                } catch (e: IllegalArgumentException) {
                    // An IllegalArgumentException is reported to the listener and then passed to
                    // handleConnectFailure. Other exceptions propagate out of run.
                    zMqttClient.listener?.onConnectionError(zMqttClient.getAndroidClient().f, e.message, false)
                    zMqttClient.handleConnectFailure()
                }
            }
            20 -> CarouselGalleryView.autoScrollToNext(target as CarouselGalleryView)
            21 -> {
                val card = target as ZV2ResCardCarouselType3
                val spacing = card.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                // A missing curved tag or indicator counts as width 0. Widths come from the last
                // measure pass, so the views need to be measured already.
                val curvedTagWidth = card.curvedTv2?.measuredWidth ?: 0
                val bottomRightTagWidth = card.bottomRightTag.measuredWidth
                val measuredIndicator = card.media.dotsIndicator as? AnimatedDotDashPagerIndicator
                val indicatorWidth = measuredIndicator?.measuredWidth ?: 0
                val screenWidth = ViewUtils2.getScreenWidth()
                // Centre the dots indicator in the width left beside the tags.
                val centredOffset = (screenWidth - (spacing * 2 + (curvedTagWidth +
                    (if (card.resCardData?.imageBottomRightTag == null) 0 else bottomRightTagWidth + spacing)))) /
                    2 - indicatorWidth / 2
                // Example: screen 1080, spacing 16, curved tag 100, bottom-right tag 80 and
                // indicator 60, with the tag present, gives (1080 - (32 + 100 + 96)) / 2 - 30 =
                // 396, and the margin adds 96 for 492. Without the tag the result is (1080 - 132)
                // / 2 - 30 = 444.
                val indicatorMargin = centredOffset +
                    (if (card.resCardData?.imageBottomRightTag != null) bottomRightTagWidth + spacing else 0)
                val indicator = card.media.dotsIndicator as? AnimatedDotDashPagerIndicator
                if (indicator != null) {
                    ViewUtils2.setMargins(indicator, right = indicatorMargin)
                }
            }
            22 -> {
                val vm = target as VideoAllControlsType1VM
                // Runs only when autoHideControls is set. Control state is updated and observers
                // are notified before the alpha fade starts.
                if (vm.autoHideControls) {
                    vm.setControlsShown(false)
                    vm.notifyControlsHidden()
                    vm.getControlsVisibilityHelper()?.animateAlpha(0.0f)
                }
            }
            else -> {
                // Every kind outside 0 to 22 lands here and is treated as a ping sender. A ping is
                // tried only when a is non-null, and any exception from it is passed to comms.e.
                val pingSender = target as org.eclipse.paho.android.service.a_2
                System.currentTimeMillis()
                MqttInit.eventLogger?.logPing(null)
                var pingToken: MqttToken? = null
                val comms = pingSender.a
                if (comms != null) {
                    val pingCallback = org.eclipse.paho.android.service.a_2.b()
                    try {
                        pingToken = comms.i.a(pingCallback)
                    } catch (e: MqttException) {
                        comms.e(e)
                    } catch (e: Exception) {
                        comms.e(e)
                    }
                    // A non-null token returns early, so the second logPing runs only when a is
                    // null or the ping produced no token.
                    if (pingToken != null) {
                        return
                    }
                }
                MqttInit.eventLogger?.logPing(null)
            }
        }
    }
}
