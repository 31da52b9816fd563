package com.zomato.android.zcommons.clickAction

/** A flow a click action is resolved in; [FLOW_TYPE] names the known ones. */
interface ClickActionFlow
