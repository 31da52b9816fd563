package com.library.zomato.ordering.data

/**
 * The master API's answer for a restaurant's menu page.
 */
class MasterApiResponseData
