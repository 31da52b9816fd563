package com.application.zomato.newRestaurant.view

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.newRestaurant.viewholders.ItemResInfoBarData
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResPageViewsTest {
    @Test
    fun searchFocusIsReportedAndItsLossIgnored() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ResMenuCartActivity::class.java).putExtra("res_id", 12)
        val page = Robolectric.buildActivity(ResMenuCartActivity::class.java, intent).setup().get()
        val search = page.findViewById<View>(R.id.res_page_search)
        assertNull(page.focusedSection)
        assertEquals("12", page.findViewById<TextView>(R.id.res_page_title).text.toString())

        search.requestFocus()
        assertEquals("toolbar", page.focusedSection)
        assertEquals(View.GONE, page.findViewById<View>(R.id.res_page_title).visibility)
        search.clearFocus()
        assertEquals("toolbar", page.focusedSection)
    }

    @Test
    fun switcherViewsHoldOneEllipsizedLine() {
        val activity = Robolectric.buildActivity(ResMenuCartActivity::class.java).setup().get()
        val switcher = TextSwitcher(activity)
        switcher.setFactory(TruncatedTextViewFactory(switcher))
        switcher.setText("A very long name that would otherwise wrap onto a second line")
        assertEquals(2, switcher.childCount)
        val shown = switcher.currentView as ZTruncatedTextView
        assertEquals(1, shown.maxLines)
        assertEquals(TextUtils.TruncateAt.END, shown.ellipsize)
        assertEquals(33, shown.textViewType)
        assertEquals(activity.getColor(R.color.sushi_grey_900), shown.currentTextColor)
        assertEquals("ItemResInfoBarData(buttons=null)", ItemResInfoBarData(null).toString())
    }
}
