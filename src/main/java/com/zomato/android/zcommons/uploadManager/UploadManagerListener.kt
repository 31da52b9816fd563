package com.zomato.android.zcommons.uploadManager

/** Hears of the upload manager's uploads. */
interface UploadManagerListener
