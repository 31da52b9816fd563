package com.zomato.ui.lib.utils.rv.data;

/** A text row (type 3) of a list, with the spacing and the border margins its list gives it. */
public class TextSnippetType3Data extends BorderedSnippetData {
}
