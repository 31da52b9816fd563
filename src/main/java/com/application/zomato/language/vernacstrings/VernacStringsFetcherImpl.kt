package com.application.zomato.language.vernacstrings

import com.application.zomato.language.VernacStringsService

/**
 * Fetches the translated strings from [service].
 */
class VernacStringsFetcherImpl(val service: VernacStringsService)
