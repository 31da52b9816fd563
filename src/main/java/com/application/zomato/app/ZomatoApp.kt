/*
 * Sets up the app when the process starts. onCreate publishes the instance, builds the dependency
 * component from its eight modules and injects the lateinit fields below, then hands each kit its
 * communicator or listener. The order matters: the lines after injectZomatoApp read injected
 * fields such as chatHelper and featureFlags, and would throw UninitializedPropertyAccessException
 * if run earlier. ConfigHolder.config is set only during onCreate, and activityComponent builds a
 * new retained component on each call.
 */
package com.application.zomato.app

import android.app.Application
import com.application.zomato.app.utils.ContextUtils
import com.application.zomato.di.CommonModule
import com.application.zomato.di.ConfigModule
import com.application.zomato.di.DatabaseModule
import com.application.zomato.di.NotificationsModule
import com.application.zomato.di.RetrofitModule
import com.application.zomato.di.VernacStringsModule
import com.application.zomato.notifications.NotificationsInitializer
import com.library.zomato.chat.ChatHelper
import com.library.zomato.ordering.feature.OrderingFeatures
import com.zomato.android.zcommons.vernac.init.VernacStringsInitializer
import com.zomato.feature.FirebaseRemoteConfigHelper
import com.zomato.library.locations.address.di.AddressFormModule
import com.zomato.ui.atomiclib.init.AtomicLibInit
import dagger.Lazy
import dagger.hilt.android.internal.modules.ApplicationContextModule

/**
 * The application: on create it builds [ZomatoAppComponent] with its modules and injects itself,
 * the way a Hilt application does.
 */
class ZomatoApp : Application() {
    /**
     * Set once in onCreate, so activityComponent must not be called before it.
     */
    lateinit var component: ZomatoAppComponent

    /**
     * These fields are filled by component.injectZomatoApp, and reading any of them before that
     * call throws.
     */
    lateinit var featureFlags: FeatureFlags
    lateinit var orderingFeatures: OrderingFeatures
    lateinit var firebaseRemoteConfigHelper: Lazy<FirebaseRemoteConfigHelper>
    lateinit var featureFlagsWrapper: FeatureFlagsWrapper
    lateinit var chatHelper: Lazy<ChatHelper>
    lateinit var contextUtils: ContextUtils
    lateinit var vernacStringsInitializer: Lazy<VernacStringsInitializer>
    lateinit var appUpdateInitializer: AppUpdateInitializer
    lateinit var debugDrawerHelper: DebugDrawerHelper
    lateinit var notificationsInitializer: NotificationsInitializer

    override fun onCreate() {
        super.onCreate()
        // Set first, so code reached from the rest of onCreate can already read
        // ZomatoApp.instance.
        instance = this
        androidx.core.math.a_2.a = this
        com.facebook.f_2.applicationContext = this
        com.zomato.chatsdk.init.ChatSdk.init(this)
        AtomicLibInit.provider = AtomicLibProviderImpl().also { io.valnetra.c_2.g = it }
        component = ZomatoAppComponent(
            AddressFormModule(),
            ApplicationContextModule(this),
            CommonModule(),
            ConfigModule(),
            DatabaseModule(),
            NotificationsModule(),
            RetrofitModule(),
            VernacStringsModule()
        )
        // From here on the injected fields are set. chatHelper.get() below resolves the Lazy, so
        // ChatHelper is built at this point rather than on first use.
        component.injectZomatoApp(this)
        io.valnetra.c_2.f = chatHelper.get()
        com.google.android.play.core.appupdate.d_2.f = ReviewsKitCommunicatorImpl()
        com.zomato.restaurantkit.newRestaurant.initialise.RestaurantKitInitialiser.communicator = RestaurantKitCommunicatorImpl()
        com.zomato.android.zcommons.init.CommonsInit.communicator = CommonsCommunicatorImpl()
        androidx.appcompat.widget.r.a = com.application.zomato.app.orderkit.OrderingActionListenerImpl()
        com.library.zomato.ordering.common.OrderSDK.getInstance().communicator = com.application.zomato.app.orderkit.OrderSDKCommunicatorImpl()
        // The flag is read once here and stored as a Boolean, so later changes to featureFlags do
        // not reach Config.
        ConfigHolder.config = Config(featureFlags.shouldRunNavigateToHomeOnUIThread())
        com.zomato.mqtt.init.MqttTrackerHolder.tracker = com.zomato.crystal.viewmodel.JumboEventTracker()
        com.library.zomato.jumbo2.Jumbo.sessionFactory = { AppDataProvider() }
        // Queued on the main looper, so it runs after onCreate returns, not during it.
        android.os.Handler(android.os.Looper.getMainLooper()).post(androidx.media3.exoplayer.source.SwitchDispatchRunnable(this, 5))
    }

    /**
     * Builds the activity component that injects an activity, over a new retained component.
     */
    fun activityComponent(): ActivityComponentImpl =
        ActivityComponentImpl(component, component.retainedComponentBuilder().build())

    /**
     * The app-wide settings that screens read at the moment they act.
     */
    class Config(val navigateToHomeOnUiThread: Boolean)

    object ConfigHolder {
        lateinit var config: Config
    }

    companion object {
        @JvmStatic
        lateinit var instance: ZomatoApp
    }
}
