/*
 * Serves as the app-wide singleton component. It keeps the modules it was given, exposes one
 * Provider field per binding, and fills the app's fields in injectZomatoApp. Each provider field
 * is created with a number that matches the SwitchingProvider branch building its type, and that
 * branch pulls its own dependencies through other provider fields. A request therefore runs from
 * field to get() to branch and on to further fields. SwitchingProvider keeps nothing between
 * calls, so each of its get() calls runs the branch again.
 */
package com.application.zomato.app

import androidx.camera.camera2.internal.w0
import androidx.camera.core.internal.d_2
import com.application.zomato.app.notifications.NotificationKitTrackerImpl
import com.application.zomato.app.utils.ContextUtils
import com.application.zomato.di.AppUpdateHelperImpl
import com.application.zomato.di.CommonModule
import com.application.zomato.di.CommonProvidesModule
import com.application.zomato.di.ConfigModule
import com.application.zomato.di.ConfigProvidesModule
import com.application.zomato.di.DatabaseModule
import com.application.zomato.di.DatabaseProvidesModule
import com.application.zomato.di.NotificationsModule
import com.application.zomato.di.RetrofitModule
import com.application.zomato.di.VernacStringsContextProvider
import com.application.zomato.di.VernacStringsModule
import com.application.zomato.language.VernacStringsService
import com.application.zomato.language.data.VernacStringsDao
import com.application.zomato.language.data.VernacStringsDb
import com.application.zomato.language.vernacstrings.VernacStringsFetcherImpl
import com.application.zomato.language.vernacstrings.VernacStringsRepo
import com.application.zomato.notifications.NotificationsInitializer
import com.application.zomato.push.AddDeviceNetworkCallImpl
import com.application.zomato.settings.navigation.SettingsNavigatorImpl
import com.google.common.collect.ImmutableSet
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.library.zomato.chat.ChatHelper
import com.library.zomato.commonskit.RetrofitHelper
import com.library.zomato.commonskit.di.CoroutinesModule
import com.library.zomato.ordering.feature.OrderingFeatures
import com.zomato.android.locationkit.utils.LocationUtils
import com.zomato.android.zcommons.vernac.init.VernacStringsInitializer
import com.zomato.appupdate.helpers.AppUpdateDataFetcher
import com.zomato.appupdate.helpers.AppUpdateHelper
import com.zomato.appupdate.network.AppUpdateNetwork
import com.zomato.feature.FirebaseRemoteConfigHelper
import com.zomato.feature.ZomatoFeatureDelegate
import com.zomato.library.locations.address.di.AddressFormLocationUtilsFactory
import com.zomato.library.locations.address.di.AddressFormModule
import com.zomato.library.locations.address.di.AddressFormServiceFactory
import com.zomato.library.locations.address.network.AddressFormService
import com.zomato.notifications.init.NotificationKitConfig
import com.zomato.notifications.notification.channels.NotificationChannelsHandlerImpl
import com.zomato.notifications.workers.fcmtokensync.AddDeviceNetworkCall
import dagger.hilt.android.internal.modules.ApplicationContextModule
import io.valnetra.c_2
import javax.inject.Provider
import kotlinx.coroutines.C
import kotlinx.coroutines.Q

class ZomatoAppComponent(
    val addressFormModule: AddressFormModule,
    val applicationContextModule: ApplicationContextModule,
    val commonModule: CommonModule,
    val configModule: ConfigModule,
    val databaseModule: DatabaseModule,
    val notificationsModule: NotificationsModule,
    val retrofitModule: RetrofitModule,
    val vernacStringsModule: VernacStringsModule
) : ZomatoApp_HiltComponents.SingletonC() {
    /**
     * singletonC is this same component, kept so retainedComponentBuilder can hand it on.
     */
    val singletonC: ZomatoAppComponent = this
    /**
     * Each id from 0 to 27 appears once below; a new binding needs an unused id and a matching
     * branch in SwitchingProvider.get, or get throws AssertionError.
     */
    val delegateFlagProvider: Provider<Boolean> = d_2.x(this, 2)
    val zomatoFeatureDelegateProvider: Provider<ZomatoFeatureDelegate> = d_2.x(this, 1)
    val featureOptionProvider: Provider<Boolean> = d_2.x(this, 3)
    val featureFlagsProvider: Provider<FeatureFlags> = d_2.x(this, 0)
    val orderingFeaturesProvider: Provider<OrderingFeatures> = d_2.x(this, 4)
    val firebaseRemoteConfigHelperProvider: Provider<FirebaseRemoteConfigHelper> = d_2.x(this, 5)
    val chatHelperProvider: Provider<ChatHelper> = d_2.x(this, 6)
    val contextUtilsProvider: Provider<ContextUtils> = d_2.x(this, 7)
    /**
     * Vernac strings chain: initializer 8 needs repo 9, which needs dao 10 (taken from db 11) and
     * fetcher 12 (built on service 13).
     */
    val vernacStringsDbProvider: Provider<VernacStringsDb> = d_2.x(this, 11)
    val vernacStringsDaoProvider: Provider<VernacStringsDao> = d_2.x(this, 10)
    val vernacStringsServiceProvider: Provider<VernacStringsService> = d_2.x(this, 13)
    val vernacStringsFetcherImplProvider: Provider<VernacStringsFetcherImpl> = d_2.x(this, 12)
    val vernacStringsRepoProvider: Provider<VernacStringsRepo> = d_2.x(this, 9)
    val vernacStringsInitializerProvider: Provider<VernacStringsInitializer> = d_2.x(this, 8)
    /**
     * App update chain: fetcher 14 needs network 15, coroutine 16 and helper 17.
     */
    val appUpdateNetworkProvider: Provider<AppUpdateNetwork> = d_2.x(this, 15)
    val coroutineProvider: Provider<C> = d_2.x(this, 16)
    val appUpdateHelperProvider: Provider<AppUpdateHelper> = d_2.x(this, 17)
    val appUpdateDataFetcherProvider: Provider<AppUpdateDataFetcher> = d_2.x(this, 14)
    val debugDrawerHelperProvider: Provider<DebugDrawerHelper> = d_2.x(this, 18)
    /**
     * Notification chain: initializer 19 needs app name 20, config 21, channels handler 22 (which
     * itself needs channel provider 23 and config 21) and device call 24.
     */
    val appNameProvider: Provider<String> = d_2.x(this, 20)
    val notificationsConfigProvider: Provider<AppNotificationsConfig> = d_2.x(this, 21)
    val notificationChannelProviderProvider: Provider<ZomatoNotificationChannelProvider> = d_2.x(this, 23)
    val notificationChannelsHandlerProvider: Provider<NotificationChannelsHandlerImpl> = d_2.x(this, 22)
    val addDeviceNetworkCallProvider: Provider<AddDeviceNetworkCall> = d_2.x(this, 24)
    val notificationsInitializerProvider: Provider<NotificationsInitializer> = d_2.x(this, 19)
    val addressFormServiceProvider: Provider<AddressFormService> = d_2.x(this, 25)
    val locationUtilsProvider: Provider<LocationUtils> = d_2.x(this, 26)
    val settingsNavigatorImplProvider: Provider<SettingsNavigatorImpl> = d_2.x(this, 27)

    /**
     * These accessors return whatever the matching provider's get() yields, so the
     * vernacStringsRepo request alone reaches ids 9 to 13.
     */
    override fun vernacStringsRepo(): VernacStringsRepo {
        return vernacStringsRepoProvider.get()
    }

    override fun featureFlags(): FeatureFlags {
        return featureFlagsProvider.get()
    }

    override fun appUpdateHelper(): AppUpdateHelper {
        return appUpdateHelperProvider.get()
    }

    /**
     * Several fields take dagger.internal.a_2.a(provider) instead of get().
     * featureFlagsProvider.get() is called twice here, once for app.featureFlags and once for the
     * wrapper, and the provider itself is also handed to AppUpdateInitializer.
     */
    override fun injectZomatoApp(app: ZomatoApp) {
        app.featureFlags = featureFlagsProvider.get()
        app.orderingFeatures = orderingFeaturesProvider.get()
        app.firebaseRemoteConfigHelper = dagger.internal.a_2.a(firebaseRemoteConfigHelperProvider)
        app.featureFlagsWrapper = FeatureFlagsWrapper(featureFlagsProvider.get())
        app.chatHelper = dagger.internal.a_2.a(chatHelperProvider)
        app.contextUtils = contextUtilsProvider.get()
        app.vernacStringsInitializer = dagger.internal.a_2.a(vernacStringsInitializerProvider)
        app.appUpdateInitializer = AppUpdateInitializer(
            dagger.internal.a_2.a(appUpdateDataFetcherProvider),
            dagger.internal.a_2.a(featureFlagsProvider)
        )
        app.debugDrawerHelper = debugDrawerHelperProvider.get()
        app.notificationsInitializer = notificationsInitializerProvider.get()
    }

    override fun getDisableFragmentGetContextFix(): ImmutableSet<Boolean> {
        return ImmutableSet.of()
    }

    /**
     * A new w0 bound to this component is created on every call; nothing is cached.
     */
    override fun retainedComponentBuilder(): w0 {
        return w0(singletonC, 3)
    }

    /**
     * Creates the bound instance for the given binding [id] of the [singletonC] component.
     */
    class SwitchingProvider<T>(val singletonC: ZomatoAppComponent, val id: Int) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            val component = singletonC
            // The result is cast to T without a check, so a mismatch between a field's declared
            // type and its branch's result shows up only where the value is used. Any id outside 0
            // to 27, such as 28, reaches the else branch and throws AssertionError carrying that
            // id.
            return (when (id) {
                // Reads ids 1, 3 and 2; with branches 2 and 3 both returning false this builds
                // FeatureFlags(delegate, false, false, false), with delegate coming from branch 1.
                0 -> {
                    val delegate = component.zomatoFeatureDelegateProvider.get()
                    val featureOption = component.featureOptionProvider.get()
                    val delegateFlag = component.delegateFlagProvider.get()
                    FeatureFlags(delegate, featureOption, delegateFlag, false)
                }
                1 -> {
                    // Each branch that needs the application context takes it from
                    // applicationContextModule and runs it through c_2.checkProvidesNotNull before
                    // use.
                    val context = component.applicationContextModule.provideContext()
                    c_2.checkProvidesNotNull(context)
                    val delegateFlag = component.delegateFlagProvider.get()
                    // Also reads id 2, so ZomatoFeatureDelegate gets the same false flag that
                    // FeatureFlags receives in branch 0.
                    ZomatoFeatureDelegate(context, delegateFlag)
                }
                2 -> false
                3 -> false
                4 -> {
                    val delegate = component.zomatoFeatureDelegateProvider.get()
                    OrderingFeatures(delegate)
                }
                // Pulls FeatureFlags through id 0, which in turn pulls ids 1, 2 and 3, before
                // building the remote config helper from configModule and the context.
                5 -> {
                    val configModule = component.configModule
                    val featureFlags = component.featureFlagsProvider.get()
                    val context = component.applicationContextModule.provideContext()
                    c_2.checkProvidesNotNull(context)
                    ConfigProvidesModule.provideFirebaseRemoteConfigHelper(configModule, featureFlags, context)
                }
                6 -> CommonProvidesModule.provideChatHelper(component.commonModule)
                7 -> {
                    val context = component.applicationContextModule.provideContext()
                    c_2.checkProvidesNotNull(context)
                    ContextUtils(context)
                }
                // Requesting id 8 runs branch 9 and through it 10, 11, 12 and 13, plus branch 0
                // with 1, 2 and 3, before the VernacStringsContextProvider is built.
                8 -> {
                    val vernacStringsProvider = component.vernacStringsRepoProvider.get()
                    val zomatoFeatures = component.featureFlagsProvider.get()
                    VernacStringsContextProvider(vernacStringsProvider, zomatoFeatures)
                }
                9 -> {
                    val dao = component.vernacStringsDaoProvider.get()
                    val fetcher = component.vernacStringsFetcherImplProvider.get()
                    VernacStringsRepo(dao, fetcher)
                }
                10 -> {
                    val db = component.vernacStringsDbProvider.get()
                    val dao = db.vernacStringsDao()
                    c_2.checkProvidesNotNull(dao)
                    dao
                }
                11 -> {
                    val databaseModule = component.databaseModule
                    val context = component.applicationContextModule.provideContext()
                    c_2.checkProvidesNotNull(context)
                    DatabaseProvidesModule.provideVernacStringsDb(databaseModule, context)
                }
                12 -> {
                    val service = component.vernacStringsServiceProvider.get()
                    VernacStringsFetcherImpl(service)
                }
                // Branches 13 and 15 call RetrofitHelper.createService each time they run.
                13 -> {
                    val service = RetrofitHelper.createService(VernacStringsService::class.java)
                    c_2.checkProvidesNotNull(service)
                    service
                }
                14 -> {
                    val network = component.appUpdateNetworkProvider.get()
                    val coroutine = component.coroutineProvider.get()
                    val helper = component.appUpdateHelperProvider.get()
                    AppUpdateDataFetcher(network, coroutine, helper, 1710018310)
                }
                15 -> {
                    val network = RetrofitHelper.createService(AppUpdateNetwork::class.java)
                    c_2.checkProvidesNotNull(network)
                    network
                }
                16 -> {
                    val dispatcher = Q.b
                    c_2.checkProvidesNotNull(dispatcher)
                    CoroutinesModule.provide(dispatcher)
                }
                // Branches 17, 18, 23 and 27 build their objects with no dependencies.
                17 -> AppUpdateHelperImpl()
                18 -> DebugDrawerHelper()
                19 -> {
                    val context = component.applicationContextModule.provideContext()
                    c_2.checkProvidesNotNull(context)
                    val appName = component.appNameProvider.get()
                    val config = component.notificationsConfigProvider.get()
                    val channelsHandler = component.notificationChannelsHandlerProvider.get()
                    val tracker = NotificationKitTrackerImpl()
                    // The remote config flag is read each time this branch runs, so the
                    // NotificationKitConfig keeps the value from that moment; later changes don't
                    // reach an initializer already built.
                    val turnOffTrampoline = FirebaseRemoteConfig.getInstance()
                        .getBoolean("TURN_OFF_NOTIFICATION_TRAMPOLINE")
                    val addDeviceNetworkCall = component.addDeviceNetworkCallProvider.get()
                    val kitConfig = NotificationKitConfig(
                        appName, config, channelsHandler,
                        tracker, turnOffTrampoline, addDeviceNetworkCall
                    )
                    NotificationsInitializer(context, kitConfig)
                }
                // Supplies the app name string that branch 19 passes into NotificationKitConfig.
                20 -> "Tastebud"
                21 -> {
                    val context = component.applicationContextModule.provideContext()
                    c_2.checkProvidesNotNull(context)
                    AppNotificationsConfig(context)
                }
                // notificationsConfigProvider.get() is called both here and directly in branch 19,
                // so building the initializer asks for the config twice.
                22 -> {
                    val context = component.applicationContextModule.provideContext()
                    c_2.checkProvidesNotNull(context)
                    val channelProvider = component.notificationChannelProviderProvider.get()
                    val config = component.notificationsConfigProvider.get()
                    NotificationChannelsHandlerImpl(context, channelProvider, config)
                }
                23 -> ZomatoNotificationChannelProvider()
                // Returns the AddDeviceNetworkCallImpl object itself rather than a new instance.
                24 -> AddDeviceNetworkCallImpl
                // Branches 25 and 26 hand the address form module given to the constructor to
                // their factories.
                25 -> AddressFormServiceFactory.provide(component.addressFormModule)
                26 -> AddressFormLocationUtilsFactory.provide(component.addressFormModule)
                27 -> SettingsNavigatorImpl()
                else -> throw AssertionError(id)
            }) as T
        }
    }
}
