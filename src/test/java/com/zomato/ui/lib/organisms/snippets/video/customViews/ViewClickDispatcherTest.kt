/*
 * Hosts wallet and payment fragments in an AppCompatActivity and checks what a tap does on each
 * one. The gift card eye icon switches every code field between shown and hidden text, the consent
 * line toggles its checkbox, the opt-in sheet finishes the activity, and the bank transfer screen
 * copies its account number. The host helper adds each fragment with commitNow so its view exists
 * at once. The last test recreates the activity and looks up the restored alert fragment to check
 * that its button text survives.
 */
package com.zomato.ui.lib.organisms.snippets.video.customViews

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardClaimFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import payments.zomato.paymentkit.promoforward.views.AlertBoxFragment
import payments.zomato.paymentkit.tokenisation.TokenisationOptInBottomSheetFragment
import payments.zomato.paymentkit.verification.view.BankTransferVerificationFrag

@RunWith(RobolectricTestRunner::class)
class ViewClickDispatcherTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Sets a fresh container as the content each time and commits at once, so the fragment's views
     * are ready when host returns.
     */
    private fun <T : Fragment> host(fragment: T): T {
        val container = FrameLayout(activity).apply { id = 0x7f0a7001 }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        return fragment
    }

    @Test
    fun giftCardEyeIconShowsThenHidesEveryCodeField() {
        val fragment = host(GiftCardClaimFragment())
        // The fields start hidden. The first tap shows them by giving every edit text
        // HideReturnsTransformationMethod, and it switches the icon's glyph.
        fragment.visibilityIcon.performClick()
        assertFalse(fragment.isPasswordHidden)
        fragment.inputFields.forEach { assertSame(HideReturnsTransformationMethod.getInstance(), it.editText.transformationMethod) }
        assertEquals("\ue844", fragment.visibilityIcon.text.toString())
        // The second tap hides the fields again with PasswordTransformationMethod and restores the
        // other glyph.
        fragment.visibilityIcon.performClick()
        assertTrue(fragment.isPasswordHidden)
        fragment.inputFields.forEach { assertSame(PasswordTransformationMethod.getInstance(), it.editText.transformationMethod) }
        assertEquals("\ue843", fragment.visibilityIcon.text.toString())
    }

    @Test
    fun consentLineTogglesTheBoxAndOptInSheetClosesItsScreen() {
        val options = host(PaymentOptionsFragment())
        // Each tap on the consent text flips the checkbox, first to checked and then to unchecked.
        options.consentText!!.performClick()
        assertTrue(options.checkbox!!.isChecked)
        options.consentText!!.performClick()
        assertFalse(options.checkbox!!.isChecked)

        val sheet = host(TokenisationOptInBottomSheetFragment())
        // A tap on the opt-in sheet's root view finishes the hosting activity.
        sheet.requireView().performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun accountNumberIsCopiedOnTapAndAnEmptyNumberCopiesAnEmptyClip() {
        // The account number reaches the fragment as an argument stored under ACCOUNT_NUMBER.
        val frag = BankTransferVerificationFrag().apply {
            arguments = Bundle().apply { putString(BankTransferVerificationFrag.ACCOUNT_NUMBER, "001122") }
        }
        host(frag).requireView().performClick()
        // The clip is read back from the system clipboard, and its first item carries the copied
        // text.
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("001122", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // Without the argument the tap copies a clip with empty text instead of failing.
        host(BankTransferVerificationFrag()).requireView().performClick()
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun promoAlertKeepsItsButtonWhenItsScreenIsRebuilt() {
        // The controller is kept, not just the activity, so that recreate can rebuild the activity
        // together with its fragments.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // showNow adds the dialog fragment under the tag "alert" at once.
        AlertBoxFragment().apply { alertBoxData = AlertBoxFragment.AlertBoxData("Apply") }
            .showNow(screen.get().supportFragmentManager, "alert")
        screen.recreate()
        // After recreate, the fragment is found again by its tag in the new activity's manager.
        // Its button still reads Apply, so alertBoxData must survive the rebuild.
        val alert = screen.get().supportFragmentManager.findFragmentByTag("alert") as AlertBoxFragment
        assertEquals("Apply", (alert.requireView() as Button).text.toString())
    }
}
