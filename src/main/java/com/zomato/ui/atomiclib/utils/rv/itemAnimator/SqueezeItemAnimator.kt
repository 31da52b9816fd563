/*
 * Only moves are animated here. animateMove readies each row and queues it, runPendingAnimations
 * posts the queued moves as one batch for the next animation frame, and each move's end comes back
 * through onMoveEnded. Additions, removals and changes are reported finished at once and answer
 * false, so they never ask for runPendingAnimations. A row passes from pendingMoves to a batch in
 * movesList to moveAnimations while it slides, and isRunning stays true while any of the three
 * holds something.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zomato.library.locations.fragment.DispatchRunnable

/**
 * An item animator that closes the gaps of a list: rows that moved slide to their new place, one
 * batch a frame; additions, removals and changes end at once.
 */
class SqueezeItemAnimator : SimpleItemAnimator() {
    /**
     * fromX and fromY hold where the row shows at the start, any offset it already had included,
     * as readyMove gives them.
     */
    class MoveInfo(val holder: RecyclerView.ViewHolder, val fromX: Int, val fromY: Int, val toX: Int, val toY: Int)

    private val pendingMoves = ArrayList<MoveInfo>()
    val movesList = ArrayList<ArrayList<MoveInfo>>()
    val moveAnimations = ArrayList<RecyclerView.ViewHolder>()

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        /**
         * A row already at its target is reported finished inside readyMove and is never queued.
         */
        val (startX, startY) = readyMove(holder, fromX, fromY, toX, toY) ?: return false
        pendingMoves.add(MoveInfo(holder, startX, startY, toX, toY))
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        dispatchAddFinished(holder)
        return false
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        dispatchRemoveFinished(holder)
        return false
    }

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder?,
                               fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
        dispatchChangeFinished(oldHolder, true)
        // A row rebound in its own holder is reported once, as the old holder only.
        if (newHolder != null && newHolder !== oldHolder) dispatchChangeFinished(newHolder, false)
        return false
    }

    override fun runPendingAnimations() {
        if (pendingMoves.isEmpty()) return
        val moves = ArrayList(pendingMoves)
        pendingMoves.clear()
        movesList.add(moves)
        ViewCompat.postOnAnimation(moves[0].holder.itemView, DispatchRunnable(6, moves, this))
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        item.itemView.animate().cancel()
        (listOf(pendingMoves) + movesList).forEach { moves ->
            if (moves.removeAll { it.holder === item }) { item.itemView.translationX = 0f; item.itemView.translationY = 0f; dispatchMoveFinished(item) }
        }
        // Emptied batches are dropped so that isRunning can turn false.
        movesList.removeAll { it.isEmpty() }
    }

    override fun endAnimations() {
        (moveAnimations.toList()).forEach { endAnimation(it) }
        pendingMoves.forEach { it.holder.itemView.translationX = 0f; it.holder.itemView.translationY = 0f; dispatchMoveFinished(it.holder) }
        pendingMoves.clear()
        movesList.forEach { moves -> moves.forEach { it.holder.itemView.translationX = 0f; it.holder.itemView.translationY = 0f; dispatchMoveFinished(it.holder) }; moves.clear() }
        movesList.clear()
        dispatchAnimationsFinished()
    }

    override fun isRunning(): Boolean = pendingMoves.isNotEmpty() || movesList.isNotEmpty() || moveAnimations.isNotEmpty()

    /** Called when a move has run to its end or was cancelled. */
    fun onMoveEnded(holder: RecyclerView.ViewHolder) {
        moveAnimations.remove(holder)
        dispatchMoveFinished(holder)
        // The holder leaves moveAnimations before isRunning is read, so the last move to end sees
        // false and reports that all animations are done.
        if (!isRunning) dispatchAnimationsFinished()
    }
}
