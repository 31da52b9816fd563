/*
 * Holds the app's feature switches and tuning values as read-only properties, each delegated to a
 * BooleanFeature, LongFeature or StringFeature made by the ZomatoFeatureDelegate from a string key
 * and a default. Defaults are evaluated once, while an instance is constructed, in declaration
 * order. Some defaults depend on the build-type constructor arguments, one on another flag and two
 * on CommonLib.isTestEnvironment(). Most values are private, so other code reads the public
 * properties and the four functions at the end, two of which force their flag on for debug, QA and
 * test builds.
 */
package com.application.zomato.app

import com.application.zomato.network.NetworkPreferences
import com.zomato.feature.ZomatoFeatureDelegate

/**
 * isInternalBuild has no val, so it is not kept as a property; it exists only during construction
 * and is read only by the default expressions of the vernac, loader-message, splash and
 * network-kit flags.
 */
class FeatureFlags(
    val delegate: ZomatoFeatureDelegate,
    val isDebugBuild: Boolean,
    isInternalBuild: Boolean,
    val isQaBuild: Boolean,
) {

    /**
     * The default follows the build: an internal build gets true and any other build gets false.
     */
    val isVernacStringsEnabled by delegate.BooleanFeature(
        key = "vernac_strings_enabled_v2",
        defaultValue = isInternalBuild
    )
    private val isDynamicLoaderMessagesEnabled by delegate.BooleanFeature(
        key = "v2_is_dynamic_loader_msg_enabled",
        defaultValue = isInternalBuild
    )

    private val shouldEnableSizeDrivenImageLoading by delegate.BooleanFeature(
        key = "should_enable_size_driven_image_loading",
        defaultValue = true
    )

    private val shouldLogoutIfUserIsEmpty by delegate.BooleanFeature(
        key = "should_logout_if_user_is_empty",
        defaultValue = false
    )

    private val isDynamicOAuthRenewTokenFlowEnabled by delegate.BooleanFeature(
        key = "use_dynamic_oauth_token_renew_flow_v2",
        defaultValue = true
    )

    val dynamicOAuthRenewTokenFlowShouldLogoutUser by
        delegate.BooleanFeature(
            key = "use_logout_user_dynamic_oauth_token_renew_flow_v2",
            defaultValue = false
        )

    private val shouldRetryFailedRequestsWithFallbackToken by
        delegate.BooleanFeature(
            key = "should_retry_failed_requests_with_fallback_token_v2",
            defaultValue = true
        )

    // Comma-separated list of hosts
    private val dynamicRenewTokenSupportedHosts by delegate.StringFeature(
        key = "dynamic_renew_token_supported_hosts_v2",
        defaultValue = "api.service.example,apibeta.service.example"
    )

    private val shouldDismissProgressDialogAfterLogin: Boolean by delegate.BooleanFeature(
        key = "should_dismiss_progress_dialog_after_login",
        defaultValue = false
    )

    private val shouldSendOAuthRefreshTokenInAllApiCalls by delegate.BooleanFeature(
        key = "should_send_oauth_refresh_token_in_all_api_calls_v2",
        defaultValue = true
    )

    private val shouldShowSavedOrdersAndBookings by delegate.BooleanFeature(
        key = "should_show_saved_orders_and_bookings",
        defaultValue = true
    )
    /**
     * The default is Long.MAX_VALUE, the largest Long, while the neighbouring background interval
     * defaults to 1.
     */
    private val showPeriodicNotificationsInactiveUsersInterval by delegate.LongFeature(
        key = "show_periodic_notifications_inactive_users_interval_v2",
        defaultValue = Long.MAX_VALUE
    )
    private val showPeriodicBackgroundNotificationsInterval by delegate.LongFeature(
        key = "show_periodic_background_notifications_interval",
        defaultValue = 1
    )

    /**
     * The percentage values in this class are Longs, and each one defaults to 0.
     */
    private val percentageJankReportingUserbase by delegate.LongFeature(
        key = "percentage_jank_reporting_userbase",
        defaultValue = 0
    )

    val isAerobarCallsOptimisationV1Enabled by delegate.BooleanFeature(
        key = "is_aerobar_calls_optimisation_v1_enabled",
        defaultValue = false
    )

    private val inAppUpdatePayload by delegate.StringFeature(
        key = "dynamic_in_app_update_payload",
        defaultValue = "{}"
    )

    private val shouldUseLoginCookieJarV2: Boolean by delegate.BooleanFeature(
        key = "should_use_login_cookie_jar_v2",
        defaultValue = true
    )

    private val isDynamicSplashSupportEnabled by delegate.BooleanFeature(
        key = "is_dynamic_splash_support_tracking_enabled",
        defaultValue = isInternalBuild
    )

    private val isDynamicAppUpdateEnabled: Boolean by delegate.BooleanFeature(
        key = "is_dynamic_app_update_enabled",
        defaultValue = true
    )

    private val flexibleAppUpdateReminderInterval by delegate.LongFeature(
        key = "flexible_app_update_reminder_interval",
        defaultValue = 7
    )

    private val shouldShowNotifPermissionFullScreen: Boolean by delegate.BooleanFeature(
        key = "should_show_notification_permission_full_screen_dialog",
        defaultValue = true
    )

    /**
     * The default modulus is 1, and every integer taken modulo 1 gives 0.
     */
    private val filterUserOnModuloForNotificationScreen by delegate.LongFeature(
        key = "user_id_filter_by_modulo_for_notification_permission_screen",
        defaultValue = 1
    )

    private val shouldEnableImageRequestOptimizationWithLayoutParams: Boolean by delegate.BooleanFeature(
        key = "should_enable_image_request_optimization_with_layout_params",
        defaultValue = false
    )
    private val shouldSendLocationMetaDataAsEventHeader by delegate.BooleanFeature(
        key = "should_send_location_metadata_event_header",
        defaultValue = false
    )

    private val notificationPermissionAppOpenCount by delegate.LongFeature(
        key = "notification_permission_app_open_count",
        defaultValue = 2
    )

    private val isAutoSuggestionCatalogFlowEnabled by delegate.BooleanFeature(
        key = "is_auto_suggestion_catalog_flow_enabled",
        defaultValue = false
    )

    private val shouldTriggerWebViewFallbackForSupport by delegate.BooleanFeature(
        key = "should_trigger_fallback_web_view_for_support",
        defaultValue = true
    )

    private val shouldUseGenericFormActivityV2 by delegate.BooleanFeature(
        key = "should_use_generic_form_activity_v2",
        defaultValue = false
    )

    private val shouldUseUserDetailsApi by delegate.BooleanFeature(
        key = "should_use_user_details_api",
        defaultValue = true
    )

    private val shouldAddDataAndTypeInShareIntent by delegate.BooleanFeature(
        key = "should_add_data_and_type_in_share_intent",
        defaultValue = false
    )

    /**
     * The disk-cache strategy is a numeric id held in a Long, so the Long type is the only
     * constraint on a configured value.
     */
    private val glideDiskCacheStrategy by delegate.LongFeature(
        key = "glide_disk_cache_strategy_id",
        defaultValue = 4L
    )
    /**
     * The single size defaults to -1. The high, average and low tiers below default to 250, 150
     * and 100, in descending order.
     */
    private val glideDiskCacheSize by delegate.LongFeature(
        key = "glide_disk_cache_size",
        defaultValue = -1L
    )
    private val glideDiskCacheSizeHigh by delegate.LongFeature(
        key = "glide_disk_cache_size_high",
        defaultValue = 250
    )
    private val glideDiskCacheSizeAverage by delegate.LongFeature(
        key = "glide_disk_cache_size_average",
        defaultValue = 150
    )
    private val glideDiskCacheSizeLow by delegate.LongFeature(
        key = "glide_disk_cache_size_low",
        defaultValue = 100
    )

    private val imageSizeLimit by delegate.LongFeature(
        key = "media_size_limit_image",
        defaultValue = 500
    )

    private val videoSizeLimit by delegate.LongFeature(
        key = "media_size_limit_video",
        defaultValue = 15
    )

    private val shouldLogMediaSizeErrors by delegate.BooleanFeature(
        key = "should_log_media_size_errors",
        defaultValue = false
    )

    private val detectArCoreFunctionalityInBg by delegate.BooleanFeature(
        key = "should_detect_ar_core_functionality_in_bg",
        defaultValue = true
    )

    /**
     * The default reads shouldLogMediaSizeErrors through its delegate while the class is still
     * initialising. This works only because that property is declared above. Moved below, its
     * delegate field would still be null when this line runs, and construction would fail.
     */
    private val shouldUseCustomExoDataSource by delegate.BooleanFeature(
        key = "should_use_custom_exo_datasource",
        defaultValue = shouldLogMediaSizeErrors || CommonLib.isTestEnvironment()
    )

    private val sendClevertapUserProfileDelayMs by delegate.LongFeature(
        key = "send_clevertap_user_profile_delay_ms",
        defaultValue = 0
    )

    private val percentageEnableCustomExoCacheDataSource by delegate.LongFeature(
        key = "should_use_custom_exo_cache_datasource",
        defaultValue = 0
    )

    private val shouldEnableHorizontalListOverlayOptimisation by delegate.BooleanFeature(
        key = "should_enable_horizontal_list_overlay_optimisation",
        defaultValue = false
    )

    private val percentageEnableMqttBg2FgLogicalChangesV2 by delegate.LongFeature(
        key = "enable_percentage_mqtt_bg_to_fg_logic_v2",
        defaultValue = 0
    )

    /**
     * For example, a release build that is not internal gets false, and a debug build gets true
     * whatever isInternalBuild is.
     */
    private val isNetworkKitIntegrationInAuthEnabled by delegate.BooleanFeature(
        key = "should_enable_network_kit_integration_in_auth",
        defaultValue = isDebugBuild || isInternalBuild
    )
    private val jumboNodeSize by delegate.LongFeature(
        key = "jumbo_node_size_for_sync",
        defaultValue = 50
    )

    private val shouldDisableJumboLogs by delegate.BooleanFeature(
        key = "should_disable_jumbo_logs",
        defaultValue = false
    )

    private val shouldRunNavigateToHomeOnUIThread by delegate.BooleanFeature(
        key = "should_run_navigate_to_home_on_ui_thread",
        defaultValue = true
    )

    private val photoCakePollingTimeoutMs by delegate.LongFeature(
        key = "photo_cake_polling_timeout_ms",
        defaultValue = 10000
    )

    private val shouldDisableGenericListingURLFlow by delegate.BooleanFeature(
        key = "is_generic_listing_url_flow_disabled",
        defaultValue = true
    )

    private val shouldDisablePathFlowForCollectionsV2 by delegate.BooleanFeature(
        key = "should_disable_path_flow_for_collection_v2",
        defaultValue = true
    )
    /**
     * The flags from here down are public, so callers read them directly instead of through
     * accessor functions.
     */
    val useImageLoaderForPhotoCakePreview by delegate.BooleanFeature(
        key = "use_image_loader_for_photo_cake_preview",
        defaultValue = true
    )

    val shouldShowPriceOnAerobar by delegate.BooleanFeature(
        key = "should_show_price_on_aerobar",
        defaultValue = false
    )

    /**
     * A function of the same name appears at the end of the class. The property gives the raw
     * flag, but the function also returns true on debug, QA and test builds, so the two can
     * differ.
     */
    val shouldEnableDynamicAppIcon: Boolean by delegate.BooleanFeature(
        "should_enable_dynamic_app_icon",
        false,
    )

    val shouldEnableDynamicAppAltMode: Boolean by delegate.BooleanFeature(
        "should_enable_dynamic_app_icon_alt_mode",
        false,
    )

    val shouldFlattenMenuGroupsDuringFetching: Boolean by delegate.BooleanFeature(
        "should_flatten_menu_groups",
        true,
    )

    val shouldOpenDirectDeeplinkHomeResCardClick: Boolean by delegate.BooleanFeature(
        "should_open_direct_deeplink_home_res_card_click",
        true,
    )

    val shouldUseMapStylesV2: Boolean by delegate.BooleanFeature(
        "crystal_map_style_v2_enabled",
        false
    )

    val shouldClearTabbedHomeQueryParams: Boolean by delegate.BooleanFeature(
        "should_clear_tabbed_home_query_params",
        false
    )

    val shouldPrefetchMenu: Boolean by delegate.BooleanFeature(
        "should_prefetch_menu",
        true
    )

    val shouldPrefetchMenuV2: Boolean by delegate.BooleanFeature(
        "should_prefetch_menu_v2",
        true
    )

    /**
     * The value of run is its last expression, isTestEnvironment(). The cast result is discarded,
     * but if the call returns anything that is not a NetworkPreferences, including null, the cast
     * throws and the whole FeatureFlags constructor fails.
     */
    val shouldUseParsingLogicV2 by delegate.BooleanFeature(
        key = "should_use_parsing_logic_v2",
        defaultValue = run {
            // Network preferences must be available before the default is read
            com.google.android.play.core.appupdate.d_2.f() as NetworkPreferences
            // The default is true only in a test environment, whatever the cast above produced.
            CommonLib.isTestEnvironment()
        }
    )

    /**
     * The matching property is private, so this accessor is the only way other code can read it.
     * It returns the stored value unchanged.
     */
    fun shouldDisableGenericListingURLFlow(): Boolean = shouldDisableGenericListingURLFlow

    fun shouldRunNavigateToHomeOnUIThread(): Boolean = shouldRunNavigateToHomeOnUIThread

    /**
     * The result is the OR of the flag, isDebugBuild, isQaBuild and the test-environment check.
     * For example, a release non-QA build outside tests with the flag off gets false, and the same
     * build with isQaBuild set gets true.
     */
    fun shouldEnableDynamicAppIcon(): Boolean {
        return shouldEnableDynamicAppIcon || isDebugBuild || isQaBuild ||
            CommonLib.isTestEnvironment()
    }

    /**
     * This uses the same OR chain as the app-icon function above, applied to the alt-mode flag, so
     * the two can only diverge on production builds, where the flags alone decide.
     */
    fun shouldEnableDynamicAppAltMode(): Boolean {
        return shouldEnableDynamicAppAltMode || isDebugBuild || isQaBuild ||
            CommonLib.isTestEnvironment()
    }

    /**
     * The companion has no body, so it adds an empty FeatureFlags.Companion object and nothing
     * else.
     */
    companion object
}
