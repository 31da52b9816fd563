/*
 * Robolectric tests of taps that hand data on: submitting a signup form, a deeplink search
 * suggestion, and a delivery-instruction button. Signup goes through SignupViewHelper.show, which
 * builds the form in the sign-in screen's content container and returns a holder. What happens
 * next depends on the OAuth response: with a token the user is logged in and home is opened, and
 * without one its message is shown. The other two tests bind data to a renderer or snippet and
 * check which arguments reach the listener.
 */
package com.application.zomato.login

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.app.CommonLib
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.renderers.AutoSuggestDeeplinkRenderer
import com.zomato.android.zcommons.search.viewholders.AutoSuggestDeeplinkViewHolder
import com.zomato.loginkit.model.LoginDetails
import com.zomato.loginkit.model.OauthApiResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionSnippet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginDataClickListenerTest {
    @Test
    fun submittingTheSignupKeepsTheSessionAndOpensHomeForTheNewUser() {
        val activity = Robolectric.buildActivity(ZomatoActivity::class.java).setup().get()
        val holder = SignupViewHelper(activity).show(activity.binding.contentContainer, LoginDetails(), OauthApiResponse("signup-token"))

        // Both checks below run before the main looper is idled, so the button is disabled and the
        // user is logged in within the click itself; home is started only later.
        holder.submitButton.performClick()
        assertFalse(holder.submitButton.isEnabled)
        assertTrue(CommonLib.isUserLoggedIn())
        shadowOf(Looper.getMainLooper()).idle()
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        // The home intent carries new_user set to true.
        assertTrue(home.getBooleanExtra("new_user", false))
    }

    @Test
    fun aSignupAnswerWithoutTokenShowsWhy() {
        val activity = Robolectric.buildActivity(ZomatoActivity::class.java).setup().get()
        // No login details and a response that has a message but no token; the message is shown
        // only after the looper runs.
        SignupViewHelper(activity).show(activity.binding.contentContainer, null, OauthApiResponse(message = "Name taken"))
            .submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Name taken", activity.findViewById<TextView>(R.id.login_message).text.toString())
    }

    @Test
    fun aDeeplinkSuggestionTellsItsListenerAndOneWithoutListenerIsIgnored() {
        val activity = Robolectric.buildActivity(ZomatoActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val clicks = ArrayList<List<Any?>>()
        val listener = object : AutoSuggestDeeplinkViewHolder.Listener {
            override fun onSuggestionClicked(query: String, postbackParams: String?, secondaryClickActions: List<ActionItemData>?) {
                clicks.add(listOf(query, postbackParams, secondaryClickActions))
            }
        }
        val secondary = listOf(ActionItemData("track"))
        val item = AutoSuggestDeeplinkRenderer.Data(
            AutoSuggestData("Pizza places", ActionItemData("deeplink", actionData = DeeplinkActionData("app://search", "pb=1")), secondary),
            "piz"
        )
        // The same item is bound once through a renderer with a listener and once through one
        // without, and each row is tapped.
        for (renderer in listOf(AutoSuggestDeeplinkRenderer(listener), AutoSuggestDeeplinkRenderer(null))) {
            val holder = renderer.createViewHolder(parent)
            renderer.bindView(item, holder)
            holder.itemView.performClick()
        }
        // Only one click is recorded: the typed query "piz" rather than the suggestion title, the
        // postback string from the DeeplinkActionData, and the secondary action list as given.
        assertEquals(listOf(listOf("piz", "pb=1", secondary)), clicks)
    }

    @Test
    fun aDeliveryInstructionButtonHandsItsRowAndAction() {
        val activity = Robolectric.buildActivity(ZomatoActivity::class.java).setup().get()
        var clicked: Pair<CartDeliveryInstructionData, ActionItemData>? = null
        val snippet = CartDeliveryInstructionSnippet(activity, interaction = object : CartDeliveryInstructionSnippet.Interaction {
            override fun onInstructionActionClicked(data: CartDeliveryInstructionData, action: ActionItemData) {
                clicked = data to action
            }
        })
        val action = ActionItemData("edit_instruction")
        val data = CartDeliveryInstructionData("Leave at the door", ButtonData("Edit", clickAction = action))
        snippet.setData(data)
        snippet.button.performClick()
        // assertSame checks identity, so the snippet passes on the bound data and the button's
        // action objects themselves, not copies.
        assertSame(data, clicked?.first)
        assertSame(action, clicked?.second)

        // No action: no button to tap.
        clicked = null
        snippet.setData(CartDeliveryInstructionData("Ring twice", ButtonData("Edit")))
        // The button is hidden when its ButtonData has no click action.
        assertEquals(android.view.View.GONE, snippet.button.visibility)
        assertNull(clicked)
    }
}
