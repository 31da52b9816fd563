package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zomato.gamification.trivia.lobby.DispatchRunnable

/**
 * The UI kit's item animator: moved rows slide from where they were to their new place, one batch
 * a frame; removals and changes end at once. Subclasses animate additions.
 */
abstract class ZBaseItemAnimator : SimpleItemAnimator() {
    class MoveInfo(val holder: RecyclerView.ViewHolder, val fromX: Int, val fromY: Int, val toX: Int, val toY: Int)

    private val pendingMoves = ArrayList<MoveInfo>()
    val movesList = ArrayList<ArrayList<MoveInfo>>()
    val moveAnimations = ArrayList<RecyclerView.ViewHolder>()

    fun getMoveDuration(holder: RecyclerView.ViewHolder): Long = moveDuration

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val itemView = holder.itemView
        val startX = fromX + itemView.translationX.toInt()
        val startY = fromY + itemView.translationY.toInt()
        if (startX == toX && startY == toY) {
            dispatchMoveFinished(holder)
            return false
        }
        itemView.translationX = (startX - toX).toFloat()
        itemView.translationY = (startY - toY).toFloat()
        pendingMoves.add(MoveInfo(holder, startX, startY, toX, toY))
        return true
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        dispatchRemoveFinished(holder)
        return false
    }

    override fun animateChange(oldHolder: RecyclerView.ViewHolder, newHolder: RecyclerView.ViewHolder?,
                               fromLeft: Int, fromTop: Int, toLeft: Int, toTop: Int): Boolean {
        dispatchChangeFinished(oldHolder, true)
        if (newHolder != null && newHolder !== oldHolder) dispatchChangeFinished(newHolder, false)
        return false
    }

    override fun runPendingAnimations() {
        if (pendingMoves.isEmpty()) return
        val moves = ArrayList(pendingMoves)
        pendingMoves.clear()
        movesList.add(moves)
        ViewCompat.postOnAnimation(moves[0].holder.itemView, DispatchRunnable(14, this, moves))
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        ViewCompat.animate(item.itemView).cancel()
    }

    override fun endAnimations() {
        (moveAnimations.toList()).forEach { endAnimation(it) }
        pendingMoves.forEach { it.holder.itemView.translationX = 0f; it.holder.itemView.translationY = 0f; dispatchMoveFinished(it.holder) }
        pendingMoves.clear()
        dispatchAnimationsFinished()
    }

    override fun isRunning(): Boolean = pendingMoves.isNotEmpty() || movesList.isNotEmpty() || moveAnimations.isNotEmpty()

    /** Called when a move has run to its end or was cancelled. */
    fun onMoveEnded(holder: RecyclerView.ViewHolder) {
        moveAnimations.remove(holder)
        dispatchMoveFinished(holder)
        if (!isRunning) dispatchAnimationsFinished()
    }
}
