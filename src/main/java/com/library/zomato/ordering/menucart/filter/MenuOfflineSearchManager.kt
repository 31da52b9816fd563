/*
 * Builds in-memory offline search indexes for a menu and answers typed queries against them.
 * createDocumentsFromMenuInfo runs on the given scope in the background. It turns menu items and
 * alias keywords into documents and assigns three search managers: one for items, one for
 * keywords, and a complete-match-only manager over the same item documents for aliases and similar
 * terms. query waits for all three, then runs the item search. For queries of two or more
 * characters it also runs a keyword search, whose hits expand into alias and similar-term searches
 * through searchAliases. collectSearchResults splits raw results into direct matches and fuzzy
 * buckets, writing highlights and tracking data onto the shared item objects.
 */
package com.library.zomato.ordering.menucart.filter

import com.library.zomato.ordering.data.ZMenu
import com.library.zomato.ordering.data.ZMenuCategory
import com.library.zomato.ordering.data.ZMenuInfo
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.offlineSearchManager.OfflineSearchManager
import com.library.zomato.ordering.offlineSearchManager.alias.data.GlobalMenuSearchAliasesData
import com.library.zomato.ordering.offlineSearchManager.alias.data.Keyword
import com.library.zomato.ordering.offlineSearchManager.alias.data.MatchType
import com.library.zomato.ordering.offlineSearchManager.alias.data.MenuSearchTrackingData
import com.library.zomato.ordering.offlineSearchManager.models.FuzzyMatcherScoreData
import com.library.zomato.ordering.offlineSearchManager.models.OfflineSearchConfig
import com.library.zomato.ordering.offlineSearchManager.models.OfflineSearchDocument
import com.library.zomato.ordering.offlineSearchManager.models.OfflineSearchResult
import com.library.zomato.ordering.offlineSearchManager.models.QueryMatcherNetworkConfigData
import com.library.zomato.ordering.offlineSearchManager.queryMatcher.QueryMatcherIdentifier
import com.zomato.commons.logging.Logger
import java.util.Locale
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * When scope is null, createDocumentsFromMenuInfo launches nothing, the managers are never
 * assigned, and query always returns the empty result. When aliasesData is null, no keyword
 * documents are built and titlesConfig is null in every result.
 */
class MenuOfflineSearchManager(private val scope: CoroutineScope?, private val aliasesData: GlobalMenuSearchAliasesData?) {
    /**
     * Assigned inside the background coroutine. Reading any of these three before that coroutine
     * assigns them throws, which is why query checks isInitialized first.
     */
    lateinit var menuItemsSearchManager: OfflineSearchManager<ZMenuItem>
    lateinit var keywordsSearchManager: OfflineSearchManager<Keyword>
    lateinit var aliaSimilarSearchManager : OfflineSearchManager<ZMenuItem>

    /**
     * Passed into launch so an exception thrown while building documents is logged instead of
     * reaching the scope. Managers assigned before the failure keep their values; the rest stay
     * uninitialized.
     */
    class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Logger.logException(exception)
        }
    }

    /**
     * Built with CoroutineExceptionHandler.Key so the coroutine context finds it as the exception
     * handler.
     */
    private val exceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler.Key)

    /**
     * Only the values of menuMap are used; each item becomes one document whose id is item.id.
     */
    fun createDocumentsFromMenuInfo(menuInfo: ZMenuInfo, menuMap : HashMap<String, ZMenuItem>) {
        scope?.launch(exceptionHandler + Dispatchers.Default) {
            val offlineSearchConfig = menuInfo.getMenuOfflineSearchConfig().v2Config
            val menuItemDataSetConfig = offlineSearchConfig.menuItemDataSetConfig
            val menuItemsDocuments: ArrayList<OfflineSearchDocument<ZMenuItem>> = arrayListOf()
            val keywordsDocuments: ArrayList<OfflineSearchDocument<Keyword>> = arrayListOf()
            // index advances for every keyword entry, including those without text, so ids follow
            // position in keywordsMap.values and can skip numbers; entries [a, null, b] give ids
            // "0" and "2".
            var index = 0
            aliasesData?.keywordsMap?.values?.forEach { keyword ->
                keyword.keyword?.let {
                    // A keyword document carries a single SearchData made from the keyword text
                    // alone.
                    val document: OfflineSearchDocument<Keyword> =
                        OfflineSearchDocument(
                            keyword,
                            OfflineSearchDocument.SearchData(it),
                            index.toString()
                        )
                    keywordsDocuments.add(document)
                }
                index++

            }
            menuMap.values.forEach { item ->
                val searchData: MutableList<Pair<Int, OfflineSearchDocument.SearchData>> = mutableListOf()

                // Each recognized type adds one field with its priority, a missing priority
                // counting as 0. Unrecognized types add nothing, and a type listed twice adds its
                // field twice.
                offlineSearchConfig.searchPriorityOrder?.forEach { searchPriorityOrderData ->
                    when {
                        searchPriorityOrderData.type?.equals("TITLE", ignoreCase = true) == true -> {
                            searchData.add(
                                Pair(
                                    searchPriorityOrderData.priority ?: 0,
                                    OfflineSearchDocument.SearchData(
                                    item.name,
                                        menuItemDataSetConfig.itemNameWeight)
                                )
                            )
                        }
                        searchPriorityOrderData.type?.equals("DESCRIPTION", ignoreCase = true) == true -> {
                            searchData.add(
                                Pair(
                                    searchPriorityOrderData.priority ?: 0,
                                    OfflineSearchDocument.SearchData(
                                    item.desc,
                                        menuItemDataSetConfig.itemDescWeight)
                                )
                            )
                        }
                        searchPriorityOrderData.type?.equals("SEARCH_ALIAS", ignoreCase = true) == true -> {
                            searchData.add(
                                Pair(
                                    searchPriorityOrderData.priority ?: 0,
                                    OfflineSearchDocument.SearchData(
                                item.searchAlias ?: "",
                                menuItemDataSetConfig.itemAliasWeight,
                                false)
                                )
                            )
                        }
                        searchPriorityOrderData.type?.equals("SUB_RES_NAME", ignoreCase = true) == true -> {
                            searchData.add(
                                Pair(
                                    searchPriorityOrderData.priority ?: 0,
                                    OfflineSearchDocument.SearchData(
                                item.getSubResInfo()?.getName() ?: "",
                                menuItemDataSetConfig.subResNameWeight)
                                )
                            )
                        }
                    }
                }

                // Sorts highest priority first. sortWith is stable, so equal priorities keep their
                // config order; TITLE 1, DESCRIPTION 3, SEARCH_ALIAS 3 gives description, alias,
                // title.
                if (searchData.size > 1) {
                    searchData.sortWith(compareByDescending { it.first })
                }

                // Only a null searchPriorityOrder falls back to all four fields in fixed order. An
                // empty list yields a document with no search fields.
                val listOfSearchData = if (offlineSearchConfig.searchPriorityOrder == null) {
                    listOf(
                        OfflineSearchDocument.SearchData(item.name, menuItemDataSetConfig.itemNameWeight),
                        OfflineSearchDocument.SearchData(item.desc, menuItemDataSetConfig.itemDescWeight),
                        OfflineSearchDocument.SearchData( item.searchAlias ?: "", menuItemDataSetConfig.itemAliasWeight, false),
                        OfflineSearchDocument.SearchData( item.getSubResInfo()?.getName() ?: "",menuItemDataSetConfig.subResNameWeight)
                    )
                } else {
                    searchData.map { it.second }
                }

                val document: OfflineSearchDocument<ZMenuItem> =
                    OfflineSearchDocument(
                        item,
                        listOfSearchData,
                        item.searchPopularity,
                        item.id
                    )
                menuItemsDocuments.add(document)
            }

            // Item search uses the default item matchers with the item dataset's boosting weight,
            // while keyword search uses keyword matchers with no boosting.
            val offlineSearchConfigV1 = OfflineSearchConfig.fromMatchers(
                MenuSearchDefaultMatchers.menuItemMatchers(),
                menuItemDataSetConfig.boostingWeight
            )

            val offlineSearchConfigKeywords = OfflineSearchConfig.fromMatchers(
                MenuSearchDefaultMatchers.keywordMatchers(),
                0.0f
            )

            // Alias and similar term matching only uses the complete matcher
            val aliasDataSetConfig = offlineSearchConfig.aliasDataSetConfig
            val offlineSearchConfigForAliasMatchingOnSubqueries = OfflineSearchConfig.fromMatchers(
                listOf(
                    QueryMatcherNetworkConfigData(
                        "COMPLETE_MATCHER".lowercase(Locale.getDefault()),
                        1f,
                        0.0
                    )
                ),
                aliasDataSetConfig.boostingWeight
            )

            // menuItemsSearchManager is assigned first; query checks all three to decide
            // whether searching can start.
            menuItemsSearchManager = OfflineSearchManager(menuItemsDocuments, offlineSearchConfigV1, offlineSearchConfig.searchPriorityOrder)
            keywordsSearchManager = OfflineSearchManager(keywordsDocuments, offlineSearchConfigKeywords, offlineSearchConfig.searchPriorityOrder)
            // Shares the same menuItemsDocuments list and item objects as menuItemsSearchManager,
            // so highlights and tracking data written through either manager land on the same
            // ZMenuItem instances.
            aliaSimilarSearchManager = OfflineSearchManager(menuItemsDocuments, offlineSearchConfigForAliasMatchingOnSubqueries, offlineSearchConfig.searchPriorityOrder)
        }
    }

    /**
     * Queries the complete-match manager for each alias in turn and merges the results. Item lists
     * concatenate, so an item matched by two aliases appears twice. Bucket maps merge with putAll,
     * so a later alias's bucket with the same matched text replaces the earlier one. Each matched
     * item is highlighted with its alias and tagged with the type and alias. Requires
     * aliaSimilarSearchManager to be assigned.
     */
    fun searchAliases(aliases : List<String>, matchingType : MatchType): Pair<List<ZMenuItem>, HashMap<String, MenuSearchResult.FuzzyMatchBucket>> {
        val searchResults: ArrayList<ZMenuItem> = arrayListOf()
        val hashMap = HashMap<String, MenuSearchResult.FuzzyMatchBucket>()
        aliases.forEach { alias ->
            val results = aliaSimilarSearchManager.query(alias)
            val (first, fuzzyResults) = collectSearchResults(results, alias, matchingType, MenuSearchTrackingData(matchingType, alias))

            // collectSearchResults returns List<Any?>; the alias manager holds only ZMenuItem
            // documents, so its direct matches are ZMenuItem objects.
            @Suppress("UNCHECKED_CAST")
            searchResults.addAll(first as List<ZMenuItem>)
            hashMap.putAll(fuzzyResults)
        }

        return (searchResults to hashMap)
    }

    fun query(searchQuery: String) : MenuSearchResult {
        // The trimmed text is used for every search and comparison below, including the
        // case-insensitive checks against keyword names.
        val finalSearchQuery = searchQuery.trim()
        // Returns an empty result while the background build has not finished, or when it never
        // ran.
        if (!::menuItemsSearchManager.isInitialized || !::keywordsSearchManager.isInitialized || !::aliaSimilarSearchManager.isInitialized) {
            return MenuSearchResult(emptyList(), emptyList(), emptyList(), emptyList())
        }
        // runBlocking blocks the calling thread until the result is built. The async blocks
        // inherit its context and run on that thread's event loop.
        return runBlocking {
            // Highlights live on the shared item objects, and collectSearchResults only appends to
            // them. Clearing them here before each search keeps words from earlier queries from
            // staying bold.
            menuItemsSearchManager.documents?.forEach {
                (it.data as? ZMenuItem)?.boldWordsName?.clear()
            }
            // Items based search results

            val menuItemDeferredDocumentsResults = async {
                menuItemsSearchManager.query(finalSearchQuery)
            }

            // Keywords based search

            val keywordsDeferredResults: Deferred<List<OfflineSearchResult<Keyword>?>>? =
                if (finalSearchQuery.length < 2) {
                    null
                } else {
                    async { keywordsSearchManager.query(finalSearchQuery) }
                }

            // Process menu item documents in parallel
            val menuItemDocumentsDeferredResults = async {
                // Direct matches are highlighted with the query and tagged as QUERY matches.
                collectSearchResults(menuItemDeferredDocumentsResults.await(), finalSearchQuery, MatchType.QUERY, MenuSearchTrackingData(MatchType.QUERY, finalSearchQuery))
            }

            // Wait for keyword results
            val keywordsResults = keywordsDeferredResults?.await()

            // Null keyword results (short query) and empty ones both lead to the plain result in
            // the else branch.
            if(keywordsResults?.size?:0 > 0) {
                val mostRelevantKeywords: ArrayList<String> = ArrayList()

                // Keyword texts are gathered in result order; entries without text are skipped.
                keywordsResults?.forEach { result ->
                    (result?.document?.data as Keyword).keyword?.let {
                        mostRelevantKeywords.add(it)
                    }
                }

                val aliasData = HashMap<String, Pair<List<ZMenuItem>, HashMap<String, MenuSearchResult.FuzzyMatchBucket>>>()
                val similarTermsData = HashMap<String, Pair<List<ZMenuItem>, HashMap<String, MenuSearchResult.FuzzyMatchBucket>>>()

                val searchResultsKeywordMap = arrayListOf<String>()
                mostRelevantKeywords.forEach { jointKeyword ->
                    val matchedAlias = aliasesData?.keywordsMap?.get(jointKeyword) ?: return@forEach
                    // Searches items for the keyword text with an empty query and no tracking
                    // data. Direct matches are collected without highlight, only to test whether
                    // the keyword hits any item by a non-fuzzy matcher.
                    val results = async {
                        menuItemsSearchManager.query(jointKeyword)
                    }.await()
                    val (first, _) = collectSearchResults(results, "", MatchType.KEYWORD, null)

                    if (first.isNotEmpty()) {
                        searchResultsKeywordMap.add(jointKeyword)
                    }

                    // The alias and similar-term searches for this keyword are separate async
                    // blocks, both awaited before the next keyword starts.
                    val jointKeywordAliasDeferredResults =
                        async {
                            matchedAlias.relatedAliases?.let { aliases ->
                                searchAliases(aliases, MatchType.ALIAS)
                            } ?: (listOf<ZMenuItem>() to hashMapOf<String, MenuSearchResult.FuzzyMatchBucket>())
                        }
                    val jointKeywordSimilarDeferredResults =
                        async {
                            matchedAlias.relatedTerms?.let { similarTerms ->
                                searchAliases(similarTerms, MatchType.SIMILAR)
                            } ?: (listOf<ZMenuItem>() to hashMapOf<String, MenuSearchResult.FuzzyMatchBucket>())
                        }

                    // Only non-empty item lists are stored, keyed by the keyword rather than by
                    // the alias that matched.
                    jointKeywordAliasDeferredResults.await().takeIf { (list, _) -> list.isNotEmpty() }?.let { (list, fuzzyMatches) ->
                        aliasData.put(jointKeyword, list to fuzzyMatches)
                    }
                    jointKeywordSimilarDeferredResults.await().takeIf { (list, _) -> list.isNotEmpty() }?.let { (list, fuzzyMatches) ->
                        similarTermsData.put(jointKeyword, list to fuzzyMatches)
                    }
                }

                // Keywords with alias or similar-term hits join the candidates unless they equal
                // the query ignoring case. One keyword can be added up to three times: for a
                // direct hit above, here, and again below.
                aliasData.keys.forEach {
                    if(!it.equals(finalSearchQuery, ignoreCase = true)) {
                        searchResultsKeywordMap.add(it)
                    }
                }

                similarTermsData.keys.forEach {
                    if(!it.equals(finalSearchQuery, ignoreCase = true)) {
                        searchResultsKeywordMap.add(it)
                    }
                }

                val commonPart = arrayListOf<String>()

                // Keeps candidates that share at least a first character with the query, compared
                // case-sensitively, and differ from it ignoring case. For query "pan": "paneer"
                // stays, while "tikka", "Paneer" (no common prefix) and "PAN" are dropped.
                searchResultsKeywordMap.forEach { alreadyDoneQuery ->
                    val joinKeywordParts = finalSearchQuery.commonPrefixWith(alreadyDoneQuery)

                    if ((joinKeywordParts.isNotEmpty()) && alreadyDoneQuery.lowercase(Locale.getDefault()) != finalSearchQuery.lowercase(Locale.getDefault())) {
                        commonPart.add(alreadyDoneQuery)
                    }
                }

                searchResultsKeywordMap.clear()
                searchResultsKeywordMap.addAll(commonPart)



                var maxQueryFromKeywords: List<String>? = null

                // Caps suggestions at the first four, so six candidates give the first four. With
                // none, relatedKeywords stays null.
                if (searchResultsKeywordMap.size > 0) {
                    val limit =
                        if (searchResultsKeywordMap.size > 4) 4 else searchResultsKeywordMap.size
                    maxQueryFromKeywords = searchResultsKeywordMap.subList(0, limit).toList()
                }

                // The item search started earlier is awaited only here, after keyword expansion.
                val (first, fuzzyMatchResults) = menuItemDocumentsDeferredResults.await()

                // Buckets are ordered by item count, largest first.
                val resultDescription = fuzzyMatchResults.values.sortedByDescending { it.items.size }
                MenuSearchResult(
                    menuItems = first,
                    fuzzyMatchBuckets = resultDescription,
                    similarTermsData = if((maxQueryFromKeywords?.size?:0) <= 1) similarTermsData else null,
                    aliasData = if((maxQueryFromKeywords?.size?:0) <= 1) aliasData else null,
                    relatedKeywords = maxQueryFromKeywords,
                    titlesConfig = aliasesData?.titlesConfig
                )
            } else {
                // Same item result as above, without suggestions, alias data or similar-term data.
                val (first, fuzzyMatchResults) = menuItemDocumentsDeferredResults.await()

                val resultDescription = fuzzyMatchResults.values.sortedByDescending { it.items.size }
                MenuSearchResult(
                    menuItems = first,
                    fuzzyMatchBuckets = resultDescription,
                    titlesConfig = aliasesData?.titlesConfig
                )
            }

        }
    }

    /**
     * Skips null results. For each other result, the first non-fuzzy matcher with a nonzero score
     * makes a direct match; otherwise the result falls through to fuzzy bucketing. Returns direct
     * matches in result order, plus buckets keyed by the fuzzily matched text. Highlights use
     * matchingType.value and change the document objects in place.
     */
    private fun collectSearchResults(results: List<OfflineSearchResult<*>?>, searchQuery: String, matchingType: MatchType, searchTrackingData: MenuSearchTrackingData?): Pair<List<Any?>, HashMap<String, MenuSearchResult.FuzzyMatchBucket>> {
        val searchResultsRes: ArrayList<Any?> = arrayListOf()
        val fuzzyMatchBuckets = HashMap<String, MenuSearchResult.FuzzyMatchBucket>()
        results.forEach {
            val document = it?.document?.data

            it?.scoreDataPerQueryMatcher?.let { scoresMap ->

                for (entry in scoresMap.entries) {
                    val identifier = entry.key
                    val score = entry.value.score

                    // Whichever non-fuzzy matcher the map yields first with a nonzero score is
                    // enough, and return@forEach ensures the result is added only once.
                    if(identifier != QueryMatcherIdentifier.FUZZY_MATCHER && score != 0.0) {
                        searchResultsRes.add(
                            if (searchQuery.isEmpty()) {
                                it.document.data
                            } else {
                                when (it.document.data) {
                                    is ZMenuItem -> {
                                        (it.document.data as ZMenuItem).apply {
                                            this.addBoldWordName(matchingType.value, searchQuery)
                                            // With null tracking data, the item keeps whatever
                                            // tracking data it already had.
                                            searchTrackingData?.let {
                                                this.menuSearchTrackingData = it
                                            }
                                        }
                                    }
                                    is ZMenuCategory -> {
                                        (it.document.data as ZMenuCategory).apply {
                                            this.addBoldWordName(matchingType.value, searchQuery)
                                        }
                                    }
                                    is ZMenu -> {
                                        (it.document.data as ZMenu).apply {
                                            this.addBoldWordName(matchingType.value, searchQuery)
                                        }
                                    }
                                    else -> {
                                        it.document.data
                                    }
                                }

                                // The when only changes objects in place; its value is discarded,
                                // and the document data itself is what gets added.
                                it.document.data
                            }
                        )
                        // A non fuzzy match skips the fuzzy bucketing for this result
                        return@forEach
                    }
                }


                (it.scoreDataPerQueryMatcher[QueryMatcherIdentifier.FUZZY_MATCHER] as? FuzzyMatcherScoreData)?.let {
                    val queryMatchedPart = it.fuzzyTextMatched
                    // Results with the same fuzzily matched text share one bucket. The bucket is
                    // created even for categories and menus, which are highlighted but never
                    // added, so a bucket can end up empty.
                    fuzzyMatchBuckets.computeIfAbsent(queryMatchedPart) { key ->
                        MenuSearchResult.FuzzyMatchBucket(key, arrayListOf())
                    }.also { bucket ->
                        when (document) {
                            is ZMenuItem -> {
                                (document as ZMenuItem).apply {
                                    this.addBoldWordName(matchingType.value, queryMatchedPart)

                                    bucket.items.add(document)
                                }
                            }
                            is ZMenuCategory -> (document as ZMenuCategory).apply {
                                this.addBoldWordName(matchingType.value, queryMatchedPart)
                            }
                            is ZMenu -> (document as ZMenu).apply {
                                this.addBoldWordName(matchingType.value, queryMatchedPart)
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        return (searchResultsRes to fuzzyMatchBuckets)
    }
}
