/*
 * Keeps added rows hidden until their fade-in. animateAdd queues each new row.
 * runPendingAnimations first lets the base class post its changes and moves, then posts the queued
 * additions as one batch for the next animation frame. A row passes from pendingAdditions to a
 * batch in additionsList to addAnimations, and isRunning stays true while any of them holds a row.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.trivia.lobby.DispatchRunnable

/** The item animator of bounce-back lists: added rows fade in, one batch a frame, after moves. */
class BounceBackItemAnimatorV2 : ZBaseItemAnimator() {
    private val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()
    val additionsList = ArrayList<ArrayList<RecyclerView.ViewHolder>>()
    val addAnimations = ArrayList<RecyclerView.ViewHolder>()

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // Alpha 0 hides the row until its fade runs, and returning true asks the list for
        // runPendingAnimations.
        holder.itemView.alpha = 0f
        pendingAdditions.add(holder)
        return true
    }

    override fun runPendingAnimations() {
        super.runPendingAnimations()
        if (pendingAdditions.isEmpty()) return
        val additions = ArrayList(pendingAdditions)
        pendingAdditions.clear()
        additionsList.add(additions)
        ViewCompat.postOnAnimation(additions[0].itemView, DispatchRunnable(13, additions, this))
    }

    override fun endAnimations() {
        pendingAdditions.forEach { it.itemView.alpha = 1f; dispatchAddFinished(it) }
        pendingAdditions.clear()
        additionsList.forEach { batch -> batch.forEach { it.itemView.alpha = 1f; dispatchAddFinished(it) }; batch.clear() }
        additionsList.clear()
        // This walks a copy, so addAnimations can change while the fades are cancelled.
        ArrayList(addAnimations).forEach { it.itemView.animate().cancel(); it.itemView.alpha = 1f }
        super.endAnimations()
    }

    override fun isRunning(): Boolean =
        super.isRunning() || pendingAdditions.isNotEmpty() || additionsList.isNotEmpty() || addAnimations.isNotEmpty()

    /** Called when a row's fade-in has run to its end or was cancelled. */
    fun onAddEnded(holder: RecyclerView.ViewHolder) {
        addAnimations.remove(holder)
        dispatchAddFinished(holder)
        if (!isRunning) dispatchAnimationsFinished()
    }
}
