package com.prilano.platform.feature.fiveghi

import android.content.Intent
import android.net.Uri
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.feature.ppc.composeTexts

/**
 * Job 44 (its content): the 5G home-internet form from its link (fidoapp://view/usage/fiveghiform) shows the stand-in's
 * content (plans page, plan and its feature) above the account, address and terms sections and "Place order".
 */
class FiveGhiJobTest : AppJobTest() {

    @Test
    fun theFormShowsTheStandInsContent() {
        signIn()
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/fiveghiform")).setClassName(app, "com.evlatra.myaccount.ui.deeplink.DeeplinkActivity"))
        follow { "Place order" in composeTexts() }
        assertTrue(composeTexts().containsAll(listOf("Choose your 5G Home Internet plan", "5G Home Internet 250", "Unlimited usage", "Place order")))
        assertTrue(backend.calls().any { it.startsWith("GET /api/v1/fiveghi/form/content") })
    }
}
