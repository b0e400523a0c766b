/*
 * Checks that the default test build is the welderia debug flavor and no other flavor.
 */
package com.welderia.supertvcommunicator.common

import org.junit.Assert.assertEquals
import org.junit.Test

class AppExtenssionsTest {
    @Test
    fun defaultBuildIsTheWelderiaDebugFlavor() {
        assertEquals(listOf(false, false, false, true, true), listOf(isOEMBuild(), isRegalBuild(), isToshibaBuild(), isWelderiaBuild(), isDebugBuild()))
    }
}
