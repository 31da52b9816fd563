/*
 * Hosts wallet and payment-retry fragments in a plain activity and checks where a button tap sends
 * its ActionItemData. The host helper puts one serializable argument into a fresh Bundle, replaces
 * the activity content with a container and adds the fragment with commitNow, so the fragment's
 * view exists by the time the test clicks it. The dashboard tap is read back as a started
 * ACTION_VIEW intent. The cart and retry-sheet taps are read from LiveData values on their view
 * models.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payments.zomato.paymentkit.retryv2.data.RetrySheetBottomContainer
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

@RunWith(RobolectricTestRunner::class)
class SnippetClickListenerTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Each call sets a new content view, so the container of any previously hosted fragment is
     * detached.
     */
    private fun <T : Fragment> host(fragment: T, key: String, value: java.io.Serializable?): T {
        // The value may be null, in which case a null entry is stored under the key.
        fragment.arguments = Bundle().apply { putSerializable(key, value) }
        val container = FrameLayout(activity).apply { id = 0x7f0a7002 }
        activity.setContentView(container)
        // commitNow runs the transaction at once, so requireView works on the returned fragment.
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        return fragment
    }

    @Test
    fun walletButtonsOpenTheirActionOrHandItToTheCart() {
        val open = ActionItemData("open", "tastebud://wallet/history")
        host(ZWalletDashboardFragment(), ZWalletDashboardFragment.BUTTON, ButtonData("History", clickAction = open))
            .requireView().performClick()
        // The dashboard button opens its action's deeplink as an ACTION_VIEW intent that carries
        // that uri as its data.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("tastebud://wallet/history", started.dataString)

        val pay = ActionItemData("pay")
        // The cart hands the action to its view model instead, and the tap goes to the first child
        // of its root FrameLayout.
        val cart = host(ZWalletCartFragment(), ZWalletCartFragment.BUTTON, ButtonData("Pay", clickAction = pay))
        (cart.requireView() as FrameLayout).getChildAt(0).performClick()
        assertEquals(pay, cart.cartViewModel!!.bottomButtonAction.value)
    }

    @Test
    fun retrySheetPassesItsSecondButtonsActionAndNothingWithoutABottomBar() {
        val retry = ActionItemData("retry_payment")
        // The container holds two buttons, and only the second, the retry button, carries an
        // action.
        val sheet = host(RetryV2BottomSheetFragment(), RetryV2BottomSheetFragment.BOTTOM_CONTAINER,
            RetrySheetBottomContainer(ButtonData("Cancel"), ButtonData("Retry", clickAction = retry)))
        (sheet.requireView() as FrameLayout).getChildAt(0).performClick()
        assertEquals(retry, sheet.viewModel!!.clickActionEvent.value)

        // With a null bottom container the tap posts nothing, so the event value stays null.
        val bare = host(RetryV2BottomSheetFragment(), RetryV2BottomSheetFragment.BOTTOM_CONTAINER, null)
        (bare.requireView() as FrameLayout).getChildAt(0).performClick()
        assertNull(bare.viewModel!!.clickActionEvent.value)
    }
}
