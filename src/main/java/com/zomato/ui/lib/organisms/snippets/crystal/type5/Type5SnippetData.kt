package com.zomato.ui.lib.organisms.snippets.crystal.type5

/**
 * The crystal page's type-5 snippet, handed back with its positive or negative action.
 */
class Type5SnippetData
