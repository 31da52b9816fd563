package com.application.zomato.language.sideProfile.genericForm

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import com.application.zomato.R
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
    fun pickerResultFillsTheFormAndCloseFinishes() {
        val activity = Robolectric.buildActivity(GenericFormActivity::class.java).setup().get()
        val shadow = shadowOf(activity)

        activity.findViewById<Button>(R.id.form_pick).performClick()
        val picker = shadow.nextStartedActivityForResult.intent
        shadow.receiveResult(picker, Activity.RESULT_OK, Intent().putExtra(GenericFormActivity.RESULT_EXTRA_KEY, "Hindi"))
        assertEquals("Hindi", activity.getViewModel().formParams[GenericFormActivity.RESULT_PARAM_KEY])
        assertEquals("Hindi", activity.findViewById<TextView>(R.id.form_value).text.toString())

        // A cancelled pick carries no intent: the form keeps its value.
        activity.findViewById<Button>(R.id.form_pick).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals("Hindi", activity.getViewModel().formParams[GenericFormActivity.RESULT_PARAM_KEY])
        assertFalse(activity.isFinishing)

        activity.findViewById<Button>(R.id.form_close).performClick()
        assertTrue(activity.isFinishing)
    }
}
