package rogers.platform.feature.offercentral

import android.view.ViewGroup
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.feature.ppc.composeTexts
import rogers.platform.feature.ppc.tap

/**
 * Job 40: after sign-in the Usage overview's calls finish (ALL_API_CALLED), Offer central loads the stand-in's offers, the
 * Offers tab lists them, and the plan offer's action opens the native plan change on the offered plan.
 */
class OfferCentralJobTest : AppJobTest() {

    @Test
    fun offersTabListsTheOffersAndThePlanOfferOpensThePlanChange() {
        signIn()
        follow { backend.calls().any { it.startsWith("POST /v5/customer/accounts/AL100200300/offers ") } }
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(2).performClick()
        follow { "See the plan" in composeTexts() }
        assertTrue(composeTexts().containsAll(listOf("Upgrade to 60 GB for \$5 more", "More data on your line 613-555-0142.")))

        tap("See the plan")
        followTo("PPCActivity")
        follow { "60 GB 5G plan" in composeTexts() }
        assertTrue(composeTexts().containsAll(listOf("60 GB 5G plan", "\$60.00", "613-555-0142")))
    }
}
