/*
 * Drives each game screen through a real host activity, with the network layer pointed at a local
 * backend, and checks that each screen's taps lead where its data says. The open helper hosts one
 * screen at a time, and tap reads the activity launched by that host. Because host is replaced on
 * each open, tap only sees launches from the screen opened last. The lobby is polled until its
 * response arrives, and the trivia quiz countdown is checked by advancing the main looper's clock
 * rather than by waiting in real time.
 */
package com.zomato.gamification

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.application.zomato.R
import com.application.zomato.app.FragmentHostActivity
import com.library.zomato.commonskit.RetrofitHelper
import com.zomato.android.zcommons.data.GameButtonDataType1
import com.zomato.gamification.handcricket.gameplay.BottomImageData
import com.zomato.gamification.handcricket.gameplay.HCGamePlayFragment
import com.zomato.gamification.handcricket.gameplay.HCGamePlayMatchState
import com.zomato.gamification.handcricket.lobby.HCLobbyFragment
import com.zomato.gamification.handcricket.lobby.HCLobbyInitModel
import com.zomato.gamification.handcricket.rewards.HCRewardState1Data
import com.zomato.gamification.handcricket.rewards.HCRewardsFragment
import com.zomato.gamification.handcricket.room.HCRoomFragment
import com.zomato.gamification.handcricket.room.HCRoomState
import com.zomato.gamification.trivia.lobby.TriviaLobbyFragment
import com.zomato.gamification.trivia.quiz.TriviaQuizFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.Serializable
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameScreensTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start()
        // RetrofitHelper takes its base URL from this system property, so it is set only after
        // start(), once the server's URL exists.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, backend.url)
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Clearing the property after stopping keeps later test classes from sending requests to a
        // server that is gone.
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /**
     * This is the host of the screen opened last; tap asks this activity's shadow for started
     * activities, so it must be set before any tap.
     */
    private var host: FragmentHostActivity? = null

    /** The game screen [T] as its host opens it with [args]. */
    private inline fun <reified T : Fragment> open(vararg args: Pair<String, Serializable>): T {
        // The host activity is told which fragment to show by its class name, and each pair in
        // args becomes an extra for the screen to read.
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentHostActivity::class.java)
            .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, T::class.java.name)
        args.forEach { intent.putExtra(it.first, it.second) }
        // setup() drives the activity to resumed, so the fragment's view exists once this returns.
        host = Robolectric.buildActivity(FragmentHostActivity::class.java, intent).setup().get()
        // Advancing the main looper by one second runs work that the screen posted with a delay
        // while opening.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The reified cast throws ClassCastException if the host shows a different fragment in the
        // content frame.
        return host!!.supportFragmentManager.findFragmentById(android.R.id.content) as T
    }

    /**
     * Clicks the view and returns the data string of the next activity the host started, or null
     * if the click started none; each call takes one started activity off the shadow's queue.
     */
    private fun tap(view: View?): String? {
        view!!.performClick()
        return shadowOf(host).nextStartedActivity?.dataString
    }

    private fun action(page: String) = ActionItemData("deeplink", "tastebud://games/$page")

    @Test
    fun eachGameScreenOpensAndItsTapsAct() {
        // The hand-cricket lobby loads its page; its title opens the game's rules.
        val lobby = open<HCLobbyFragment>(HCLobbyFragment.ARG_INIT_MODEL to HCLobbyInitModel("hc", """{"page_type":"hand_cricket"}"""))
        // The lobby response comes back on another thread, so this waits in steps of 20 ms while
        // idling the main looper, for at most about 250 × 20 ms = 5 s; once the value is set, the
        // remaining rounds do nothing.
        repeat(250) {
            if (lobby.viewModel!!.currentResponse.value == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        val header = lobby.requireView().findViewById<TextView>(R.id.hc_lobby_header)
        // The header text comes from the page_type in the lobby's init JSON, so "hand_cricket"
        // appears both here and in the rules link.
        assertEquals("Lobby: hand_cricket", header.text.toString())
        assertEquals(View.GONE, lobby.nitroOverlay!!.visibility)
        assertEquals("tastebud://games/hand_cricket/rules", tap(header))

        // The room's game buttons, code and bottom button run their actions.
        val room = open<HCRoomFragment>(HCRoomFragment.ARG_ROOM_STATE to HCRoomState(
            HCRoomState.BottomContainer(ButtonData("Leave", clickAction = action("leave"))),
            HCRoomState.CenterContainer(
                HCRoomState.CodeContainer("R42", action("share")),
                HCRoomState.ButtonContainer(GameButtonDataType1("Start", action("start")), GameButtonDataType1("Invite", action("invite")))
            )
        ))
        assertEquals("R42", room.codeView!!.text.toString())
        // The taps run in order and each one takes the next started activity, so the expected list
        // must follow the same order as the views.
        assertEquals(
            listOf("start", "invite", "share", "leave").map { "tastebud://games/$it" },
            listOf(room.primaryButton, room.secondaryButton, room.codeView, room.bottomButton).map { tap(it) }
        )

        // In the match, the image tapped is the one selected.
        val game = open<HCGamePlayFragment>(HCGamePlayFragment.ARG_MATCH_STATE to HCGamePlayMatchState(listOf(BottomImageData("bat"), BottomImageData("bowl"))))
        // Tapping the second image must select it and leave the first unselected, so selection
        // moves with the tap.
        game.bottomImagesRow.getChildAt(1).performClick()
        assertEquals(listOf(false, true), (0..1).map { game.bottomImagesRow.getChildAt(it).isSelected })

        // The rewards' image runs its action.
        val rewards = open<HCRewardsFragment>(HCRewardsFragment.STATE to HCRewardState1Data(ImageData(clickAction = action("reward"))))
        assertEquals("tastebud://games/reward", tap(rewards.imageView))

        // The trivia lobby fades in with the game's clock; the quiz counts its question down.
        val trivia = open<TriviaLobbyFragment>().requireView() as TextView
        assertEquals(View.VISIBLE, trivia.visibility)
        assertTrue(trivia.text.isNotEmpty())
        val quiz = open<TriviaQuizFragment>().requireView() as TextView
        assertTrue(quiz.text.isNotEmpty())
        // Advancing the looper clock by ten seconds runs the quiz countdown to its end, which
        // shows "0".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals("0", quiz.text.toString())
    }
}
