/*
 * Taps through sheets, screens and view holders attached to one bare AppCompatActivity and checks
 * where each click leads: listener calls, toasts, started intents or view changes. Sheets are
 * shown through supportFragmentManager, and the main looper is idled so their views exist before
 * the taps and their dismissal lands before isAdded is read. The test listeners append to lists,
 * so each assertion compares the whole ordered list of calls. This also proves that rejected
 * clicks made no call.
 */
package com.application.zomato.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.newRestaurant.view.MenuSeeMoreActivity
import com.application.zomato.red.planpage.view.GenericSignupBottomSheet
import com.daldelia.quickdelivery.ui.screens.pdpGallery.PdpGalleryAdapter
import com.library.zomato.ordering.crystalrevolution.view.InstructionsBottomSheet
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.rv.data.PreviousOrderRailRVData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemsData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData
import com.library.zomato.ordering.menucart.rv.viewholders.PreviousOrderRailViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartOrderItemsVH
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartRemovableBillItemVH
import com.zomato.crystal.data.InstructionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theOtherSignInOptionsSheetHandsOnAnEnabledOptionAndWarnsOfADisabledOne() {
        val picked = ArrayList<String?>()
        val listener = object : MoreLoginBottomSheet.Listener {
            override fun onLoginOptionSelected(option: LoginOptionButtonV2) { picked += option.type }
        }
        // The second option passes null as its second argument. Tapping it must show the
        // temporarily-disabled toast and call no listener.
        val sheet = MoreLoginBottomSheet.newInstance(arrayListOf(LoginOptionButtonV2("google", true), LoginOptionButtonV2("email", null)), listener)
        sheet.show(activity.supportFragmentManager, "more")
        idle()
        val buttons = sheet.requireView() as LinearLayout
        buttons.getChildAt(1).performClick()
        assertEquals(activity.getString(R.string.the_login_option_you_selected_is_temp_disabled), ShadowToast.getTextOfLatestToast())
        assertTrue(picked.isEmpty())
        (buttons.getChildAt(0) as Button).performClick()
        idle()
        // The enabled option reaches the listener by its type, and the sheet is dismissed, which
        // the idle above lets complete.
        assertEquals(listOf("google"), picked)
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aTapOnTheSeeMorePhoneNumberOpensTheDialer() {
        // The number goes in through EXTRA_PHONE and must come back as a tel: uri on an
        // ACTION_DIAL intent.
        val intent = Intent(activity, MenuSeeMoreActivity::class.java).putExtra(MenuSeeMoreActivity.EXTRA_PHONE, "+911234567890")
        val seeMore = Robolectric.buildActivity(MenuSeeMoreActivity::class.java, intent).setup().get()
        seeMore.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        val dial = shadowOf(seeMore).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+911234567890", dial.dataString)
    }

    @Test
    fun signUpNeedsBothFieldsAndInstructionsSaveOnlyFilledOnes() {
        val submitted = ArrayList<List<String?>>()
        val signup = GenericSignupBottomSheet()
        // The country code set on the suspended plan section is what onSubmit receives as isdCode.
        signup.suspendedPlanSection = GenericSignupBottomSheet.PlanSection(GenericSignupBottomSheet.Country("+91"))
        signup.signupListener = object : GenericSignupBottomSheet.SignupListener {
            override fun onSubmit(name: String, phone: String, isdCode: String?) { submitted += listOf(name, phone, isdCode) }
        }
        signup.show(activity.supportFragmentManager, "signup")
        idle()
        val form = signup.holder!!
        form.nameInput.setText("Asha")
        // A phone of only spaces counts as empty, so the click submits nothing and the button
        // stays enabled.
        form.phoneInput.setText("  ")
        form.submitButton.performClick()
        assertTrue(form.submitButton.isEnabled)
        form.phoneInput.setText("9876543210")
        form.submitButton.performClick()
        // After one valid submit the button turns disabled, and exactly one submission with name,
        // phone and "+91" is recorded.
        assertFalse(form.submitButton.isEnabled)
        assertEquals(listOf(listOf("Asha", "9876543210", "+91")), submitted)

        val saved = ArrayList<Any>()
        val instructions = InstructionsBottomSheet.newInstance(InstructionsBottomSheet.InitModel("delivery"))
        instructions.listener = object : InstructionsBottomSheet.Listener {
            override fun onInstructionsSaved(bottomSheetType: String, instructions: List<InstructionData>) { saved.add(bottomSheetType); saved.add(instructions) }
        }
        instructions.show(activity.supportFragmentManager, "instructions")
        idle()
        // Of these three entries only the one with text is saved; the empty text and the null
        // entry are dropped.
        instructions.instructionsMap["bell"] = InstructionData("Don't ring the bell")
        instructions.instructionsMap["gate"] = InstructionData("")
        instructions.instructionsMap["call"] = null
        // A click on the sheet's root view must pass the sheet type with the filtered list to the
        // listener and dismiss the sheet.
        instructions.requireView().performClick()
        idle()
        assertEquals(listOf("delivery", listOf(InstructionData("Don't ring the bell"))), saved)
        assertFalse(instructions.isAdded)
    }

    @Test
    fun aTappedGalleryImageBecomesTheSelectedOne() {
        val told = ArrayList<Int>()
        val adapter = PdpGalleryAdapter(listOf("a.png", "b.png", "c.png"), object : PdpGalleryAdapter.Listener {
            override fun onItemClicked(position: Int) { told += position }
        })
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list, FrameLayout.LayoutParams(480, 800))
        // The list is measured and laid out by hand at 480 by 800, so the holder for position 2
        // exists when it is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(listOf(2), told)
        // The tap both tells the listener and records the same position as selectedPosition.
        assertEquals(2, adapter.selectedPosition)
    }

    @Test
    fun cartRowsFoldUnfoldShowAllAndRemoveOnlyWithAPopup() {
        val toggles = ArrayList<Boolean>()
        val items = CartOrderItemsVH(TextView(activity), object : CartOrderItemsVH.Interaction {
            override fun onExpandToggled(expanded: Boolean) { toggles += expanded }
        })
        // The first tap on default data shows the up triangle and reports true, and the second tap
        // returns to the down triangle and reports false.
        items.bind(CartOrderItemsData())
        items.expandIcon.performClick()
        assertEquals(activity.getString(R.string.icon_font_up_triangle), items.expandIcon.text.toString())
        items.expandIcon.performClick()
        assertEquals(activity.getString(R.string.icon_font_down_triangle), items.expandIcon.text.toString())
        assertEquals(listOf(true, false), toggles)

        val rail = PreviousOrderRailViewHolder(LinearLayout(activity))
        // With maxLimit 1 and three names, the rail starts with 2 children. Tapping the second
        // child shows all three names, so the count goes from 2 to 3.
        rail.bindData(PreviousOrderRailRVData(listOf("Dosa", "Idli", "Vada"), maxLimit = 1))
        assertEquals(2, rail.container.childCount)
        rail.container.getChildAt(1).performClick()
        assertEquals(3, rail.container.childCount)

        val removed = ArrayList<String?>()
        val bill = CartRemovableBillItemVH(View(activity), object : CartRemovableBillItemVH.Interaction {
            override fun onRemovableBillItemClicked(popupObject: PopupObject, billItemType: String?) { removed += billItemType }
        })
        // Without a PopupObject the tap reports nothing. With one, the bill item type is passed
        // on, so only "donation" is recorded.
        bill.bind(CartRemovableBillItemWithPopupData("Tip", "tip"))
        bill.itemView.performClick()
        bill.bind(CartRemovableBillItemWithPopupData("Donation", "donation", PopupObject()))
        bill.itemView.performClick()
        assertEquals(listOf("donation"), removed)
    }
}
