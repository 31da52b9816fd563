package com.zomato.crystal.v3.views

import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetVH

/** The end of an offer snippet's pop-in: the snippet counts as shown, then [next] runs. */
class OfferSnippetRunnable(private val holder: CrystalOfferSnippetVH, private val next: Runnable) : Runnable {
    override fun run() {
        holder.isShown = true
        next.run()
    }
}
