package com.zomato.ui.lib.utils

/**
 * What came of an action that was run.
 */
class ActionResult
