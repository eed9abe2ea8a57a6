package com.evlatra.myaccount.ui.deeplink

import android.content.Intent
import android.net.Uri
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import com.evlatra.myaccount.injection.components.AppGraph
import org.junit.Assert.assertEquals
import org.junit.Test
import rogers.platform.common.utils.deeplink.DeeplinkHandler

/**
 * Job 9: a link opened from outside (resolved by the manifest's filters) reaches DeeplinkActivity; a signed-out user is
 * sent to the splash, and the link stays pending as navigation steps (main page, bill page, make payment).
 */
class DeeplinkJobTest : AppJobTest() {

    @Test
    fun aSignedOutUsersLinkGoesToSplashAndIsKept() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/bill/payment"))
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        launch(link.setClassName(target.packageName, target.name))
        follow { screens.size > 1 }
        assertEquals(listOf("DeeplinkActivity", "SplashActivity"), screens.take(2))

        val handler = AppGraph.get(app, DeeplinkHandler::class.java)
        assertEquals(R.id.deeplink_step_main_page, handler.getNextNavigationStep())
        handler.markNavigationStep(R.id.deeplink_step_main_page)
        assertEquals(R.id.deeplink_step_bill_page, handler.getNextNavigationStep())
        handler.markNavigationStep(R.id.deeplink_step_bill_page)
        assertEquals(R.id.deeplink_step_bill_payment_page, handler.getNextNavigationStep())
    }
}
