/*
 * Checks three calls on a_2 by their effects alone. A mutable shortcut list shrinks in place, a
 * priority queue built with a comparator polls in a set order, and a future's outcome changes only
 * while it is still pending.
 */
package androidx.compose.ui.input.pointer

import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import com.zomato.appshortcuts.internal.ShortcutPredicate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class PointerHelpersTest {
    /**
     * Builds a minimal shortcut whose id is also its label; ShortcutInfoCompat's builder needs a
     * label and an intent before build succeeds.
     */
    private fun shortcut(id: String) =
        ShortcutInfoCompat.Builder(RuntimeEnvironment.getApplication(), id).setShortLabel(id)
            .setIntent(Intent(Intent.ACTION_VIEW)).build()

    @Test
    fun shortcutsMatchingThePredicateAreRemovedInPlace() {
        val shortcuts = mutableListOf(shortcut("search"), shortcut("orders"), shortcut("offers"))
        a_2.t(shortcuts, ShortcutPredicate(listOf("orders", "offers")))
        assertEquals(listOf("search"), shortcuts.map { it.id })
        // No id to match: the list stays as it is.
        a_2.t(shortcuts, ShortcutPredicate(emptyList()))
        assertEquals(1, shortcuts.size)
    }

    @Test
    fun comparatorOrdersByKeyCaseAside() {
        // Polling gives apple, banana, Cherry, which plain String order would not give, since
        // natural order puts capital C ahead of both lowercase words.
        val queue = a_2.o(a_2.l())
        queue.addAll(listOf("banana", "Cherry", "apple"))
        assertEquals("apple", queue.poll())
        assertEquals("banana", queue.poll())
        assertEquals("Cherry", queue.poll())
    }

    @Test
    fun failingAFutureTakesEffectOnlyBeforeItCompletes() {
        val done = CompletableFuture.completedFuture("ready")
        // The future is already complete, so the late exception is expected to be ignored and
        // get() still returns ready.
        a_2.y(done, IllegalStateException("late"))
        assertEquals("ready", done.get())
        val pending = CompletableFuture<String>()
        a_2.x(pending, AssertionError("no model"))
        assertTrue(pending.isCompletedExceptionally)
        // get() wraps a failure in ExecutionException, so the original error and its message are
        // read from the cause.
        try {
            pending.get()
        } catch (e: ExecutionException) {
            assertEquals("no model", e.cause!!.message)
        }
    }
}
