package com.application.zomato.settings.generic.fragments

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.settings.generic.data.NitroListItemData
import com.application.zomato.settings.generic.interfaces.BaseListListener
import com.application.zomato.settings.generic.interfaces.CheckLabelListener
import com.application.zomato.settings.generic.interfaces.ItemClickListener
import com.application.zomato.settings.generic.viewHolders.ItemTapListener
import com.zomato.ui.android.buttonsNew.ZCheckLabel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListToolbarFragmentTest {
    /** A settings list screen: the app's own ones sit outside this slice. */
    class SettingsListFragment : ListToolbarFragment(), ItemClickListener, CheckLabelListener {
        val clicked = ArrayList<String>()
        var labelTaps = 0
        var labelLongPresses = 0

        override fun getListener(): BaseListListener = this
        override fun onItemClicked(listItemData: NitroListItemData) {
            clicked.add(listItemData.title)
        }
        override fun onCheckLabelTapped() {
            labelTaps++
        }
        override fun onCheckLabelLongPressed() {
            labelLongPresses++
        }
    }

    private fun host(arguments: Bundle?): Pair<AppCompatActivity, SettingsListFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SettingsListFragment().apply { this.arguments = arguments }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun rowsReportToTheScreenAndTheBackIconLeaves() {
        val items = arrayListOf(
            NitroListItemData("Addresses", NitroListItemData.TYPE_TAP),
            NitroListItemData("Delete account", NitroListItemData.TYPE_ACTION),
            NitroListItemData("Veg only", NitroListItemData.TYPE_CHECK_LABEL)
        )
        val (activity, fragment) = host(Bundle().apply { putParcelableArrayList("UI_DATA", items) })
        val list = fragment.recyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)

        list.getChildAt(0).performClick()
        list.getChildAt(1).performClick()
        assertEquals(listOf("Addresses", "Delete account"), fragment.clicked)

        val label = list.getChildAt(2) as ZCheckLabel
        label.performClick()
        label.performLongClick()
        assertTrue(label.isChecked)
        assertEquals(1, fragment.labelTaps)
        assertEquals(1, fragment.labelLongPresses)

        val toolbar = fragment.toolbar
        assertEquals("", toolbar.titleView.text.toString())
        toolbar.leftIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutUiDataNoListIsBuiltAndANullListenerIgnoresTaps() {
        val (activity, fragment) = host(null)
        assertNull(fragment.recyclerView)
        assertNull(fragment.adapter)
        val row = TextView(activity).apply { setOnClickListener(ItemTapListener(null, NitroListItemData("x", 0))) }
        row.performClick()
        assertTrue(fragment.clicked.isEmpty())
        assertEquals(R.layout.fragment_toolbar_list, fragment.layoutResId)
    }
}
