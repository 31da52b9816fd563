package com.zomato.walletkit.wallet.snippets

/**
 * The wallet's snippets.
 */
object WalletSnippets {
    /** What a wallet screen hears from its snippets. */
    interface Listener
}
