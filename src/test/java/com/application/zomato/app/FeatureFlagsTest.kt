/*
 * Builds FeatureFlags over a preferences-backed delegate with chosen debug and internal switches.
 * It checks the defaults picked at construction, a stored value overriding them, and how the
 * dynamic app icon function differs from its property.
 */
package com.application.zomato.app

import org.robolectric.RuntimeEnvironment
import com.zomato.feature.ZomatoFeatureDelegate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeatureFlagsTest {
    private val app = (RuntimeEnvironment.getApplication() as ZomatoApp)

    /**
     * Both switches default to false; the internal switch goes to both the delegate and the flags,
     * and the last argument is false in every test here.
     */
    private fun flags(isDebugBuild: Boolean = false, isInternalBuild: Boolean = false) =
        FeatureFlags(ZomatoFeatureDelegate(app, isInternalBuild), isDebugBuild, isInternalBuild, false)

    @Test
    fun internalBuildSwitchPicksDefaultsAtConstruction() {
        // The vernac strings default follows the internal build switch given at construction.
        assertTrue(flags(isInternalBuild = true).isVernacStringsEnabled)
        assertFalse(flags(isInternalBuild = false).isVernacStringsEnabled)
    }

    @Test
    fun storedValueOverridesDefault() {
        val flags = flags(isInternalBuild = true)
        // commit writes synchronously, so the stored false is read at once and wins over the
        // internal-build default of true.
        flags.delegate.preferences.edit().putBoolean("vernac_strings_enabled_v2", false).commit()
        assertFalse(flags.isVernacStringsEnabled)
    }

    @Test
    fun dynamicAppIconFunctionForcesDebugBuildsOnButPropertyKeepsFlag() {
        // The property is set only for this test and cleared in finally so later tests do not see
        // it.
        System.setProperty("zomato.api.url", "https://api.service.example/")
        try {
            val debug = flags(isDebugBuild = true)
            // For a debug build the function returns true while the property stays false; a build
            // with both switches off gets false from the function.
            assertTrue(debug.shouldEnableDynamicAppIcon())
            assertFalse(debug.shouldEnableDynamicAppIcon)
            assertFalse(flags().shouldEnableDynamicAppIcon())
        } finally {
            System.clearProperty("zomato.api.url")
        }
    }
}
