package com.application.zomato.user.profile.views

import android.net.Uri
import android.os.Looper
import android.view.View
import com.application.zomato.R
import com.application.zomato.routers.followLink
import com.application.zomato.user.profile.views.profile2fa.view.UpdateContact2FAFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserProfileActivityTest {
    @Test
    fun aUserLinkOpensTheProfileWhoseEditButtonOpensItsEditPage() {
        val intent = followLink(Uri.parse("exampleapp://u/5"))
        assertEquals(5, intent.getIntExtra("USERID", 0))
        val profile = Robolectric.buildActivity(UserProfileActivity::class.java, intent).setup().get()
        profile.findViewById<View>(R.id.profile_edit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(profile.supportFragmentManager.findFragmentById(android.R.id.content) is UpdateContact2FAFragment)
        assertTrue(profile.findViewById<View>(R.id.phoneEditText).isShown)
    }
}
