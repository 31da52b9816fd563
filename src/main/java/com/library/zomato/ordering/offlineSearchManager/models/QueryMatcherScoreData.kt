package com.library.zomato.ordering.offlineSearchManager.models

/** What a matcher scored for a document: its best weighted score over the document's texts. */
open class QueryMatcherScoreData(val score: Double)
