package com.zomato.commons.network

/**
 * Base of the app's parsers of backend answers.
 */
open class BaseGsonParser
