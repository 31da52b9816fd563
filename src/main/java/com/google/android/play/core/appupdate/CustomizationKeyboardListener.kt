package com.google.android.play.core.appupdate

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.library.zomato.ordering.menucart.views.BaseMenuCustomizationFragment

/**
 * The customisation sheet's keyboard listener: while the keyboard covers part of the sheet, the
 * sheet's footer is hidden so its content keeps the room left; once the keyboard goes, the footer
 * comes back.
 */
class CustomizationKeyboardListener(private val fragment: BaseMenuCustomizationFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val container = fragment.containerLayout ?: return
        val footer = fragment.footerLayout ?: return
        val visible = Rect()
        container.getWindowVisibleDisplayFrame(visible)
        val screenHeight = container.rootView.height
        // The keyboard is taken to show when it covers more than a sixth of the window.
        val keyboardShown = screenHeight - visible.bottom > screenHeight / 6
        footer.visibility = if (keyboardShown) View.GONE else View.VISIBLE
    }
}
