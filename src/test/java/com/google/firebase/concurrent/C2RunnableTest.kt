/*
 * Checks CardExpiryDateTextView's placeholder and two uses of c_2, each built with a different
 * first argument. With 6, a WeakReference to the activity and a dialog, running it dismisses the
 * dialog. With 29, a BlockerData and a crystal view model, it raises the app rating event for an
 * APP_RATING blocker and does nothing for an untyped one.
 */
package com.google.firebase.concurrent

import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.pelnenix.pineperks.screens.components.CardExpiryDateTextView
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import com.zomato.ui.lib.data.action.BlockerData
import com.zomato.ui.lib.data.action.BlockerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class C2RunnableTest {
    @Test
    fun expiryDateDialogAndCrystalBlockerSteps() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val expiry = CardExpiryDateTextView(activity)
        activity.setContentView(expiry)
        // A month of "12" alone is shown with the year placeholder as "12/YY" once the looper has
        // run.
        expiry.setExpiryDate("12")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("12/YY", expiry.text.toString())

        val dialog = AlertDialog.Builder(activity).setMessage("x").create()
        dialog.show()
        // The activity is still alive behind the weak reference, and after run() the dialog must
        // no longer be showing.
        c_2(6, WeakReference(activity), dialog).run()
        assertFalse(dialog.isShowing)

        val viewModel = CrystalFragmentV2VMImpl("61", null)
        // A blocker without a type does nothing.
        c_2(29, BlockerData(), viewModel).run()
        assertNull(viewModel.showAppRatingEvent.value)
        c_2(29, BlockerData(type = BlockerType.APP_RATING), viewModel).run()
        // Only the APP_RATING blocker sets showAppRatingEvent to true.
        assertEquals(true, viewModel.showAppRatingEvent.value)
    }
}
