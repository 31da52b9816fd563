package com.application.zomato.user.cover.view

import androidx.fragment.app.Fragment

/** The user's cover photo page; [REQUEST_CODE] marks the results it asks for. */
class CoverPhotoFragment : Fragment() {
    companion object {
        const val REQUEST_CODE = 2301
    }
}
