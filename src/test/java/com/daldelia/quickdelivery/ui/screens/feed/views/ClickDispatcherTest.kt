/*
 * Tests click handlers on the gifting screen and on several menu rows and cards. Each test builds
 * its own activity. gifting starts GiftingActivity with a page URL and runs the looper's due work
 * once, so the page exists before it is read. idleFor moves the main looper's clock forward by the
 * given milliseconds and runs only what has become due, which lets the gold card test see a
 * delayed action before and after it fires.
 */
package com.daldelia.quickdelivery.ui.screens.feed.views

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.daldelia.quickdelivery.ui.screens.gifting.GiftingActivity
import com.library.zomato.ordering.dine.commons.snippets.suborderDish.SuborderDishView
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.gold.views.MenuGoldView
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.MenuRecommendedItemData
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemV3VH
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV3VH
import com.library.zomato.ordering.menucart.rv.viewholders.ToggleOptionVH
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun gifting(): GiftingActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), GiftingActivity::class.java).putExtra("pageUrl", "qd/gifting")
        return Robolectric.buildActivity(GiftingActivity::class.java, intent).setup().get().also { idleFor(0) }
    }

    @Test
    fun theGiftingScreenAndItsPageGoBack() {
        val activity = gifting()
        val container = activity.findViewById<android.view.ViewGroup>(R.id.container)
        // The back button is taken to be the container's last child.
        val backButton = (0 until container.childCount).map { container.getChildAt(it) }.last()
        assertFalse(activity.isFinishing)
        backButton.performClick()
        assertTrue(activity.isFinishing)

        val other = gifting()
        // The page is the first child under anchor. Its second child shows the page URL, and its
        // first child closes the activity.
        val page = other.findViewById<android.view.ViewGroup>(R.id.anchor).getChildAt(0) as LinearLayout
        assertEquals("qd/gifting", (page.getChildAt(1) as TextView).text.toString())
        page.getChildAt(0).performClick()
        assertTrue(other.isFinishing)
    }

    @Test
    fun rowsFlipTheirSwitchOpenTheDishImageAndRunTheGoldCardLater() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val switch = Switch(activity)
        val row = LinearLayout(activity).apply { addView(switch) }
        // The view holder is not kept. Building it is enough to make a tap on the row toggle the
        // switch.
        ToggleOptionVH(row, switch)
        row.performClick()
        assertTrue(switch.isChecked)

        val clicks = ArrayList<List<Any?>>()
        val dish = MenuItemV3VH(ImageView(activity), object : MenuItemV3VH.Interaction {
            override fun onMenuItemImageV3Clicked(
                menuItemData: MenuItemData, position: Int, isImageExpanded: Boolean, fromImage: Boolean,
                parentId: String?, imageIndex: Int, source: String
            ) {
                clicks.add(listOf(position, isImageExpanded, parentId, source))
            }
        })
        val item = MenuItemData()
        dish.itemState.menuItemData = item
        // The recommended data gives position 3 and the parent id parent to every click report.
        dish.recommendedItemData = MenuRecommendedItemData(3, MenuItemData().apply { id = "parent" })
        dish.imageView.performClick()
        dish.imageView.performClick()
        // The first tap reports not expanded and the second expanded, both with source CARD, so
        // the holder flips its expansion state on each tap.
        assertEquals(listOf(listOf(3, false, "parent", "CARD"), listOf(3, true, "parent", "CARD")), clicks)
        // The MenuItemData's own imageExpanded stays false: the state the taps report is not
        // written back into it.
        assertFalse(item.imageExpanded)

        val gold = MenuGoldView(activity).also { activity.setContentView(it) }
        gold.setData(GoldElementData(stateData = GoldElementData.StateData(cardData = GoldElementData.CardData(ActionItemData("deeplink", "zomato://gold")))))
        gold.performClick()
        // Nothing has started at 100 ms, but the deeplink has started by 200 ms. So the card's
        // action runs on a delay longer than 100 ms and no longer than 200 ms.
        idleFor(100)
        assertNull(shadowOf(activity).nextStartedActivity)
        idleFor(100)
        assertEquals("zomato://gold", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aPromoWithoutDataTellsNoOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var told = 0
        val promo = MenuPromoV3VH(TextView(activity), object : MenuPromoV3VH.Interaction {
            override fun onPromoClicked(promoData: Any) {
                told++
            }
        })
        // With no promoData the tap tells no one. After promoData is set, the same tap calls
        // onPromoClicked once.
        promo.textView.performClick()
        assertEquals(0, told)
        promo.promoData = "promo"
        promo.textView.performClick()
        assertEquals(1, told)
    }

    @Test
    fun aSuborderDishButtonHandsItsActionToTheInteraction() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val told = ArrayList<ActionItemData?>()
        val dish = SuborderDishView(activity, object : SuborderDishView.Interaction {
            override fun onSuborderDishButtonClicked(clickAction: ActionItemData?) {
                told += clickAction
            }
        })
        dish.setData(SuborderDishView.Data("Paneer tikka", ButtonData(clickAction = ActionItemData("deeplink", "zomato://dish/7"))))
        // A tap on the view hands the button's clickAction to the interaction, and it is compared
        // by equality.
        dish.performClick()
        assertEquals(listOf(ActionItemData("deeplink", "zomato://dish/7")), told)
    }
}
