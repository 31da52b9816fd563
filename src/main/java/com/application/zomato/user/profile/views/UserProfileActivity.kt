package com.application.zomato.user.profile.views

import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity

/**
 * A user's profile, of the user of extra "USERID". The screen itself is not in this build yet.
 */
class UserProfileActivity : BaseAppCompactActivity()
