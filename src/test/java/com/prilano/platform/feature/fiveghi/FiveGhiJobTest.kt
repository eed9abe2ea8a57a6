package com.prilano.platform.feature.fiveghi

import android.content.Intent
import android.net.Uri
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.feature.ppc.composeTexts
import rogers.platform.feature.ppc.tap
import rogers.platform.feature.ppc.tick

/**
 * The 5G home-internet form from its link (fidoapp://view/usage/fiveghiform) shows the stand-in's content (plans
 * page, plan and its feature) above the account, address and terms sections; "Place order" sends the form (the account's
 * mailing address) only once the three terms are agreed, and the confirmation shows.
 */
class FiveGhiJobTest : AppJobTest() {

    private fun idle() { var n = 0; follow { n++ > 10 } }

    @Test
    fun theFormShowsTheStandInsContentAndIsSent() {
        signIn()
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/fiveghiform")).setClassName(app, "com.evlatra.myaccount.ui.deeplink.DeeplinkActivity"))
        follow { "Place order" in composeTexts() }
        assertTrue(composeTexts().containsAll(listOf("Choose your 5G Home Internet plan", "5G Home Internet 250", "Unlimited usage", "Place order")))
        assertTrue(backend.calls().any { it.startsWith("GET /api/v1/fiveghi/form/content") })

        tick(); idle(); tick(); idle()
        tap("Place order"); idle()
        assertFalse(backend.calls().any { it.startsWith("POST /api/v1/fiveghi/form/submit") })
        tick(); idle()
        tap("Place order")
        follow { "Confirmation" in composeTexts() }
        assertTrue(backend.calls().any { it.startsWith("POST /api/v1/fiveghi/form/submit ") && "\"street\":\"100 Main ST\"" in it && "\"device\":\"5G Gateway\"" in it })
    }
}
