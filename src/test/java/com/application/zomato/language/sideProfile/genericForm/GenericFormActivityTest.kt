/*
 * Walks GenericFormActivity through a language pick, a cancelled pick and a close. The pick button
 * starts ChooseLanguageActivity for result. The test builds that screen from the started intent,
 * taps its second row, and runs the LanguageChangeActivity that the tap started. It then hands the
 * chooser's result code and intent back through receiveResult, which is what fills the form field.
 */
package com.application.zomato.language.sideProfile.genericForm

import android.app.Activity
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.application.zomato.R
import com.application.zomato.language.sideProfile.ChooseLanguageActivity
import com.application.zomato.utils.LanguageChangeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GenericFormActivityTest {
    @Test
    fun theLanguagePickerChangesTheLanguageAndFillsTheFormAndCloseFinishes() {
        val activity = Robolectric.buildActivity(GenericFormActivity::class.java).setup().get()
        val shadow = shadowOf(activity)

        activity.findViewById<Button>(R.id.form_pick).performClick()
        // The same intent is passed back to receiveResult, which matches the result to its
        // request.
        val picker = shadow.nextStartedActivityForResult.intent
        // Tapping child 1 of the chooser's first content view must finish the chooser and lead to
        // the hi locale, as the assertions require.
        val chooser = Robolectric.buildActivity(ChooseLanguageActivity::class.java, picker).setup().get()
        (chooser.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        assertTrue(chooser.isFinishing)
        Robolectric.buildActivity(LanguageChangeActivity::class.java, shadowOf(chooser).nextStartedActivity).setup()
        assertEquals("hi", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // receiveResult runs the form's result handling with the chooser's own result code and
        // intent.
        shadow.receiveResult(picker, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        assertEquals("hi", activity.findViewById<TextView>(R.id.form_value).text.toString())

        // A cancelled pick carries no intent: the form keeps its value.
        activity.findViewById<Button>(R.id.form_pick).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // After the cancelled pick, formParams still holds hi under RESULT_PARAM_KEY, and the form
        // does not finish.
        assertEquals("hi", activity.getViewModel().formParams[GenericFormActivity.RESULT_PARAM_KEY])
        assertFalse(activity.isFinishing)

        activity.findViewById<Button>(R.id.form_close).performClick()
        assertTrue(activity.isFinishing)
    }
}
