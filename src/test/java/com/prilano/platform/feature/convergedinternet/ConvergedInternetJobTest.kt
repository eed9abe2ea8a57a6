package com.prilano.platform.feature.convergedinternet

import com.evlatra.myaccount.AppJobTest
import com.prilano.platform.feature.convergedinternet.views.ConvergedInternetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.feature.ppc.composeTexts
import rogers.platform.feature.ppc.tap
import rogers.platform.feature.ppc.tick
import rogers.platform.feature.ppc.type

/**
 * Adding home internet, opened as Offers opens it, checks the account's address with the stand-in (serviceable) and
 * lists its internet plan; the plan chosen (validated) goes to the cart and the order summary, and with the terms agreed
 * (not before) "Place order" sends the order and shows its confirmation. Another address, found by the address search, is
 * checked and offered the plan, whose details show its 24-month prices; the plan's order summary is for that address.
 */
class ConvergedInternetJobTest : AppJobTest() {

    private fun idle() { var n = 0; follow { n++ > 20 } }

    @Test
    fun homeInternetIsOrderedFromTheLandingToTheConfirmation() {
        signIn()
        launch(ConvergedInternetActivity.getStartIntent(current, "offers page"))
        follow { "Tv plans are available 1" in composeTexts() }
        assertTrue(composeTexts().containsAll(listOf("100 Main ST", "Ottawa ON A1A 1A1", "Tv plans are available 1", "Internet 500u")))
        assertTrue(backend.calls().any { it.startsWith("POST /v1/customer/accounts/AL100200300/internet/offers ") && "\"samKey\":\"SAM100200300\"" in it })

        tap("Tv month on month"); idle()
        tap("Internet 500u")
        follow { "\$55.00" in composeTexts() }
        tap("Internet offer add to cart btn title")
        follow { "Service agreement place order" in composeTexts() }
        assertTrue(composeTexts().containsAll(listOf("\$62.15", "Alex Tremblay", "alex@example.com")))
        assertTrue(backend.calls().any { it.startsWith("POST /v1/customer/accounts/AL100200300/internet/cart ") && "\"bundleOfferId\":\"B500\"" in it })

        tap("Service agreement place order"); idle()
        assertFalse(backend.calls().any { it.startsWith("POST /v1/customer/accounts/AL100200300/internet/orders ") })
        tick(); idle()
        tap("Service agreement place order")
        follow { "Internet offer success title" in composeTexts() }
        assertTrue(composeTexts().contains("Internet offer success ordernumber standin-internet-order-1"))
        assertTrue(backend.calls().any { it.startsWith("POST /v1/customer/accounts/AL100200300/internet/orders ") && "\"barId\":\"standin-bar-1\"" in it })
    }

    @Test
    fun anAddressFoundInTheSearchIsCheckedAndItsPlanDetailsShow() {
        signIn()
        launch(ConvergedInternetActivity.getStartIntent(current, "offers page"))
        follow { "Tv plans are available 1" in composeTexts() }
        tap("Tv edit address")
        follow { "Converged internet enter manually" in composeTexts() }
        type("250 Albert")
        follow { "250 Albert ST, Ottawa ON K1P 5G4" in composeTexts() }
        tap("250 Albert ST, Ottawa ON K1P 5G4")
        follow { "Tv plans are available 1" in composeTexts() && "Ottawa ON K1P 5G4" in composeTexts() }
        assertTrue(composeTexts().contains("250 Albert ST"))
        assertTrue(backend.calls().any { it.startsWith("POST /v1/customer/accounts/AL100200300/internet/offers ") && "\"samKey\":\"SAM200300400\"" in it })

        tap("Internet offer view details cta")
        follow { "Header highlight" in composeTexts() }
        assertTrue(composeTexts().containsAll(listOf("Internet 500u", "Term offer twenty four month selection", "\$70.00/mo", "\$55.00/mo",
            "Save \$15/mo with promo code PROMO", "Guaranteed price subtitle 24 months \$70/mo")))
        assertFalse(composeTexts().any { "\$\$" in it })

        // the plan put in the cart there: the order summary installs and delivers it at the address chosen
        current.onBackPressed(); idle()
        tap("Internet 500u")
        follow { "Internet offer selected cta" in composeTexts() }
        tap("Internet offer add to cart btn title")
        follow { "Service agreement place order" in composeTexts() }
        val summary = composeTexts()
        for (title in listOf("Order summary address details text", "Order summary installation address text"))
            assertEquals(summary.toString(), listOf("250 Albert ST", "Ottawa ON K1P 5G4"), summary.drop(summary.indexOf(title) + 1).take(2))
    }
}
