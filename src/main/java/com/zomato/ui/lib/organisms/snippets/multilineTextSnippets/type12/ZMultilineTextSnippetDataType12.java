package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12;

import com.zomato.ui.lib.utils.rv.data.BorderedSnippetData;

/** A multiline text row (type 12), with the spacing and the border margins its list gives it. */
public class ZMultilineTextSnippetDataType12 extends BorderedSnippetData {
}
