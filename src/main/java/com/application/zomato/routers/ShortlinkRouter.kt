/*
 * Receives external deep links and share intents, chooses the screen they point to, starts it and
 * usually finishes itself. onCreate stores the launch intent and marks send actions as shares.
 * Links tagged zsource=facebook go to handleFacebookLink; everything else goes to
 * handleIncomingIntent. handleIncomingIntent sends view links to routePath and shares to
 * handlePhotoShare, then records deeplink tracking. routePath splits the path into pathType,
 * pathId and pathSubtype fields. Helpers such as buildTrackingBundle, openCollection and openHome
 * read those fields later, so routePath must fill them before any of these helpers runs.
 */
package com.application.zomato.routers

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.application.zomato.R
import com.application.zomato.collections.v14.models.CollectionBundleDataClass
import com.application.zomato.collections.v14.views.CollectionDetailsActivity
import com.application.zomato.gallery.ZGallery
import com.application.zomato.newRestaurant.NewRestaurantActivity
import com.application.zomato.newRestaurant.view.ResMenuCartActivity
import com.application.zomato.newRestaurant.view.SinglePostPage
import com.application.zomato.pro.homepage.view.ProHomePageActivity
import com.application.zomato.pro.homepage.view.ProHomePageInitModel
import com.application.zomato.qrScanner.view.QrCaptureActivity
import com.application.zomato.routers.handlers.GoToPathHandler
import com.application.zomato.search.events.EventListActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.user.bookmarks.NitroBookmarksActivity
import com.application.zomato.user.profile.views.UserProfileActivity
import com.application.zomato.zomatoPayV3.ZomatoPayClient
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboDeeplinkTracker
import com.library.zomato.ordering.common.CommonLib
import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartInitModel
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartActivity
import com.library.zomato.ordering.dine.history.orderDetails.data.DineHistoryInitModel
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderActivity
import com.library.zomato.ordering.dine.history.timeline.data.DineTimelineInitModel
import com.library.zomato.ordering.dine.history.timeline.view.DineTimelineActivity
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusActivity
import com.library.zomato.ordering.dine.paymentStatus.view.DinePaymentStatusInitModel
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewActivity
import com.library.zomato.ordering.dine.tableReview.view.DineTableReviewInitModel
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeActivity
import com.library.zomato.ordering.dine.welcome.view.DineWelcomeInitModel
import com.library.zomato.ordering.menucart.models.OrderType
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.utils.ZTracker
import com.zomato.android.zcommons.permissions.StoragePermissionStatus
import com.zomato.android.zcommons.permissions.StoragePermissionUtils
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.webview.ZChromeCustomTab
import com.zomato.android.zcommons.webview.ui.WebViewActivity
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.android.zcommons.zStories.ZStoriesConfig
import com.zomato.android.zcommons.zStories.ZStoriesPiggybackWrapper
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ObjectUtils
import com.zomato.commons.helpers.Strings
import com.zomato.commons.logging.Logger2
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.crystal.v3.views.CrystalIntentHelper
import com.zomato.dining.resPageV2.ResPageV2Activity
import com.zomato.dining.resPageV2.ResPageV2InitModel
import com.zomato.profile.settings.SettingsActivity
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity
import com.zomato.reviewsFeed.feed.ui.activity.FeedPostActivity
import com.zomato.reviewsFeed.reviewv2.views.ReviewDetailActivity
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.lang.ref.WeakReference

class ShortlinkRouter : BaseAppCompactActivity() {

    /**
     * Holds constants shared by the routing code.
     */
    companion object {
        /**
         * Index of the type segment read in routePath's multi-segment branch. Changing it changes
         * which path segment is treated as the link type.
         */
        const val defaultCode = 0
    }

    /**
     * Copy of the activity's starting intent, assigned in onCreate. Most routing methods
     * dereference it with !!, so they must only run after onCreate has set it.
     */
    var launchIntent: Intent? = null
    /**
     * Becomes true only when the zsource query parameter equals "facebook". In that case onCreate
     * skips handleIncomingIntent and its tracking.
     */
    var isFacebookSource = false
    /**
     * Set in onCreate for ACTION_SEND and ACTION_SEND_MULTIPLE. handleIncomingIntent needs both
     * this flag and the matching action before it treats the intent as a photo share.
     */
    var isShareIntent = false
    /**
     * Share mode remembered by handlePhotoShare so the permission callback can repeat the same
     * request. It is null before the first share attempt, and that null is read as a single photo.
     */
    var multiplePhotos: Boolean? = null

    /**
     * Filled by routePath as "deeplink_" plus the first path segment, so /r/42 gives "deeplink_r".
     * It stays empty for shares and other non-view intents, and handleIncomingIntent then sends no
     * deeplink table.
     */
    var trackingSource: String = ""
    /**
     * Set to pathId for links with two or more segments and to an empty string for single-segment
     * links.
     */
    var trackingResourceId: String? = ""
    /**
     * Sent as the referrer of the deeplink tracking table. It is a val, so it stays empty.
     */
    val trackingReferrer: String = ""

    /**
     * First path segment. openCollection may later strip a "c-" prefix from it in place.
     */
    var pathType: String? = ""
    /**
     * Second path segment. It keeps its initial empty string on single-segment links, and helpers
     * such as openHome see that empty value.
     */
    var pathId: String? = ""
    /**
     * Third path segment, set only when the path has more than two segments.
     */
    var pathSubtype: String = ""

    /**
     * Registered while the activity is being constructed, because AndroidX requires result
     * launchers to be registered before the activity starts. Whatever the permission result, the
     * callback reruns handlePhotoShare with the remembered mode, and that call checks the
     * permission again.
     */
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            handlePhotoShare(multiplePhotos ?: false)
        }

    /**
     * Builds the extras that mark a restaurant open as coming from an external deeplink.
     * pathId!!.toInt() throws on a null or non-numeric id, so callers either check pathId is
     * numeric first or wrap the call in a try.
     */
    fun buildTrackingBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("Source", "Router")
        // For /r/123 this stores res_id = 123.
        bundle.putInt("res_id", pathId!!.toInt())
        bundle.putString("trigger_identifier", "external")
        bundle.putString("trigger_page", "deeplink")
        bundle.putString("event_type", "button_tap")
        return bundle
    }

    /**
     * Returns an intent for the v2 restaurant page, or null when pathId is empty or not numeric by
     * ViewUtils2.isNumeric. It also returns null if building the intent throws. The init model
     * only carries a string map, for example {"res_id": "456"} for /r/456.
     */
    fun buildResPageIntent(): Intent? {
        var intent: Intent? = null
        pathId?.let {
            if (it.isNotEmpty() && ViewUtils2.isNumeric(pathId)) {
                try {
                    val initMapParams: MutableMap<String, String> = mutableMapOf()
                    pathId?.let { pathIdVal ->
                        initMapParams["res_id"] = pathIdVal
                    }
                    val resPageInitModel = ResPageV2InitModel(initMapParams)
                    intent = Intent(this, ResPageV2Activity::class.java)
                    intent?.putExtra("init_model", resPageInitModel)
                } catch (e: Exception) {
                    Logger2.log(e)
                    intent = null
                }
            }
        }
        return intent
    }

    /**
     * Returns a dining-flow menu intent for the numeric pathId, or null when the id is empty, not
     * numeric or building fails. The tracking bundle goes to newIntent and is also attached again
     * under "Init".
     */
    fun buildResMenuIntent(): Intent? {
        var intent: Intent? = null
        pathId?.let {
            if (it.isNotEmpty() && ViewUtils2.isNumeric(pathId)) {
                try {
                    val bundle = buildTrackingBundle()
                    intent = ResMenuCartActivity.newIntent(
                        this,
                        bundle,
                        pathId!!.toInt(),
                        ResMenuInitModel.Flow.DINING,
                        null)
                    intent?.putExtra("Init", bundle)
                } catch (e: Exception) {
                    Logger2.log(e)
                    intent = null
                }
            }
        }
        return intent
    }

    /**
     * Opens the collection named by pathId. It calls finish even when pathId is empty or building
     * fails, so the router never stays on screen here.
     */
    fun openCollection() {
        try {
            pathId?.let {
                if (it.isNotEmpty()) {
                    Jumbo.trackEvent(
                        "opened_collection",
                        "deeplink",
                        "external", "", "button_tap")
                    val collectionBundleDataClass = CollectionBundleDataClass()
                    val collectionsIntent = Intent(this, CollectionDetailsActivity::class.java)
                    // For pathType "c-5" the prefix is removed, pathType itself becomes "5", and
                    // cityId becomes 5. A non-numeric remainder throws, the catch below logs it,
                    // and no collection screen is started.
                    if (pathType!!.startsWith("c-")) {
                        pathType = pathType!!.replace("c-".toRegex(), "")
                        collectionBundleDataClass.cityId = pathType!!.toInt()
                    }
                    // The data class travels inside a nested bundle stored under the two trigger
                    // keys below.
                    collectionBundleDataClass.collectionId = pathId

                    val bundle = Bundle()
                    bundle.putSerializable(
                        "TRIGGER_COLLECTION_DATA_BUNDLE_CLASS",
                        collectionBundleDataClass)

                    collectionsIntent.putExtra(
                        "TRIGGER_COLLECTION_DATA_BUNDLE",
                        bundle)

                    RouterUtils.startActivity(this, collectionsIntent)
                }
            }
        } catch (e: Exception) {
            Logger2.log(e)
        }
        finish()
    }

    /**
     * Chooses a home variant from pathId and pathSubtype. "nearby" in any letter case adds the
     * nearby flag. "city" with a positive numeric subtype passes that city, so /home/city/7 gives
     * city=7. Every other case, including an empty pathId, uses RouterUtils.openDefault.
     */
    fun openHome() {
        try {
            if (!Strings.isEmpty(pathId)) {
                if (pathId!!.equals("nearby", ignoreCase = true)) {
                    try {
                        val bundleNearby = Bundle()
                        bundleNearby.putBoolean("nearby", true)
                        startHomeActivity(bundleNearby)
                    } catch (e: Exception) {
                        Logger2.log(e)
                    }
                } else if (pathId!!.equals("city", ignoreCase = true) && !Strings.isEmpty(pathSubtype)) {
                    var cityId = 0
                    try {
                        // A subtype that does not parse is logged and leaves cityId at 0. The
                        // cityId > 0 check then sends /home/city/abc to the default screen.
                        cityId = pathSubtype.toInt()
                    } catch (e: Exception) {
                        Logger2.log(e)
                    }
                    if (cityId > 0) {
                        val bundleCity = Bundle()
                        bundleCity.putInt("city", cityId)
                        startHomeActivity(bundleCity)
                    } else {
                        RouterUtils.openDefault(this)
                    }
                } else {
                    RouterUtils.openDefault(this)
                }
            } else {
                RouterUtils.openDefault(this)
            }
            // Reached after any of the branches above has started a screen.
            finish()
        } catch (e: Exception) {
            Logger2.log(e)
            // On an unexpected failure the whole task is removed, not just this activity.
            finishAndRemoveTask()
        }
    }

    /**
     * The mode is stored before the permission check so the launcher callback can repeat it. When
     * the status is not DENIED, all extras of the launch intent are copied onto the preview
     * intent, so whatever the sending app attached travels with it. On DENIED this call starts
     * nothing and does not finish. A later permission result comes back through
     * permissionLauncher.
     */
    fun handlePhotoShare(isMultiplePhotos: Boolean) {
        multiplePhotos = isMultiplePhotos
        if (StoragePermissionUtils.checkStoragePermission(this@ShortlinkRouter, permissionLauncher) != StoragePermissionStatus.DENIED) {
            val intent = Intent(this, MediaPreviewActivity::class.java)
            intent.putExtra("EXTRA_MULTIPLE_PHOTOS", isMultiplePhotos)
            intent.putExtra("source", SelectMediaSource.EXTERNAL_PHOTO_SHARE)
            launchIntent?.extras?.let { intent.putExtras(it) }
            RouterUtils.startActivity(this, intent)
            finish()
            // finish() only schedules the close, so this tracking call still runs.
            Jumbo.trackEvent(
                "started_photo_upload_flow",
                "deeplink", "external", "", "button_tap")
        }
    }

    /**
     * Opens a single event post when the launch URI has a non-blank res_id query parameter. The
     * type argument is pathId, so /events/x?res_id=12 calls SinglePostPage.newIntent(12, this,
     * "x", "event"). A missing or blank res_id opens the event list instead. A non-numeric res_id
     * throws, and the catch also opens the event list.
     */
    fun openEventPage(type: String) {
        try {
            if (launchIntent!!.data!!.getQueryParameter("res_id") != null) {
                val resId = launchIntent!!.data!!.getQueryParameter("res_id")
                // trim with char <= ' ' strips spaces and control characters, so a value of only
                // whitespace counts as blank.
                if (resId!!.trim { it <= ' ' }.isNotEmpty()) {
                    RouterUtils.startActivity(
                        this,
                        SinglePostPage.newIntent(
                            launchIntent!!.data!!.getQueryParameter("res_id")!!.toInt(),
                            this,
                            type,
                            "event"
                        )
                    )
                } else {
                    RouterUtils.startActivity(this, EventListActivity.newIntent(this, null))
                }
            } else {
                RouterUtils.startActivity(this, EventListActivity.newIntent(this, null))
            }
        } catch (e: Exception) {
            Logger2.log(e)
            RouterUtils.startActivity(this, EventListActivity.newIntent(this, null))
        }

        // Runs on every path, including after the fallback in the catch.
        finish()
    }

    /**
     * Used only by openHome. CLEAR_TOP together with SINGLE_TOP brings back an existing
     * HomeActivity in the task and hands it these extras instead of stacking a new instance. It
     * writes Source=Router into the caller's bundle and does not finish the router; openHome does
     * that.
     */
    fun startHomeActivity(bundle: Bundle) {
        val homeIntent = Intent(this, HomeActivity::class.java)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        bundle.putString("Source", "Router")
        homeIntent.putExtras(bundle)
        startActivity(homeIntent)
    }

    /**
     * Dispatches on the intent action. ACTION_VIEW goes to routePath. A flagged ACTION_SEND shares
     * one photo and ACTION_SEND_MULTIPLE shares several. Anything else opens the default screen.
     */
    fun handleIncomingIntent() {
        try {
            val action = launchIntent!!.action
            launchIntent!!.dataString
            if (Intent.ACTION_VIEW == action) {
                routePath()
            } else if (Intent.ACTION_SEND == action && isShareIntent) {
                handlePhotoShare(false)
            } else if (Intent.ACTION_SEND_MULTIPLE == action && isShareIntent) {
                handlePhotoShare(true)
            } else {
                RouterUtils.openDefault(this)
            }

            // This runs after routing, and only routePath sets trackingSource, so only view links
            // produce the Jumbo deeplink table.
            if (!Strings.isEmpty(trackingSource)) {
                val jumboDeeplinkTracker = JumboDeeplinkTracker.Builder()
                jumboDeeplinkTracker.source = trackingSource
                jumboDeeplinkTracker.resourceId = trackingResourceId
                jumboDeeplinkTracker.type = "EXTERNAL_DEEPLINK"
                jumboDeeplinkTracker.referrer = trackingReferrer
                Jumbo.sendTable(jumboDeeplinkTracker.build())
            }

            // This happens for any intent that carries a URI, whatever its action.
            if (launchIntent != null && launchIntent!!.data != null) {
                ZTracker.trackDeeplink(launchIntent!!.data!!, false)
            }
        } catch (e: Exception) {
            // Failures here are only logged. Whether the router stays open depends on how far
            // routing got before the exception.
            Logger2.log(e)
        }
    }

    /**
     * Entry point. It records the intent, then chooses between the Facebook path and the general
     * path. The two are exclusive, so Facebook links never reach handleIncomingIntent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.url_router)
        launchIntent = intent
        if (launchIntent != null) {
            val action = launchIntent!!.action
            // Marks only the two send actions as shares. handleIncomingIntent needs this flag
            // before it calls handlePhotoShare.
            if (action != null && (action == Intent.ACTION_SEND || action == Intent.ACTION_SEND_MULTIPLE)) {
                isShareIntent = true
            }
        }
        try {
            // data may be null for share intents. The safe call then skips the check, and
            // isFacebookSource stays false.
            if (launchIntent!!.data?.getQueryParameter("zsource") != null) {
                isFacebookSource = launchIntent!!.data!!.getQueryParameter("zsource") == "facebook"
            }
            // Facebook links carry their target in ztype and zid query parameters. If either is
            // missing, the user sees a short "unable to open" toast.
            if (isFacebookSource) {
                if (launchIntent!!.data != null) {
                    try {
                        val type = launchIntent!!.data!!.getQueryParameter("ztype")
                        val zid = launchIntent!!.data!!.getQueryParameter("zid")
                        if (type != null && zid != null) {
                            handleFacebookLink(type, zid)
                        } else {
                            Toast.makeText(
                                applicationContext,
                                resources.getString(R.string.unable_to_open),
                                Toast.LENGTH_SHORT)
                                .show()
                        }
                    } catch (e: Exception) {
                        Logger2.log(e)
                    }
                }
            } else {
                handleIncomingIntent()
            }
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }

    /**
     * Two matching tiers. A single segment matches on type alone, and if no type matches, the code
     * skips the multi-segment block and reaches the final openDefault. Longer paths fill pathId
     * and pathSubtype and match the type again. For example /settings opens settings, and /r/42
     * opens restaurant 42.
     */
    fun routePath() {
        // URL structure is /type/id/subtype
        val data: Uri = launchIntent!!.data ?: run {
            RouterUtils.openDefault(this)
            return
        }
        val segments = data.pathSegments
        // A URI with no path, such as a bare scheme and host, has no segments to route on.
        if (segments.size == 0) {
            RouterUtils.openDefault(this)
            return
        }

        if (segments.size == 1) {
            pathType = segments[0]
            // Tracking is set before the type is checked, so unmatched and blank types are still
            // reported by handleIncomingIntent.
            trackingSource = "deeplink_$pathType"
            trackingResourceId = ""
            if (pathType == null) {
                RouterUtils.openDefault(this)
                return
            }

            pathType?.let {
                // A type made only of whitespace or control characters counts as empty.
                if (TextUtils.isEmpty(it.trim { char -> char <= ' ' })) {
                    RouterUtils.openDefault(this)
                    return
                }

                // Both values are read for every single-segment link, but only the webview branch
                // uses them.
                val homeUrl = data.getQueryParameter("url")
                val headerTitle = data.getQueryParameter("header_title")
                when (it) {
                    "fp" -> {
                        // Copies every query parameter into a map, turning any null value into "".
                        // The post screen opens only when post_id is present, for example
                        // ?post_id=9. The router finishes either way.
                        val segVal = HashMap<String, String>()
                        val queryFpNames: Set<String?>? = data.queryParameterNames
                        if (queryFpNames != null) {
                            for (key in queryFpNames) {
                                var value = data.getQueryParameter(key)
                                if (value == null) {
                                    value = ""
                                }
                                segVal[key!!] = value
                            }
                        }
                        segVal["post_id"]?.let { postId ->
                            RouterUtils.startActivity(
                                this,
                                FeedPostActivity.newIntent(
                                    this,
                                    postId
                                )
                            )
                        }
                        finish()
                        return
                    }
                    "pro",
                    "gold" -> {
                        // "pro" and "gold" share one branch. The whole query map becomes the pro
                        // home page init model, so any parameter reaches it unfiltered.
                        val segVal = HashMap<String, String>()
                        val queryProNames: Set<String?>? = data.queryParameterNames
                        if (queryProNames != null) {
                            for (key in queryProNames) {
                                var value = data.getQueryParameter(key)
                                if (value == null) {
                                    value = ""
                                }
                                segVal[key!!] = value
                            }
                        }
                        RouterUtils.startActivity(
                            this,
                            ProHomePageActivity.newIntent(
                                this,
                                ProHomePageInitModel(segVal)
                            )
                        )
                        finish()
                        return
                    }
                    "home" -> {
                        // pathId still holds its initial empty string here, so openHome matches
                        // neither "nearby" nor "city" and takes its fallback branch.
                        openHome()
                        return
                    }
                    "order" -> {
                        // A single-segment order link needs a restaurant id that it lacks, so it
                        // is handled like home.
                        openHome()
                        return
                    }
                    "webview" -> {
                        // A webview link without a url parameter opens home instead.
                        if (homeUrl == null || homeUrl.length == 0) {
                            openHome()
                            return
                        }

                        // CommonLib.shouldOpenInWebView decides between the in-app WebView and a
                        // Chrome custom tab. headerTitle is used only by the WebView.
                        if (CommonLib.shouldOpenInWebView(homeUrl)) {
                            RouterUtils.startActivity(
                                this,
                                WebViewActivity.newIntent(
                                    this,
                                    homeUrl,
                                    headerTitle,
                                ))
                            finish()
                            return
                        }

                        ZChromeCustomTab.open(this, homeUrl)
                        finish()
                        return
                    }
                    "settings" -> {
                        RouterUtils.startActivity(this, Intent(this, SettingsActivity::class.java))
                        finish()
                        return
                    }
                    "goto" -> {
                        // Path parsing is left to GoToPathHandler. Its callback passes the segment
                        // and the v2 segment's value and page type to openUrl. This branch does
                        // not call finish itself.
                        GoToPathHandler.handle(this, data) { segment, segmentV2 ->
                            openUrl(
                                url = segment,
                                segment = segmentV2.getValue(),
                                segmentType = segmentV2.deeplinkPageType.deeplinkPageType
                            )
                        }
                        return
                    }
                }
            }
        }

        if (segments.size > 1) {
            // Segment 0 is the type, 1 the id and 2 the optional subtype, so /home/city/7 gives
            // type home, id city, subtype 7.
            pathType = segments[defaultCode]
            pathId = segments[1]
            if (segments.size > 2) {
                pathSubtype = segments[2]
            }
            trackingSource = "deeplink_$pathType"
            // The id doubles as the tracked resource id for every multi-segment link.
            trackingResourceId = pathId
            pathType?.let {
                when (it) {
                    "u" -> {
                        try {
                            // The user id must parse as an Int. A non-numeric id throws, and the
                            // catch logs it before the return.
                            if (pathId != null && pathId!!.isNotEmpty()) {
                                val userProfileIntent = Intent(this, UserProfileActivity::class.java)
                                userProfileIntent.putExtra("Source", "Router")
                                userProfileIntent.putExtra(
                                    "USERID",
                                    pathId!!.toInt())
                                RouterUtils.startActivity(this, userProfileIntent)
                                finish()
                            }
                        } catch (e: Exception) {
                            Logger2.log(e)
                        }

                        return
                    }
                    "fp" -> {
                        // Same query-map handling as the single-segment fp branch. The id segment
                        // is ignored, and only the post_id parameter matters.
                        val segVal = HashMap<String, String>()
                        val queryFpNames: Set<String?>? = data.queryParameterNames
                        if (queryFpNames != null) {
                            for (key in queryFpNames) {
                                var value = data.getQueryParameter(key)
                                if (value == null) {
                                    value = ""
                                }
                                segVal[key!!] = value
                            }
                        }
                        segVal["post_id"]?.let { postId ->
                            RouterUtils.startActivity(
                                this,
                                FeedPostActivity.newIntent(
                                    this,
                                    postId
                                )
                            )
                        }
                        finish()
                        return
                    }
                    "review" -> {
                        try {
                            // The id is parsed and converted back to a string. Non-numeric ids are
                            // rejected through the catch, and "0012" is passed on as "12".
                            if (!Strings.isEmpty(pathId)) {
                                val reviewId =
                                    pathId!!.toInt()

                                RouterUtils.startActivity(
                                    this,
                                    ReviewDetailActivity.newIntent(this, reviewId.toString())
                                )
                                finish()
                            }
                        } catch (e: Exception) {
                            Logger2.log(e)
                        }
                        return
                    }
                    "restaurant" -> {
                        // /restaurant/55/reviews opens restaurant 55 only when the id parses to a
                        // positive Int. Otherwise the default screen opens. Without the reviews
                        // subtype, a non-empty id is passed to openEventPage as the post type, and
                        // an empty id opens the event list filtered by ctl_id.
                        if (pathSubtype == "reviews") {
                            try {
                                var value: Int? = null
                                pathId?.let { value = Integer.parseInt(it) }
                                if (value != null && value!! > 0 && pathId?.isNotEmpty() == true) {
                                    val bundle = buildTrackingBundle()
                                    val restaurantIntent = NewRestaurantActivity.newIntent(
                                        this,
                                        bundle,
                                        value!!)
                                    restaurantIntent.putExtra("Init", bundle)
                                    RouterUtils.startActivity(this, restaurantIntent)
                                    finish()
                                    return
                                }
                                RouterUtils.openDefault(this)
                            } catch (e: Exception) {
                                Logger2.log(e)
                            }
                        } else {
                            if (!Strings.isEmpty(pathId)) {
                                openEventPage(pathId!!)
                            } else {
                                val collectionId = data.getQueryParameter("ctl_id")
                                RouterUtils.startActivity(
                                    this,
                                    EventListActivity.newIntent(this, collectionId)
                                )
                            }
                        }
                        return
                    }
                    "c" -> {
                        // The type here is exactly "c", with no "c-" prefix, so openCollection
                        // sets no city id.
                        openCollection()
                        return
                    }
                    "pay" -> {
                        // The full URI is passed on, so the pay client reads its own parameters
                        // from it.
                        RouterUtils.startActivity(
                            this,
                            ZomatoPayClient.newIntent(this, data)
                        )
                        finish()
                        return
                    }
                    "order" -> {
                        // The handler holds this activity only through a weak reference, so the
                        // handler alone does not keep the activity alive.
                        val urlHandler = OrderDeeplinkRouter(WeakReference(this))

                        val segs = data.pathSegments
                        if (segs != null && segs.size > 0) {
                            // segs[1] is the same segment as pathId. For
                            // /order/321?address_id=9&express_item=1,2 this reaches route(321,
                            // "addressId", 9, ["1","2"], raw query).
                            val resId = segs[1]
                            if (resId != null && resId.trim { it <= ' ' }.isNotEmpty()) {
                                try {
                                    val zomatoId = resId.toInt()
                                    // The raw query string is always forwarded as the last
                                    // argument. It becomes "" when the URI has no query.
                                    val segmentDynamicAddress = data.query
                                    if (segmentDynamicAddress == null) {
                                        urlHandler.route(zomatoId, null, -1, null, "")
                                        return
                                    }
                                    if (segmentDynamicAddress.trim { it <= ' ' }.isEmpty()) {
                                        urlHandler.route(zomatoId, null, -1, null, segmentDynamicAddress)
                                        return
                                    }
                                    try {
                                        // When user_trace is present, it is tracked against the
                                        // restaurant before routing.
                                        if (data.getQueryParameter("user_trace") != null) {
                                            ZTracker.trackUserTrace(zomatoId, data.getQueryParameter("user_trace"))
                                        }
                                        val addressId = data.getQueryParameter("address_id")
                                        val items = data.getQueryParameter("express_item")
                                        val deliverySubzoneId = data.getQueryParameter("delivery_subzone_id")
                                        // address_id wins over delivery_subzone_id. When neither
                                        // is present, the id argument is -1 and no key name is
                                        // passed. express_item is split on commas into item ids.
                                        if (addressId != null) {
                                            if (items != null) {
                                                urlHandler.route(zomatoId, "addressId", addressId.toInt(), items.split(",").toTypedArray(), segmentDynamicAddress)
                                            } else {
                                                urlHandler.route(zomatoId, "addressId", addressId.toInt(), null, segmentDynamicAddress)
                                            }
                                        } else if (deliverySubzoneId != null) {
                                            if (items != null) {
                                                urlHandler.route(zomatoId, "deliverySubzoneId", deliverySubzoneId.toInt(), items.split(",").toTypedArray(), segmentDynamicAddress)
                                            } else {
                                                urlHandler.route(zomatoId, "deliverySubzoneId", deliverySubzoneId.toInt(), null, segmentDynamicAddress)
                                            }
                                        } else {
                                            urlHandler.route(zomatoId, null, -1, null, segmentDynamicAddress)
                                        }
                                        return
                                    } catch (pe: NumberFormatException) {
                                        // Malformed address or subzone id: open the restaurant without them
                                        urlHandler.route(zomatoId, null, -1, null, segmentDynamicAddress)
                                        return
                                    }
                                } catch (pe: NumberFormatException) {
                                    Logger2.log(pe)
                                }
                            }
                        }
                        // Reached when the restaurant id is blank or unparseable.
                        openHome()
                        return
                    }
                    "dine" -> {
                        // The id segment picks the dine screen, and each screen gets the whole
                        // query map in its own init model. The order-details model uses the
                        // HISTORY_INIT_MODEL key, while the other screens use init_model or
                        // newIntent. An unknown sub-path only finishes the router.
                        val id = pathId
                        val segVal = HashMap<String, String>()
                        val querySegNames: Set<String?>? = data.queryParameterNames
                        if (querySegNames != null) {
                            for (key in querySegNames) {
                                var value = data.getQueryParameter(key)
                                if (value == null) {
                                    value = ""
                                }
                                segVal[key!!] = value
                            }
                        }

                        id?.let { pathIdVal ->
                            when (pathIdVal) {
                                "welcome" -> {
                                    val initModel = DineWelcomeInitModel(segVal)
                                    val dineWelcomeIntent = Intent(this, DineWelcomeActivity::class.java)
                                    dineWelcomeIntent.putExtra("init_model", initModel)
                                    RouterUtils.startActivity(this, dineWelcomeIntent)
                                    finish()
                                    return
                                }
                                "order_history" -> {
                                    val initModel = DineTimelineInitModel(segVal)
                                    val intent = Intent(this, DineTimelineActivity::class.java)
                                    intent.putExtra("init_model", initModel)
                                    RouterUtils.startActivity(this, intent)
                                    finish()
                                    return
                                }
                                "order_details" -> {
                                    val initModel = DineHistoryInitModel(segVal)
                                    val orderIntent = Intent(this, DineHistoryOrderActivity::class.java)
                                    orderIntent.putExtra("HISTORY_INIT_MODEL", initModel)
                                    RouterUtils.startActivity(this, orderIntent)
                                    finish()
                                    return
                                }
                                "table_view" -> {
                                    val initModel = DineTableReviewInitModel(segVal)
                                    RouterUtils.startActivity(
                                        this,
                                        DineTableReviewActivity.newIntent(this, initModel)
                                    )
                                    finish()
                                    return
                                }
                                "payment_status" -> {
                                    val initModel = DinePaymentStatusInitModel(segVal)
                                    RouterUtils.startActivity(
                                        this,
                                        DinePaymentStatusActivity.newIntent(this, initModel)
                                    )
                                    finish()
                                    return
                                }
                                "cart" -> {
                                    val initModel = DineCheckoutCartInitModel(segVal)
                                    val cartIntent = Intent(this, DineCheckoutCartActivity::class.java)
                                    cartIntent.putExtra("init_model", initModel)
                                    RouterUtils.startActivity(this, cartIntent)
                                    finish()
                                    return
                                }
                                "menu" -> {
                                    // resId starts equal to deliveryModePickup and is never
                                    // reassigned, so the comparison below always reads the id from
                                    // the res_id query parameter. Without res_id nothing is
                                    // started.
                                    val orderType = OrderType.DINEOUT
                                    var resId = orderType.deliveryModePickup
                                    var segmentsList: List<String>? = data.pathSegments
                                    if (segmentsList!!.isEmpty()) {
                                        segmentsList = null
                                    }
                                    segmentsList?.let { segList ->
                                        val id = if (resId == orderType.deliveryModePickup) {
                                            segVal["res_id"]
                                        } else {
                                            ObjectUtils.getItem(0, segList) as String?
                                        }
                                        val resIdInt = if (id != null) id.toInt() else null

                                        if (resIdInt == null) {
                                            return
                                        }

                                        // The menu opens on top of the home screen
                                        val restaurantIntent = Intent(this, HomeActivity::class.java)
                                        restaurantIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

                                        val resInitBundle = Bundle()
                                        // The bundle for the menu screen carries the delivery
                                        // mode, a false pickup flag and the restaurant id. It also
                                        // carries the Restaurant object and interaction source
                                        // copied from the launch extras when they exist.
                                        resInitBundle.putString("delivery_mode", resId)
                                        resInitBundle.putBoolean("is_pickup", false)
                                        resInitBundle.putInt("res_id", resIdInt)

                                        launchIntent?.extras?.let { launchIntentExtras ->
                                            resInitBundle.putSerializable("Restaurant", launchIntentExtras.getSerializable("Restaurant"))
                                            resInitBundle.putString("key_interaction_source", launchIntentExtras.getString("key_interaction_source"))
                                        }

                                        val initBundle = Bundle()
                                        initBundle.putString("query_param", data.query)

                                        // A second, dining-flow menu intent is nested under
                                        // EXTRA_INTENT. Its own bundle carries only the query
                                        // string.
                                        resInitBundle.putParcelable(
                                            Intent.EXTRA_INTENT,
                                            ResMenuCartActivity.newIntent(
                                                this,
                                                initBundle,
                                                resIdInt,
                                                ResMenuInitModel.Flow.DINING,
                                                null))

                                        resInitBundle.putString("query_param", data.query)

                                        val intent = ResMenuCartActivity.newIntent(
                                            this,
                                            resInitBundle,
                                            resIdInt,
                                            ResMenuInitModel.Flow.MENU,
                                            null)
                                        val intents: Array<Intent> = arrayOf(restaurantIntent, intent)
                                        // startActivities builds the back stack in array order,
                                        // with home below the menu, so pressing back from the menu
                                        // lands on home.
                                        startActivities(intents)
                                        finish()
                                    }
                                    return
                                }
                            }
                        }

                        finish()
                        return
                    }
                    "zomarks" -> {
                        // The id is wrapped as a "collection_id=<id>" string, so /zomarks/abc
                        // passes "collection_id=abc".
                        try {
                            if (pathId != null && pathId!!.length > 0) {
                                val params = "collection_id=" + pathId
                                RouterUtils.startActivity(
                                    this,
                                    Intent(this, NitroBookmarksActivity::class.java)
                                        .putExtra("mycollection", params)
                                )
                            }
                        } catch (e: Exception) {
                            Logger2.log(e)
                        }
                        finish()
                        return
                    }
                    "r" -> {
                        // The stored res_page_version preference chooses the screen: "v2" opens
                        // the new restaurant page, and anything else, including no value, opens
                        // the menu. Both builders return null for a non-numeric id.
                        if (BasePreferencesManager.getString(
                                "res_page_version",
                                null
                            ) == "v2") {
                            try {
                                RouterUtils.startActivity(this, buildResPageIntent())
                                finish()
                            } catch (e: Exception) {
                                Logger2.log(e)
                            }
                            return
                        }

                        try {
                            RouterUtils.startActivity(this, buildResMenuIntent())
                            finish()
                        } catch (e: Exception) {
                            Logger2.log(e)
                        }
                        return
                    }
                    "t" -> {
                        try {
                            // The query becomes a map of extras. getBooleanQueryParameter treats a
                            // missing mqtt_force_refresh as false, "false" or "0" as false, and
                            // any other value as true.
                            val extras = NetworkUtils.getQueryMap(data.query)
                            val forceRefresh = data.getBooleanQueryParameter("mqtt_force_refresh", false)
                            pathId?.let { pathId ->
                                if (pathId.isNotEmpty()) {
                                    val tabbedHomeIntent = CrystalIntentHelper.newIntent(
                                        this,
                                        pathId,
                                        false,
                                        forceRefresh,
                                        extras)

                                    // Like the home intent, this reuses an existing instance
                                    // instead of stacking a new one. pathId is passed again as the
                                    // tabId extra.
                                    tabbedHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                    tabbedHomeIntent.putExtra("tabId", pathId)
                                    RouterUtils.startActivity(this, tabbedHomeIntent)
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            // Unlike the other branches, failures here are printed instead of
                            // logged. The router still finishes.
                            e.printStackTrace()
                        }
                        finish()
                        return
                    }
                    "uc" -> {
                        try {
                            // Opens a user-shared collection. The id segment is a share hash, not
                            // a numeric collection id, so it goes into ucShareHash and not
                            // collectionId.
                            if (pathId != null && pathId!!.isNotEmpty()) {
                                Jumbo.trackEvent(
                                    "opened_collection",
                                    "deeplink",
                                    "external", "", "button_tap")
                                val collectionsIntent = Intent(this, CollectionDetailsActivity::class.java)
                                collectionsIntent.putExtra("source", "ShortlinkRouter")
                                val collectionBundleDataClass = CollectionBundleDataClass()
                                collectionBundleDataClass.source = "ShortlinkRouter"
                                collectionBundleDataClass.ucShareHash = pathId

                                val bundle = Bundle()
                                bundle.putSerializable(
                                    "TRIGGER_COLLECTION_DATA_BUNDLE_CLASS",
                                    collectionBundleDataClass)

                                collectionsIntent.putExtra(
                                    "TRIGGER_COLLECTION_DATA_BUNDLE",
                                    bundle)

                                RouterUtils.startActivity(this, collectionsIntent)
                            }
                        } catch (e: Exception) {
                            Logger2.log(e)
                        }
                        finish()
                        return
                    }
                    "events" -> {
                        // Same handling as the non-review restaurant branch. An id means a post
                        // type, and no id means the event list filtered by ctl_id.
                        if (!Strings.isEmpty(pathId)) {
                            openEventPage(pathId!!)
                        } else {
                            val collectionId = data.getQueryParameter("ctl_id")
                            RouterUtils.startActivity(
                                this,
                                EventListActivity.newIntent(this, collectionId)
                            )
                        }
                        return
                    }
                    "qr" -> {
                        val dataStr = data.toString()
                        val appCtx = applicationContext
                        // The whole link string is handed to the scanner with a fixed
                        // contactless-dining type, using the application context.
                        RouterUtils.startActivity(this, QrCaptureActivity.newIntent(appCtx, "qr_type=CONTACTLESS_DINING", dataStr))
                        finish()
                        return
                    }
                    "home" -> {
                        openHome()
                        return
                    }
                    "pv" -> {
                        try {
                            if (pathId != null && pathId!!.isNotEmpty()) {
                                // Opens the gallery on just one photo, whose id is the path id.
                                val photoIntent = Intent(this, ZGallery::class.java)
                                photoIntent.putExtra("single_photo", "true")
                                photoIntent.putExtra("photo_id", pathId)
                                photoIntent.putExtra("total_photo_count", 1)
                                RouterUtils.startActivity(this, photoIntent)
                            }
                        } catch (e: Exception) {
                            Logger2.log(e)
                        }
                        finish()
                        return
                    }
                    "stories" -> {
                        // The vibes_version preference picks the layout. "v2" gives vertical
                        // stories, and anything else, including no value, gives horizontal.
                        val version = BasePreferencesManager.getString(
                            "vibes_version",
                            null
                        )
                        if (version != null && version == "v2") {
                            openStories(data, "vertical")
                        } else {
                            openStories(data, "horizontal")
                        }
                        return
                    }
                }
            }

            // Types that match no branch but contain "c-" are treated as collections.
            // openCollection only strips the prefix when the type starts with "c-", so "c-5" sets
            // a city but "xc-5" does not.
            if (pathType!!.contains("c-")) {
                openCollection()
                return
            }
        }

        // Final fallback for unmatched types of any length.
        RouterUtils.openDefault(this)
    }

    /**
     * Routes a Facebook-tagged link by its ztype. For user, review and restaurant, zid must parse
     * as an Int; a failure is only logged, and nothing opens. Photo ids are used as raw strings.
     * An unknown type opens nothing.
     */
    fun handleFacebookLink(type: String, id: String) {
        try {
            when (type) {
                "user" -> {
                    val userId = id.toInt()
                    val userProfileIntent = Intent(this@ShortlinkRouter, UserProfileActivity::class.java)
                    userProfileIntent.putExtra("source", "Router")
                    userProfileIntent.putExtra("USERID", userId)
                    RouterUtils.startActivity(this@ShortlinkRouter, userProfileIntent)
                    finish()
                }
                "review" -> {
                    val reviewId = id.toInt()
                    RouterUtils.startActivity(
                        this@ShortlinkRouter,
                        ReviewDetailActivity.newIntent(this@ShortlinkRouter, reviewId.toString())
                    )
                    finish()
                }
                "photo" -> {
                    val photoIntent = Intent(this, ZGallery::class.java)
                    photoIntent.putExtra("single_photo", "true")
                    photoIntent.putExtra("photo_id", id)
                    photoIntent.putExtra("total_photo_count", 1)
                    RouterUtils.startActivity(this@ShortlinkRouter, photoIntent)
                    finish()
                }
                "restaurant" -> {
                    val restaurantId = id.toInt()
                    // Facebook links never fill pathId, so the restaurant id is passed in instead
                    // of read from the field.
                    openRestaurantMenu(restaurantId)
                }
            }
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }

    /**
     * Builds the same deeplink extras as buildTrackingBundle, but with a different Source value
     * and the given id in place of pathId. It then opens the dining-flow menu and finishes.
     */
    fun openRestaurantMenu(restaurantId: Int) {
        try {
            val bundle = Bundle()
            bundle.putString("Source", "mContext")
            bundle.putInt("res_id", restaurantId)
            bundle.putString("trigger_identifier", "external")
            bundle.putString("trigger_page", "deeplink")
            bundle.putString("event_type", "button_tap")
            val resId = restaurantId
            val intent = ResMenuCartActivity.newIntent(
                this,
                bundle,
                resId,
                ResMenuInitModel.Flow.DINING,
                null)
            intent.putExtra("Init", bundle)
            RouterUtils.startActivity(this, intent)
            finish()
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }

    /**
     * Opens stories for the link. The extras start from every query parameter plus a fixed action.
     * The value ObjectUtils.getItem returns for index 1 of the path segments becomes both the
     * story id and the collection id, so /stories/77 requests [77] for each. This method does not
     * finish the router.
     */
    fun openStories(data: Uri, layoutType: String) {
        val extras = HashMap<String, Any?>()
        extras.putAll(NetworkUtils.getQueryMap(data.query))
        extras["action"] = "get_collections_snippet"
        val segmentsStories = data.pathSegments
        if (segmentsStories != null) {
            (ObjectUtils.getItem(
                1,
                segmentsStories
            ) as String?)?.let { zidStories ->
                extras["story_ids"] = listOf(zidStories)
                extras["collection_ids"] = listOf(zidStories)
            }
        }
        val piggybackPayload: ArrayList<ZStoryPiggybackData> = ArrayList()
        // The vertical layout fetches from ZStoriesConfig.verticalStoriesUrl and passes the layout
        // type to the wrapper. The horizontal one uses the fixed collection path and a wrapper
        // without a layout type.
        if (layoutType == "vertical") {
            piggybackPayload.add(
                ZStoryPiggybackData(
                    0,
                    "",
                    null,
                    extras,
                    null,
                    ApiCallActionData(ZStoriesConfig.verticalStoriesUrl)
                )
            )
            val zPiggybackWrapper = ZStoriesPiggybackWrapper(
                piggybackPayload,
                0,
                layoutType
            )
            val intent = ZStoriesActivity.newIntent(
                this,
                zPiggybackWrapper,
                "Zomato"
            )
            RouterUtils.startActivity(this, intent)
        } else {
            piggybackPayload.add(
                ZStoryPiggybackData(
                    0,
                    "",
                    null,
                    extras,
                    null,
                    ApiCallActionData("gw/stories/collection")
                )
            )

            val zPiggybackWrapper = ZStoriesPiggybackWrapper(
                piggybackPayload,
                0
            )
            val intent = ZStoriesActivity.newIntent(
                this,
                zPiggybackWrapper,
                "Zomato"
            )
            RouterUtils.startActivity(this, intent)
        }
    }
}
