package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.content.Context
import android.widget.FrameLayout

/**
 * The delivery instructions snippet: one [InstructionItem] a row.
 */
class InstructionSnippetView(context: Context) : FrameLayout(context) {

    /** One instruction of the snippet, handed back with the action taken on it. */
    class InstructionItem
}
