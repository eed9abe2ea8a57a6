package com.evlatra.myaccount

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The login screen's sign-in button opens the authorization page (the stand-in's pre-auth state) in the browser; its
 * redirect (the code) is exchanged for tokens and the account list, and Main opens on Usage.
 */
class SignInTest : AppJobTest() {
    @Test
    fun theSignInRedirectOpensMainWithItsTabs() {
        signIn()
        println("Screens: ${screens.joinToString(" -> ")}; shows: ${texts().joinToString(" | ")}")
        val page = opened.single().data!!
        assertEquals("/oauth2/authorize" to "standin-state", page.path to page.getQueryParameter("state"))
        assertEquals("MainActivity", screens.last())
        // the login screen's sign-in (tapped by its word) and guest buttons show their words
        val login = controllers.map { it.get() }.first { it.javaClass.simpleName == "LoginActivity" }
        assertTrue(texts(login.window.decorView).containsAll(listOf("Eas signin button", "Eas ctn signin button")))
        assertTrue(texts().toString(), texts().containsAll(listOf("Usage", "Billing", "Offers", "Shop", "Support", "More")))
    }

    @Test
    fun signingInWithAnAccountOfAnUnknownTypeStillOpensMain() {
        backend.once("GET /api/v4/accounts", """{"status": {"code": "200.000", "codeName": "Success"}, "content": {"accounts": [
            {"accountNumber": "100200300", "alias": "AL100200300", "status": "OPEN", "autoPayPromoEligInd": null, "accountTypeNumber": "1",
             "links": [{"rel": "self", "href": "/api/v4/accounts/AL100200300"}], "isSubscriber": false},
            {"accountNumber": "100200399", "alias": "AL100200399", "status": "Cancelled", "autoPayPromoEligInd": null, "accountTypeNumber": "3",
             "links": [{"rel": "self", "href": "/api/v4/accounts/AL100200399"}], "isSubscriber": false}]}}""")
        signIn()
        assertEquals("MainActivity", screens.last())
        assertTrue(texts().toString(), texts().containsAll(listOf("Usage", "Billing", "Offers", "Shop", "Support", "More")))
    }
}
