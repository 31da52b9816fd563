package com.application.zomato.user.contactPermissions.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** The contact permissions tab's list: one column, top to bottom. */
class ContactPermissionsTabFragmentSetupViews2(context: Context?) : LinearLayoutManager(context, VERTICAL, false)
