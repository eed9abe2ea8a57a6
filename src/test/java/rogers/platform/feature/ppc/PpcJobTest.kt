package rogers.platform.feature.ppc

import android.content.Intent
import android.net.Uri
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The native plan change, from its link (fidoapp://view/usage/ppc): the landing lists the stand-in's market plan for
 * the line, "Add to cart" sends the order summary and the change request, and "Place order" (terms agreed) submits the
 * change request and shows the confirmation.
 */
class PpcJobTest : AppJobTest() {

    private fun idle() { var n = 0; follow { n++ > 40 } }

    @Test
    fun planChangeIsOrderedFromTheLandingToTheConfirmation() {
        signIn()
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/ppc")).setClassName(app, "com.evlatra.myaccount.ui.deeplink.DeeplinkActivity"))
        followTo("PPCActivity")
        follow { "613-555-0142" in composeTexts() }
        assertTrue(composeTexts().containsAll(listOf("60 GB 5G plan", "$60.00", "613-555-0142")))

        tap("Add to cart")
        follow { "Place order" in composeTexts() }
        assertTrue(composeTexts().containsAll(listOf("Monthly total", "$67.80")))
        tick(); idle()
        tap("Place order")
        follow { "Thank you!" in composeTexts() }

        val calls = backend.calls()
        assertTrue(calls.any { it.startsWith("POST /v1/customer/accounts/AL100200300/orders/changeRequest ") && "\"newPlan\":{\"planCode\":\"PLAN60\"" in it })
        assertTrue(calls.any { it.startsWith("GET /v1/customer/accounts/AL100200300/orders/changeRequest/standin-change-1/submission") })
        assertTrue(composeTexts().contains("Your plan change order is placed."))
    }

    /** The plan's "View details" page has its own "Add to cart", which opens the same order summary. */
    @Test
    fun planDetailsAddToCartOpensTheOrderSummary() {
        signIn()
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/ppc")).setClassName(app, "com.evlatra.myaccount.ui.deeplink.DeeplinkActivity"))
        followTo("PPCActivity")
        follow { "613-555-0142" in composeTexts() }
        tap("View details")
        follow { "Add to cart" in composeTexts() && "PlanDetailsFragment" in shown() }
        tap("Add to cart")
        follow { "Place order" in composeTexts() }
        assertTrue(composeTexts().containsAll(listOf("Monthly total", "$67.80", "Place order")))
    }
}
