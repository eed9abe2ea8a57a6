package rogers.platform.feature.bpo

import android.view.ViewGroup
import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import rogers.platform.feature.ppc.composeTexts
import rogers.platform.feature.shop.Screen

/**
 * A BPO offer from the stand-in is listed on Main's Offers tab; its action opens the BPO bottom sheet with that offer,
 * whose activation is sent to the stand-in and confirmed (or, refused, shows the sheet's error).
 */
class BpoOffersJobTest : AppJobTest() {

    private val submit = "POST /api/v1/accounts/AL100200300/subscriptions/SB6135550142/bpo/offers"

    /** The dialog the user sees: the last one shown that still shows. */
    private fun dialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun dialogTexts() = dialog()?.let { texts(it.window!!.decorView) }.orEmpty()

    /** Signs in, opens the stand-in's BPO offer from the Offers tab and taps the sheet's activation. */
    private fun activateTheOffersTabsBpoOffer(): Int {
        val seen = backend.calls().size
        signIn()
        follow { backend.calls().drop(seen).any { it.startsWith("POST /v5/customer/accounts/AL100200300/offers ") } }
        current.findViewById<ViewGroup>(R.id.tabs_main).getChildAt(2).performClick()
        follow { "2 GB bonus data every month" in composeTexts() }
        assertTrue(composeTexts().toString(), "Special offer for 613-555-0142" in composeTexts())

        Screen.tapCompose(current.window.decorView, "View offer")   // the first card's, the BPO offer's
        follow { "2 GB bonus data every month" in dialogTexts() }
        assertTrue(dialogTexts().toString(), "Bpo discount offer subtitle 613-555-0142" in dialogTexts())
        find(dialog()!!.window!!.decorView, "Bpo activate now button")!!.performClick()
        return seen
    }

    @Test
    fun aBpoOfferFromTheOffersTabOpensTheSheetAndIsActivated() {
        val seen = activateTheOffersTabsBpoOffer()
        follow { "Success offer title" in dialogTexts() }
        assertTrue(dialogTexts().toString(), "Success offer bonus bpo type subtitle fido 2 GB bonus data every month" in dialogTexts())
        assertTrue(backend.calls().drop(seen).contains("$submit {\"socCode\":\"SOCBPO2GB\",\"skuId\":\"BPO2GB\"}"))
    }

    @Test
    fun aRefusedActivationShowsTheSheetsError() {
        backend.once(submit, """{"_status": 500}""")
        activateTheOffersTabsBpoOffer()
        follow { "Bpo submit error title" in dialogTexts() }
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Bpo submit error title", "Bpo submit error subtitle")))
    }
}
