/*
 * Launches ZFEOnboardingFragment through FragmentHostActivity, which hosts the fragment named by
 * EXTRA_FRAGMENT, and follows its button to SelfieValidationView. The check is that the user name
 * and the id passed as extras reach the started intent.
 */
package com.application.zomato.zfe

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import com.application.zomato.app.FragmentHostActivity
import com.pelnenix.pineperks.screens.activities.SelfieValidationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZFEOnboardingFragmentTest {
    @Test
    fun theOnboardingPagesButtonTakesTheUserToTheSelfieCheck() {
        val app = RuntimeEnvironment.getApplication()
        // Granted before the activity starts, so the click runs with the camera permission already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(app, FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, ZFEOnboardingFragment::class.java.name)
            .putExtra("username", "asha").putExtra("ckyc_unique_id", "C1")
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        val page = host.supportFragmentManager.findFragmentById(android.R.id.content) as ZFEOnboardingFragment
        // The root is a FrameLayout whose first child is the button.
        val button = (page.requireView() as FrameLayout).getChildAt(0) as Button
        assertEquals("Verify your identity", button.text.toString())

        button.performClick()
        // Runs anything the click posted before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val selfie = shadowOf(host).nextStartedActivity
        assertEquals(SelfieValidationView::class.java.name, selfie.component?.className)
        assertEquals("asha", selfie.getStringExtra("username"))
        // The id arrives as "ckyc_unique_id" and leaves as "ckycUniqueId".
        assertEquals("C1", selfie.getStringExtra("ckycUniqueId"))
    }
}
