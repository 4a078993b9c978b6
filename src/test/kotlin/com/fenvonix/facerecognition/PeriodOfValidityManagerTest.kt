/*
 * Checks that generateToken returns the user id and an expiry time joined by a vertical bar, the
 * expiry being the call time plus the given seconds.
 */
package com.fenvonix.facerecognition

import com.mivanor.android.rainbow.testing.AppHost
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PeriodOfValidityManagerTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun tokenNamesTheUserAndIsValidForTheGivenSeconds() {
        val before = LocalDateTime.now()
        val token = PeriodOfValidityManager().generateToken("u1001", 90)
        val after = LocalDateTime.now()
        val (user, until) = token.split("|")
        assertEquals("u1001", user)
        val expiry = LocalDateTime.parse(until)
        // The exact call time is only known to lie between before and after, so the expiry must
        // fall inside that window shifted by 90 seconds.
        assertFalse(expiry.isBefore(before.plusSeconds(90)) || expiry.isAfter(after.plusSeconds(90)))
    }
}
