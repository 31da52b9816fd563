/*
 * Robolectric tests open LocationSearchActivity with a QUICK_GROCERY config and set its navigation
 * events. confirmLocationEvent shows the container and adds ConfirmLocationFragment with the init
 * model in its arguments, and addressFormEvent starts AddressFormActivity for a result carrying
 * the search source. finishEvent closes the screen. The second test relies on the order finish
 * then form to check that a finishing screen starts nothing.
 */
package com.zomato.library.locations.search.ui

import android.content.Intent
import android.view.View
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationSearchNavigationObserverTest {
    /**
     * Kept as a field so the confirm test can build its init model from the same config the screen
     * was opened with.
     */
    private val config = LocationSearchActivityStarterConfig(LocationSearchSource.QUICK_GROCERY)
    private val activity = Robolectric.buildActivity(
        LocationSearchActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LocationSearchActivity::class.java)
            .putExtra(LocationSearchActivity.CONFIG, config)
    ).setup().get()

    @Test
    fun confirmLocationOpensItsFragmentAndNullDoesNothing() {
        // A null confirm event leaves the container hidden and adds no fragment.
        activity.model.confirmLocationEvent.value = null
        assertEquals(View.GONE, activity.container.visibility)
        assertNull(activity.supportFragmentManager.findFragmentByTag("ConfirmLocationFragment"))

        val initModel = ConfirmLocationFragment.InitModel(config)
        activity.model.confirmLocationEvent.value = initModel
        assertEquals(View.VISIBLE, activity.container.visibility)
        val fragment = activity.supportFragmentManager.findFragmentByTag("ConfirmLocationFragment")!!
        // The fragment receives the very init model, not a copy, under INIT_MODEL.
        assertSame(initModel, fragment.requireArguments().getSerializable(ConfirmLocationFragment.INIT_MODEL))
    }

    @Test
    fun addressFormOpensWithTheSearchSourceThenFinishCloses() {
        // A null value is enough to start the form.
        activity.model.addressFormEvent.value = null
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AddressFormActivity::class.java.name, started.intent.component?.className)
        // The form is started for a result with request code 12312.
        assertEquals(12312, started.requestCode)
        val initModel = started.intent.getSerializableExtra(AddressFormActivity.INIT_MODEL) as AddressFormInitModel
        // The form's init model carries the source as quick_grocery, taken from the QUICK_GROCERY
        // config.
        assertEquals("quick_grocery", initModel.source)

        // Finishing first is what the next event checks against.
        activity.model.finishEvent.value = null
        assertTrue(activity.isFinishing)
        // A finishing screen opens no form.
        activity.model.addressFormEvent.value = null
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
