/*
 * Checks back-press handling with callbacks registered on a real activity's
 * OnBackPressedDispatcher. Also checks a layout listener that reports a view's bounds into a flow.
 * The back tests press through the dispatcher, which hands each press to the most recently added
 * enabled callback. The layout test collects the flow's rects with runBlocking and closes the
 * channel itself so that collection ends.
 */
package androidx.activity

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.activity.compose.ComposeBackCallback
import androidx.compose.runtime.mutableStateOf
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackCallbacksTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own activity and callbacks
     * added in one test do not carry over.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    @Test
    fun lambdaCallbackGetsItselfAndCanStandDown() {
        var seen: OnBackPressedCallback? = null
        var presses = 0
        // The lambda receives the callback itself, so it can turn itself off after its first
        // press.
        val callback = LambdaBackCallback(true) { cb -> seen = cb; presses++; cb.isEnabled = false }
        activity.onBackPressedDispatcher.addCallback(callback)
        activity.onBackPressedDispatcher.onBackPressed()
        assertSame(callback, seen)
        // The callback is now disabled, so this press does not reach it and presses stays at 1.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, presses)
    }

    /** The callback holds the JVM function type, which a Kotlin lambda is not typed as. */
    private fun handler(block: () -> Unit): Function0<Unit> = object : Function0<Unit> {
        override fun invoke() = block()
    }

    @Test
    fun composeCallbackRunsTheLatestHandlerAndNoneWhenDisabled() {
        val log = mutableListOf<String>()
        val state = mutableStateOf(handler { log += "first" })
        activity.onBackPressedDispatcher.addCallback(ComposeBackCallback(state, true))
        activity.onBackPressedDispatcher.onBackPressed()
        // The callback reads the state at press time, so swapping the value changes the handler
        // for the next press.
        state.value = handler { log += "second" }
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("first", "second"), log)

        val idle = ComposeBackCallback(mutableStateOf(handler { log += "disabled" }), false)
        activity.onBackPressedDispatcher.addCallback(idle)
        // The dispatcher skips the newest callback, which is disabled, and gives the press to the
        // earlier one, whose handler is now "second".
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("first", "second", "second"), log)
    }

    @Test
    fun layoutListenerSendsBoundsOnlyWhenTheyChange() {
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        val view = View(activity)
        parent.addView(view)
        parent.layout(0, 0, 400, 400)
        val rects = runBlocking {
            callbackFlow<Rect> {
                // The listener sends rects into the flow's channel through this producer scope.
                view.addOnLayoutChangeListener(VisibleRectLayoutListener(this))
                view.layout(10, 20, 60, 40)
                // Laying out with the same bounds again must not send a second rect.
                view.layout(10, 20, 60, 40)
                close()
                // close() has already ended the channel, so awaitClose returns at once and toList
                // completes.
                awaitClose()
            }.toList()
        }
        assertEquals(1, rects.size)
        // The width is 60 - 10 = 50 and the height is 40 - 20 = 20.
        assertEquals(50, rects[0].width())
        assertEquals(20, rects[0].height())
    }
}
