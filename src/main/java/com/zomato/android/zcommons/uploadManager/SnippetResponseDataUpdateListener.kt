package com.zomato.android.zcommons.uploadManager

/**
 * Hears the snippet data an upload brings back.
 */
interface SnippetResponseDataUpdateListener
