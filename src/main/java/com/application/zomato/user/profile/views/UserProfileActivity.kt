package com.application.zomato.user.profile.views

import android.os.Bundle
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * A user's profile, of the user of extra "USERID": the profile page ([ProfileFragment]), handed
 * the extras.
 */
class UserProfileActivity : BaseAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileFragment().apply { arguments = intent.extras }).commit()
        }
    }
}
