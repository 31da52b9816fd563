/*
 * Checks that GlobalStateController writes through to the shared GlobalStateHandler.globalStateId:
 * a later set replaces an earlier one, and clearing leaves it null.
 */
package com.application.zomato.app

import com.library.zomato.ordering.utils.GlobalStateHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GlobalStateControllerTest {
    @Test
    fun lastIdSetWinsAndClearLeavesNone() {
        GlobalStateController.setGlobalState(3)
        GlobalStateController.setGlobalState(7)
        assertEquals(7, GlobalStateHandler.globalStateId)
        GlobalStateController.clearGlobalState()
        assertNull(GlobalStateHandler.globalStateId)
    }
}
