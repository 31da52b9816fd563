/*
 * A single no-argument callback for being told the drafts were updated.
 */
package com.application.zomato.review.drafts.repository

interface DraftSyncListener {
    fun onDraftsUpdated()
}
