package com.evlatra.myaccount.common

import com.evlatra.myaccount.AppJobTest
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * After sign-in, the risk token that the signed-in calls send (TransmitDrsTokenProvider, asked off the main thread as
 * they ask it) is the one that the risk SDK got from the stand-in for the events it collected with the device's id.
 */
class RiskTokenJobTest : AppJobTest() {
    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun theRiskSdkMakesTheTokenFromTheStandIn() {
        signIn()
        val token = GlobalScope.async(Dispatchers.IO) { TransmitDrsTokenProvider().fetchDrsToken() }
        follow { token.isCompleted }
        assertTrue(backend.calls().any { it.startsWith("GET /conf") } && backend.calls().any { it.startsWith("POST /events") })
        assertEquals("risk-session-100200300", String(android.util.Base64.decode(token.getCompleted()!!.split(".")[1], android.util.Base64.URL_SAFE)).substringAfter("\"sub\":\"").substringBefore("\""))
    }
}
