package com.evlatra.myaccount

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 5: the web sign-in's redirect (its code) is exchanged for tokens and the account list, and Main opens on Usage. */
class SignInTest : AppJobTest() {
    @Test
    fun theSignInRedirectOpensMainWithItsTabs() {
        signIn()
        println("Screens: ${screens.joinToString(" -> ")}; shows: ${texts().joinToString(" | ")}")
        assertEquals("MainActivity", screens.last())
        assertTrue(texts().toString(), texts().containsAll(listOf("Usage", "Billing", "Offers", "Shop", "Support", "More")))
    }
}
