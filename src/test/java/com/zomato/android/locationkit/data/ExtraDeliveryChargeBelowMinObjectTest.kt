/*
 * Parses a charge with Gson and checks its fields, the empty-string defaults for absent keys, that
 * a clone is independent, and how is_percentage maps to a boolean.
 */
package com.zomato.android.locationkit.data

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ExtraDeliveryChargeBelowMinObjectTest {
    private val gson = Gson()

    @Test
    fun readsTheChargeAndKeepsDefaultsForMissingKeys() {
        val charge = gson.fromJson(
            """{"name":"Small order fee","value":25.5,"is_percentage":1}""",
            ExtraDeliveryChargeBelowMinObject::class.java
        )
        assertEquals("Small order fee", charge.name)
        assertEquals(25.5, charge.value, 0.0)
        assertTrue(charge.isPercentage)
        // type and id are absent from the JSON, and both are expected to read as empty strings.
        assertEquals("", charge.type)
        assertEquals("", charge.id)

        val copy = charge.clone() as ExtraDeliveryChargeBelowMinObject
        assertNotSame(charge, copy)
        // Changing the copy must leave the original's flag set, so the clone does not share this
        // field with the original.
        copy.setIsPercentage(false)
        assertTrue(charge.isPercentage)

        val other = gson.fromJson("""{"is_percentage":2}""", ExtraDeliveryChargeBelowMinObject::class.java)
        // In these checks, is_percentage 1 reads as true and 2 reads as false.
        assertFalse(other.isPercentage)
    }
}
