/*
 * Robolectric tests of click handling on an OTP bottom sheet, on the Dining 360 screen with its
 * filter sheet, and on the chat callback screen's cancel dialog. Each test builds a real activity
 * and shows any sheet through the activity's fragment manager. It then clicks views and idles the
 * main looper so that posted work and fragment transactions run before the checks.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet
import com.zomato.android.zcommons.otpBottomSheet.OtpBottomSheetData
import com.zomato.chatsdk.activities.CallbackActivity
import com.zomato.chatsdk.activities.fragments.base.ChatSDKDialogFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.dining.search.filters.DiningAppliedFilters
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClickDispatchListenerTest {
    /**
     * Runs all work already queued on the main looper, which is where fragment shows and dismisses
     * get committed.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun otpSubmitPostsTheTypedOtpAndAnActionWithoutUrlShowsTheError() {
        // The API action has no URL, so the sheet is expected to show its error text after
        // submitting.
        val request = ApiCallActionData(null)
        val sheet = BaseOTPBottomSheet().apply {
            bottomSheetData = OtpBottomSheetData(
                bottomButton = OtpBottomSheetData.BottomButton(ButtonData("Verify", clickAction = ActionItemData("api_call_on_tap", null, request))),
                postParams = "h1"
            )
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        sheet.show(activity.supportFragmentManager, "otp")
        idle()
        sheet.otpEditText.setText("1234")
        sheet.submitButton.performClick()
        idle()
        // The typed OTP and the sheet's postParams value are written into the action's post body
        // as a JSON object, under the keys otp and hash.
        assertEquals("""{"otp":"1234","hash":"h1"}""", request.postBody)
        assertEquals(View.VISIBLE, sheet.errorTextView.visibility)
    }

    @Test
    fun dining360HintGoesAndClearAllEmptiesTheFiltersAndClosesTheSheet() {
        val dining = Robolectric.buildActivity(Dining360Activity::class.java).setup().get()
        // Tapping the overlay button hides both the overlay and its hint text.
        dining.overlayButton!!.performClick()
        assertEquals(View.GONE, dining.overlayView!!.visibility)
        assertEquals(View.GONE, dining.overlayTextView!!.visibility)

        val filters = DiningFilterFragment().apply { arguments = Bundle().apply { putString(DiningFilterFragment.ARG_MODEL_ID, "cuisine") } }
        filters.show(dining.supportFragmentManager, "filters")
        idle()
        val applied = filters.filterItemsProvider as DiningAppliedFilters
        // Applies one cuisine so that clearing has something to remove. The second child of the
        // sheet's root is then clicked as the clear-all control.
        applied.apply("cuisine", listOf("Thai"))
        (filters.requireView() as LinearLayout).getChildAt(1).performClick()
        idle()
        // Clearing leaves no entry at all for the model, not an empty list, and the sheet is
        // removed from the fragment manager.
        assertNull(applied.getClearedFilterItems("cuisine"))
        assertNull(dining.supportFragmentManager.findFragmentByTag("filters"))
    }

    @Test
    fun cancellingACallbackAsksFirstAndTheDialogsCloseButtonDismissesIt() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CallbackActivity::class.java)
            .putExtra(CallbackActivity.EXTRA_BUTTON, ChatBaseAction("cancel_callback"))
            .putExtra(CallbackActivity.EXTRA_ALERT, ChatSDKDialogViewData(title = TextData("Cancel the callback?"), positiveAction = ButtonData("Yes")))
        val activity = Robolectric.buildActivity(CallbackActivity::class.java, intent).setup().get()
        // Pressing the footer button for a cancel action does not act straight away. It first
        // opens a dialog built from the alert extra, found by the tag ChatSDKDialogFragment.
        activity.findViewById<View>(com.application.zomato.R.id.callback_footer_button).performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("ChatSDKDialogFragment") as ChatSDKDialogFragment
        assertEquals("Cancel the callback?", dialog.dialogData?.title?.text)
        // The dialog's close button dismisses it, so the fragment is gone after idling.
        dialog.requireView().findViewById<View>(android.R.id.closeButton).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("ChatSDKDialogFragment"))
    }
}
