package com.prilano.platform.feature.convergedinternet

import com.evlatra.myaccount.AppJobTest
import com.prilano.platform.feature.convergedinternet.views.ConvergedInternetActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.feature.ppc.composeTexts

/**
 * Job 43 (its landing): adding home internet, opened as Offers opens it, checks the account's address with the stand-in
 * (serviceable) and loads its internet offers: the address and the number of plans are shown.
 */
class ConvergedInternetJobTest : AppJobTest() {

    @Test
    fun landingShowsTheServiceableAddressAndItsPlans() {
        signIn()
        launch(ConvergedInternetActivity.getStartIntent(current, "offers page"))
        follow { "Tv plans are available 1" in composeTexts() }
        assertTrue(composeTexts().containsAll(listOf("100 Main ST", "Ottawa ON A1A 1A1", "Tv plans are available 1")))
        assertTrue(backend.calls().any { it.startsWith("GET /v1/customer/accounts/AL100200300/internet/serviceability") })
        assertTrue(backend.calls().any { it.startsWith("POST /v1/customer/accounts/AL100200300/internet/offers ") && "\"samKey\":\"SAM100200300\"" in it })
    }
}
