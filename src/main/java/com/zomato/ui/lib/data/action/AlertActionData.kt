package com.zomato.ui.lib.data.action

/**
 * A native alert dialog that a click action asks for.
 */
class AlertActionData
