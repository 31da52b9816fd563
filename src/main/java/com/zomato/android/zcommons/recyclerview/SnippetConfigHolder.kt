package com.zomato.android.zcommons.recyclerview

/**
 * A snippet's data that carries its own display settings (such as its height) from the backend.
 */
interface SnippetConfigHolder
