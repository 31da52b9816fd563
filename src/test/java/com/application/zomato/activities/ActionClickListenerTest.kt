/*
 * Tests click handling on several screens and on ActionClickListener, which is built from a target
 * object and an integer tag. The first test taps views on an about page, a generic form and a
 * compound button. It checks finishing, panel visibility, a shown dialog and the checked state,
 * and then clicks a listener for a popup that has not been shown. The second test checks that a
 * gold banner's button action reaches the banner's listener unchanged.
 */
package com.application.zomato.activities

import android.view.View
import android.widget.ImageView
import com.application.zomato.R
import com.application.zomato.language.sideProfile.genericFormV2.GenericFormActivityV2
import com.application.zomato.red.screens.search.recyclerview.viewmodel.GoldBannerViewModel
import com.calvizo.calvizoCommonsKit.ui.popup.CalvizoDialogFragment
import com.calvizo.calvizoCommonsKit.ui.snippets.typecompoundbutton.items.typeimagetext.ImageTextCompoundButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {
    @Test
    fun headerIconRemovePictureAndChip() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        about.findViewById<View>(R.id.about_us_header_icon).performClick()
        // Tapping the header icon must finish the activity.
        assertTrue(about.isFinishing)

        val form = Robolectric.buildActivity(GenericFormActivityV2::class.java).setup().get()
        // The picture tap must show the photo options panel, and tapping remove must hide it again
        // and leave a dialog on screen.
        form.findViewById<ImageView>(R.id.form_picture).performClick()
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.form_photo_options).visibility)
        form.findViewById<View>(R.id.form_remove_picture).performClick()
        assertEquals(View.GONE, form.findViewById<View>(R.id.form_photo_options).visibility)
        // getLatestDialog returns the most recently created dialog, so this checks the dialog
        // opened by the remove tap.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        val chip = ImageTextCompoundButton(form)
        chip.performClick()
        // A single click on the chip must leave checked true.
        assertTrue(chip.checked)

        // A popup not shown yet has no dialog: the close tap does nothing.
        ActionClickListener(CalvizoDialogFragment(), 16).onClick(null)
    }

    @Test
    fun theGoldBannerButtonHandsItsActionToTheListener() {
        val told = ArrayList<ActionItemData?>()
        val banner = GoldBannerViewModel(
            GoldBannerViewModel.GoldBannerData(ButtonData(clickAction = ActionItemData("deeplink", "zomato://gold"))),
            object : GoldBannerViewModel.Listener {
                override fun onGoldBannerButtonClicked(clickAction: ActionItemData?) {
                    told += clickAction
                }
            }
        )
        // onClick gets a null view, so the handler for tag 9 must not depend on the clicked view.
        ActionClickListener(banner, 9).onClick(null)
        // ActionItemData is compared by equality, so the listener must receive an action with the
        // same type and deeplink value the button was built with.
        assertEquals(listOf(ActionItemData("deeplink", "zomato://gold")), told)
    }
}
