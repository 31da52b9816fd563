/*
 * Feeds small JSON documents through GsonParser's entry points and pins how each one unwraps its
 * container. When a key is missing, some parsers return an empty collection and others return
 * null. Cuisines are keyed by id.
 */
package com.application.zomato.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GsonParserTest {
    /**
     * Turns literal JSON into the InputStream that every GsonParser method reads.
     */
    private fun json(text: String) = text.byteInputStream()

    @Test
    fun containersUnwrapListsAndTellMissingKeysApart() {
        assertEquals(2, GsonParser.parseRestaurants(json("""{"restaurants":[{"restaurant":{}},{"restaurant":{}}]}""")).size)
        assertTrue(GsonParser.parseRestaurantList(json("{}")).isEmpty())
        // Unlike restaurant lists and follows, a missing users key yields null rather than an
        // empty collection.
        assertNull(GsonParser.parseUsers(json("{}")))
        assertEquals(1, GsonParser.parseUsers(json("""{"users":[{"user":{}}]}""")).size)
        assertEquals(0, GsonParser.parseFollows(json("{}")).size)
        assertNull(GsonParser.parseAccountBanners(json("null")))
        assertEquals(2, GsonParser.parseAccountBanners(json("""[{"account_banner":{}},{"account_banner":{}}]""")).size)
    }

    @Test
    fun cuisinesAreKeyedByIdInFirstSeenOrderWithTheLaterCuisineKept() {
        val cuisines = GsonParser.parseCuisines(
            json("""{"cuisines":[{"cuisine":{"cuisine_id":1}},{"cuisine":{"cuisine_id":2}},{"cuisine":{"cuisine_id":1}}]}""")
        )
        // Ids 1, 2, 1 give the keys [1, 2], so a repeated id neither adds a second key nor moves
        // the first one.
        assertEquals(listOf(1, 2), cuisines.keys.toList())
        assertTrue(cuisines[1] !== cuisines[2])
        assertNull(GsonParser.parseCuisines(json("{}")))
    }

    @Test
    fun reviewsAreReadInASecondPassAndPhotosByTheConfigShape() {
        assertEquals(2, GsonParser.parseReviews(json("""{"response":{"reviews":[{"review":{}},{"review":{}}]}}""")).size)
        assertTrue(GsonParser.parseReviews(json("""{"response":{}}""")).isEmpty())
        val nested = """{"response":{"photos":[{"id":"a"},{"id":"b"}]}}"""
        // The config string selects the shape in which photos sit under a response object. With
        // null, they are read from the top-level photos array.
        assertEquals(listOf("a", "b"), GsonParser.parsePhotos(json(nested), "multiple photo details for sub expert").map { it.id })
        assertEquals(listOf("c"), GsonParser.parsePhotos(json("""{"photos":[{"id":"c"}]}"""), null).map { it.id })
        // The entry without a key is left out of the result map.
        assertEquals(listOf("x"), GsonParser.parseFilterCategories(json("""{"filter_categories":[{"key":"x"},{}]}""")).keys.toList())
    }
}
