package com.evlatra.myaccount.ui.deeplink

import android.content.Intent
import android.net.Uri
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.ui.pin.PinActivity
import com.evlatra.myaccount.ui.pin.captchaKeysFromOnboarding
import com.evlatra.myaccount.ui.pin.pinToMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.feature.ppc.composeTexts

/**
 * A link opened from outside (resolved by the manifest's filters) reaches DeeplinkActivity; a signed-out user is
 * sent to the splash and onboarding, and the link is kept: once the line is signed in (SMS PIN), Main opens its page.
 */
class DeeplinkJobTest : AppJobTest() {

    @Test
    fun aSignedOutUsersLinkOpensAfterSignIn() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/managedata"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        launch(link.setClassName(target.packageName, target.name))
        followTo("OnboardingActivity")
        assertEquals(listOf("DeeplinkActivity", "SplashActivity"), screens.take(2))
        captchaKeysFromOnboarding()
        launch(PinActivity.getStartIntent(app))
        pinToMain()
        follow { screens.last() == "ManageDataActivity" && "20 GB 20 GB plan" in texts() }
        assertEquals("ManageDataActivity", screens.last())
        assertTrue(texts().contains("20 GB 20 GB plan"))
    }

    @Test
    fun aShopLinkWithNoPathOpensTheShopAfterSignIn() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://shop"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        launch(link.setClassName(target.packageName, target.name))
        followTo("OnboardingActivity")
        captchaKeysFromOnboarding()
        launch(PinActivity.getStartIntent(app))
        pinToMain()
        // Main opens on the Shop page, which offers a line signed in by PIN the full sign-in
        follow { "ShopFragment" in shown() && "Shop sign in title" in composeTexts() }
        assertTrue(shown().contains("ShopFragment"))
        assertTrue(composeTexts().containsAll(listOf("Shop sign in title", "Shop sign in button text")))
    }
}
