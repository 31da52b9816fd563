/*
 * Pads the drawer fragment's content view at the top by the system window top inset and passes the
 * insets on unchanged.
 */
package com.application.zomato.user.drawer

import android.view.View
import android.view.WindowInsets

class DrawerWindowInsetsListener(val fragment: DrawerFragment) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsets): WindowInsets {
        val contentView = fragment.contentView
        // Skipped while the content view is null.
        if (contentView != null) {
            contentView.setPadding(
                0,
                windowInsets.getSystemWindowInsetTop(),
                0,
                0
            )
        }
        return windowInsets
    }
}
