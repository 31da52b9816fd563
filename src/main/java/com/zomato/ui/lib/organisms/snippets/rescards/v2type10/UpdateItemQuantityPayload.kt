package com.zomato.ui.lib.organisms.snippets.rescards.v2type10

/** A change to only the quantity a card's item shows, for a partial rebind. */
sealed class UpdateItemQuantityPayload {
    /** The quantity went back to its start. */
    class ResetItemQuantity : UpdateItemQuantityPayload()
}
