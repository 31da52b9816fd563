/*
 * Reacts to a drawer API action: on success it dismisses the fragment's dialog if one is showing,
 * while start and failure do nothing.
 */
package com.application.zomato.user.drawer

import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import okhttp3.Request

class DrawerApiCallback(val fragment: DrawerFragment) : ActionCallback {
  override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
  }

  override fun onStarted() {
  }

  override fun onSuccess(response: ApiCallActionResponse?) {
    if (fragment.viewUtils?.isShowing() == true) {
      fragment.viewUtils?.dismiss()
    }
  }
}
