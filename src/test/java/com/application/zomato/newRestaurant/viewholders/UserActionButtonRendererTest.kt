/*
 * Checks that the user-action renderer creates an unattached Button view holder and binds a
 * payload's title onto it. A tap passes the bound payload to the listener. A view holder the
 * renderer did not create is left unbound. The listener is a recording stub, so taps are checked
 * through the payloads it collected.
 */
package com.application.zomato.newRestaurant.viewholders

import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zomato.restaurantkit.newRestaurant.v14respage.models.UserActionButton
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.UserActionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserActionButtonRendererTest {
    @Test
    fun aButtonPayloadShowsItsTitleAndATapTellsTheListenerButAPlainHolderBindsNothing() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tapped = ArrayList<UserActionButton>()
        val renderer = UserActionButtonRenderer(object : UserActionListener {
            override fun onUserActionClicked(button: UserActionButton) {
                tapped.add(button)
            }
        })
        // RecyclerView rejects item views that are already attached to a parent, so the created
        // Button must come back with no parent even though a FrameLayout is passed in.
        val holder = renderer.createViewHolder(FrameLayout(activity))
        val button = holder.itemView as Button
        assertNull(holder.itemView.parent)

        val call = UserActionButton("Call")
        renderer.rebindView(call, holder, listOf(call))
        assertEquals("Call", button.text.toString())
        button.performClick()
        // assertSame rather than assertEquals: the listener must get the very payload that was
        // bound, and exactly one tap must be recorded.
        assertSame(call, tapped.single())

        val plainHolder = object : RecyclerView.ViewHolder(Button(activity)) {}
        renderer.rebindView(UserActionButton("Menu"), plainHolder, listOf(UserActionButton("Menu")))
        assertEquals("", (plainHolder.itemView as Button).text.toString())
    }
}
