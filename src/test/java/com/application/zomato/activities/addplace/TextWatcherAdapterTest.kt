/*
 * Tests text watchers on five inputs. Each case sets text and at once checks a suffix, a view
 * model value, a title, a hint, a submit button's enabled state or a changed flag. The looper is
 * never idled, so every watcher has to act synchronously. The cases cover the add-place name and a
 * payment OTP field, and a PNR field whose title and hint come from header data. They also cover a
 * 2FA phone field that refuses the current number and short input, and a user detail that treats a
 * missing initial value as changed.
 */
package com.application.zomato.activities.addplace

import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.trainOrdering.PnrValidationData
import com.application.zomato.trainOrdering.TrainOrderingFragment
import com.application.zomato.trainOrdering.TrainOrderingHeaderData
import com.application.zomato.user.UserDetailsObservable
import com.application.zomato.user.profile.views.profile2fa.view.EditProfileData
import com.application.zomato.user.profile.views.profile2fa.view.UpdateContact2FAFragment
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.textfield.TextFieldData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity

@RunWith(RobolectricTestRunner::class)
class TextWatcherAdapterTest {
    /**
     * commitNow makes the fragment's view available as soon as this returns, so requireView and
     * bindings work right after.
     */
    private fun <F : Fragment> host(fragment: F): F {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun aPlaceNameOffersToChangeItAndAnOtpEnablesPaying() {
        val addPlace = Robolectric.buildActivity(AddPlaceActivity::class.java).setup().get()
        val field = addPlace.binding.inputField
        field.editText.setText("Cafe")
        // A non-empty name shows the Change suffix; clearing the name must make the suffix null,
        // not an empty string.
        assertEquals("Change", field.suffixText)
        field.editText.setText("")
        assertNull(field.suffixText)

        val otp = Robolectric.buildActivity(NativeOTPActivity::class.java).setup().get()
        // Four OTP digits must be copied into the view model's otpText and must enable submit.
        otp.otpInputLayout!!.editText.setText("4821")
        assertEquals("4821", otp.viewModel!!.otpText.value)
        assertTrue(otp.findViewById<Button>(R.id.otp_submit).isEnabled)
    }

    @Test
    fun aPnrFieldShowsItsTitleAndHintAndTakesTenDigits() {
        val fragment = host(TrainOrderingFragment())
        // Setting the LiveData value on the main thread delivers it to active observers at once,
        // so title and hint come from this data before any text is typed.
        fragment.viewModel!!.headerData.value = TrainOrderingHeaderData(
            PnrValidationData(TextData("Enter your PNR"), TextFieldData(placeholder = TextData("10-digit PNR")))
        )
        val input = fragment.pnrInputLayout!!
        val submit = fragment.requireView().findViewById<Button>(R.id.pnr_submit)
        // Ten digits must enable submit and leave the title from the header data in place.
        input.editText.setText("4512367890")
        assertEquals("Enter your PNR", fragment.pnrTitleView!!.text.toString())
        assertTrue(submit.isEnabled)

        input.editText.setText("")
        // With the field empty, the hint must be the header's placeholder and submit must be
        // disabled.
        assertEquals("10-digit PNR", input.hint)
        assertFalse(submit.isEnabled)
    }

    @Test
    fun aNewNumberIsTakenButTheCurrentOneIsNot() {
        val fragment = host(UpdateContact2FAFragment())
        // The current number is set on the view model, and typed text is judged against it.
        fragment.getViewModel().editProfileData = EditProfileData("9876543210")
        val phone = fragment.requireView().findViewById<EditText>(R.id.phoneEditText)
        val submit = fragment.binding!!.submitButton
        // 9876543211 differs in its last digit and is accepted. 9876543210 equals the current
        // number and is refused, and 98765 has only five digits and is also refused.
        phone.setText("9876543211")
        assertTrue(submit.isEnabled)
        phone.setText("9876543210")
        assertFalse(submit.isEnabled)
        phone.setText("98765")
        assertFalse(submit.isEnabled)
    }

    @Test
    fun aDetailWithoutInitialTextCountsAsChanged() {
        // With a null initial value, even empty text counts as changed; with an initial value,
        // typing that same text leaves dataChanged false.
        val detail = UserDetailsObservable(null)
        detail.textWatcher.afterTextChanged(android.text.SpannableStringBuilder(""))
        assertTrue(detail.dataChanged)
        val named = UserDetailsObservable("Ana")
        named.textWatcher.afterTextChanged(android.text.SpannableStringBuilder("Ana"))
        assertFalse(named.dataChanged)
    }
}
