package com.library.zomato.ordering.offlineSearchManager.models

/** A typo match's score, with the document's words it matched (lower case, space separated). */
class FuzzyMatcherScoreData(score: Double, val fuzzyTextMatched: String) : QueryMatcherScoreData(score)
