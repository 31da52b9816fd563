/*
 * Checks the app's dependency component in three ways. SwitchingProvider must map each integer id
 * to the object it creates. Component accessors must hand out one shared instance. Activities
 * created by Robolectric must receive those same instances from the component.
 */
package com.application.zomato.app

import org.robolectric.RuntimeEnvironment
import com.application.zomato.di.AppUpdateHelperImpl
import com.application.zomato.di.VernacStringsContextProvider
import com.application.zomato.language.data.VernacStringsDao
import com.application.zomato.language.sideProfile.ChooseLanguageActivity
import com.application.zomato.language.vernacstrings.VernacStringsRepo
import com.application.zomato.notifications.NotificationsInitializer
import com.application.zomato.push.AddDeviceNetworkCallImpl
import com.application.zomato.settings.navigation.SettingsNavigatorImpl
import com.zomato.appupdate.activities.AppUpdateDialogActivity
import com.zomato.appupdate.helpers.AppUpdateDataFetcher
import com.zomato.appupdate.network.AppUpdateNetwork
import com.zomato.feature.ZomatoFeatureDelegate
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.network.AddressFormService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZomatoAppComponentTest {
    private val component = (RuntimeEnvironment.getApplication() as ZomatoApp).component

    /**
     * Wraps a SwitchingProvider for the given id and creates its object at once.
     */
    private fun build(id: Int): Any? = ZomatoAppComponent.SwitchingProvider<Any?>(component, id).get()

    @Test
    fun eachProviderGivesTheClassItsIdNames() {
        assertTrue(build(0) is FeatureFlags)
        assertTrue(build(1) is ZomatoFeatureDelegate)
        // Some ids produce plain values rather than class instances: id 2 gives false, and id 20
        // gives a fixed string.
        assertEquals(false, build(2))
        assertTrue(build(8) is VernacStringsContextProvider)
        assertTrue(build(9) is VernacStringsRepo)
        assertTrue(build(10) is VernacStringsDao)
        assertTrue(build(14) is AppUpdateDataFetcher)
        assertTrue(build(15) is AppUpdateNetwork)
        assertTrue(build(19) is NotificationsInitializer)
        assertEquals("Tastebud", build(20))
        // Id 24 returns the AddDeviceNetworkCallImpl object itself, compared by identity.
        assertSame(AddDeviceNetworkCallImpl, build(24))
        assertTrue(build(25) is AddressFormService)
        assertTrue(build(27) is SettingsNavigatorImpl)
        // An id with no mapping throws AssertionError rather than returning null.
        assertThrows(AssertionError::class.java) { build(28) }
    }

    @Test
    fun componentProvidersHandOutOneInstanceEach() {
        assertSame(component.featureFlags(), component.featureFlags())
        // The feature flags' delegate is the same object that the delegate provider returns.
        assertSame(component.featureFlags().delegate, component.zomatoFeatureDelegateProvider.get())
    }

    @Test
    fun injectedActivitiesReceiveWhatTheyAskFor() {
        val update = Robolectric.buildActivity(AppUpdateDialogActivity::class.java).create().get()
        assertTrue(update.appUpdateHelper is AppUpdateHelperImpl)
        // The injected helper is both of the Impl type and the component's single instance.
        assertSame(component.appUpdateHelper(), update.appUpdateHelper)

        val language = Robolectric.buildActivity(ChooseLanguageActivity::class.java).create().get()
        assertSame(component.vernacStringsRepo(), language.zStrings)
        // ChooseLanguageActivity's languageRepo is pinned to the component's FeatureFlags object.
        assertSame(component.featureFlags(), language.languageRepo)

        val address = Robolectric.buildActivity(AddressFormActivity::class.java).create().get()
        // The service reaches the activity through its view model, repository and fetcher, and is
        // still the provider's instance.
        assertSame(component.addressFormServiceProvider.get(), address.viewModel.repo.fetcher.service)
    }
}
