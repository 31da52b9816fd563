/*
 * Moves and changes each pass through three stages. animateMove and animateChange queue them, and
 * runPendingAnimations turns each queue into a batch posted for the next animation frame on one of
 * its rows. Running rows sit in moveAnimations and changeAnimations until their ends come back
 * through onMoveEnded or the listeners set in animateChangeImpl. isRunning is true while any of
 * the six lists holds something, and whichever end empties them last calls
 * dispatchAnimationsFinished. endAnimation and endAnimations skip the rest of an animation,
 * leaving rows at their final place and alpha and reporting them finished.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zomato.gamification.trivia.lobby.DispatchRunnable
import com.zomato.library.locations.fragment.DispatchRunnable as ChangesRunnable

/**
 * The UI kit's item animator: moved rows slide from where they were to their new place, one batch
 * a frame; a changed row cross-fades into its new holder, one batch a frame; removals end at once.
 * Subclasses animate additions.
 */
abstract class ZBaseItemAnimator : SimpleItemAnimator() {
    /**
     * fromX and fromY are the start that readyMove gives, which takes in any offset the row
     * already has.
     */
    class MoveInfo(val holder: RecyclerView.ViewHolder, val fromX: Int, val fromY: Int, val toX: Int, val toY: Int)

    /**
     * newHolder is null when the changed item has no new row; in that case only the old row fades.
     */
    class ChangeInfo(val oldHolder: RecyclerView.ViewHolder, val newHolder: RecyclerView.ViewHolder?)

    private val pendingMoves = ArrayList<MoveInfo>()
    val movesList = ArrayList<ArrayList<MoveInfo>>()
    val moveAnimations = ArrayList<RecyclerView.ViewHolder>()
    private val pendingChanges = ArrayList<ChangeInfo>()
    val changesList = ArrayList<ArrayList<ChangeInfo>>()
    private val changeAnimations = ArrayList<RecyclerView.ViewHolder>()

    /**
     * Every row gets the same move duration, whatever holder is passed.
     */
    fun getMoveDuration(holder: RecyclerView.ViewHolder): Long = moveDuration

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val (startX, startY) = readyMove(holder, fromX, fromY, toX, toY) ?: return false
        pendingMoves.add(MoveInfo(holder, startX, startY, toX, toY))
        return true
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        dispatchRemoveFinished(holder)
        return false
    }

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder?,
                               fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
        // A row rebound in its own holder has nothing to cross-fade.
        if (newHolder === oldHolder) {
            dispatchChangeFinished(oldHolder, true)
            return false
        }
        // The new row starts hidden so it appears only through its fade-in, and returning true
        // asks the list for runPendingAnimations.
        newHolder?.itemView?.alpha = 0f
        pendingChanges.add(ChangeInfo(oldHolder, newHolder))
        return true
    }

    /** Fades [change]'s old row out and its new row in; each tells the list when it is done. */
    fun animateChangeImpl(change: ChangeInfo) {
        val oldView = change.oldHolder.itemView
        changeAnimations.add(change.oldHolder)
        oldView.animate().setDuration(changeDuration).alpha(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                oldView.animate().setListener(null)
                // Alpha goes back to 1 so the old row's view shows again if it is reused.
                oldView.alpha = 1f
                // The holder leaves changeAnimations before isRunning is read, so whichever fade
                // ends last reports that all animations are done.
                changeAnimations.remove(change.oldHolder)
                dispatchChangeFinished(change.oldHolder, true)
                if (!isRunning) dispatchAnimationsFinished()
            }
        }).start()
        val newHolder = change.newHolder ?: return
        changeAnimations.add(newHolder)
        newHolder.itemView.animate().setDuration(changeDuration).alpha(1f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                newHolder.itemView.animate().setListener(null)
                newHolder.itemView.alpha = 1f
                changeAnimations.remove(newHolder)
                dispatchChangeFinished(newHolder, false)
                if (!isRunning) dispatchAnimationsFinished()
            }
        }).start()
    }

    override fun runPendingAnimations() {
        if (pendingChanges.isNotEmpty()) {
            val changes = ArrayList(pendingChanges)
            pendingChanges.clear()
            changesList.add(changes)
            // Changes are posted before moves, and both batches can be queued in one pass.
            ViewCompat.postOnAnimation(changes[0].oldHolder.itemView, ChangesRunnable(7, this, changes))
        }
        if (pendingMoves.isEmpty()) return
        val moves = ArrayList(pendingMoves)
        pendingMoves.clear()
        movesList.add(moves)
        ViewCompat.postOnAnimation(moves[0].holder.itemView, DispatchRunnable(14, this, moves))
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        ViewCompat.animate(item.itemView).cancel()
        // Both animator handles are cancelled, because rows are animated both through ViewCompat
        // and through View.animate.
        item.itemView.animate().cancel()
        (pendingMoves + movesList.flatten()).filter { it.holder === item }.forEach { move ->
            pendingMoves.remove(move)
            movesList.forEach { it.remove(move) }
            // A move that is cut short leaves the row at its target, since translation is the
            // offset from the target and 0 is the final place.
            item.itemView.translationX = 0f
            item.itemView.translationY = 0f
            dispatchMoveFinished(item)
        }
        movesList.removeAll { it.isEmpty() }
        (pendingChanges + changesList.flatten()).filter { it.oldHolder === item || it.newHolder === item }.forEach { change ->
            pendingChanges.remove(change)
            changesList.forEach { it.remove(change) }
            // The new row is shown at full alpha, as its finished fade would have left it.
            change.newHolder?.itemView?.alpha = 1f
            dispatchChangeFinished(change.oldHolder, true)
            change.newHolder?.let { dispatchChangeFinished(it, false) }
        }
        changesList.removeAll { it.isEmpty() }
        if (!isRunning) dispatchAnimationsFinished()
    }

    override fun endAnimations() {
        (moveAnimations.toList()).forEach { endAnimation(it) }
        pendingMoves.forEach { it.holder.itemView.translationX = 0f; it.holder.itemView.translationY = 0f; dispatchMoveFinished(it.holder) }
        pendingMoves.clear()
        (changeAnimations.toList()).forEach { endAnimation(it) }
        pendingChanges.forEach { change ->
            change.newHolder?.itemView?.alpha = 1f
            dispatchChangeFinished(change.oldHolder, true)
            change.newHolder?.let { dispatchChangeFinished(it, false) }
        }
        pendingChanges.clear()
        (movesList.flatten().map { it.holder } + changesList.flatten().map { it.oldHolder }).forEach { endAnimation(it) }
        dispatchAnimationsFinished()
    }

    override fun isRunning(): Boolean = pendingMoves.isNotEmpty() || movesList.isNotEmpty() || moveAnimations.isNotEmpty() ||
        pendingChanges.isNotEmpty() || changesList.isNotEmpty() || changeAnimations.isNotEmpty()

    /** Called when a move has run to its end or was cancelled. */
    fun onMoveEnded(holder: RecyclerView.ViewHolder) {
        moveAnimations.remove(holder)
        dispatchMoveFinished(holder)
        if (!isRunning) dispatchAnimationsFinished()
    }
}

/**
 * Readies [holder]'s row for a move to (toX, toY) from where it shows now: the row is put back
 * there and the start it slides from is given. A row that doesn't move is finished at once: null.
 */
internal fun SimpleItemAnimator.readyMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Pair<Int, Int>? {
    val itemView = holder.itemView
    // The row's start is its laid-out place plus its current offset. For example, fromY 100 with
    // translationY -20, as when a row is stopped mid-slide, gives startY 80. With toY 300 the row
    // gets translationY -220, so it still shows at 80 and slides to 300, and (startX, 80) is
    // returned. toInt drops fractions of a pixel from the offset.
    val startX = fromX + itemView.translationX.toInt()
    val startY = fromY + itemView.translationY.toInt()
    if (startX == toX && startY == toY) {
        dispatchMoveFinished(holder)
        return null
    }
    // The row is pushed back by start minus target, so the jump to its new layout place stays
    // hidden until the slide runs.
    itemView.translationX = (startX - toX).toFloat()
    itemView.translationY = (startY - toY).toFloat()
    return startX to startY
}
