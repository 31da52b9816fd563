package com.zomato.ui.lib.organisms.snippets.accordion.type14;

import com.zomato.ui.lib.utils.rv.data.SpacedSnippetData;

/** An accordion row (type 14), with the spacing its list gives it. */
public class AccordionSnippetDataType14 extends SpacedSnippetData {
}
