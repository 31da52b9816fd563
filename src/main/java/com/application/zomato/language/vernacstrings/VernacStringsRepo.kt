package com.application.zomato.language.vernacstrings

import com.application.zomato.language.data.VernacStringsDao

/**
 * The app's translated strings: stored by [dao], refreshed through [fetcher].
 */
class VernacStringsRepo(val dao: VernacStringsDao, val fetcher: VernacStringsFetcherImpl)
