package rogers.platform.feature.esim

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evlatra.myaccount.R
import com.evlatra.myaccount.ui.badge.BadgeFragment
import com.evlatra.myaccount.ui.badge.dialog.SelectionDialogFragment
import com.android.internal.telephony.euicc.IEuiccController
import com.evlatra.myaccount.AppJobTest
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import rogers.platform.view.widget.PinInputLayout
import java.lang.reflect.Proxy

/**
 * The in-app link to change the SIM opens Manage SIM for the chosen line (Alex's, or Sam's chosen in the header);
 * its code sent and validated (a refused code shows its error), then a new physical SIM validated, or an eSIM reserved and
 * its QR code, and the change submitted from the review to its result page; on a phone with an eSIM, the reserved eSIM downloaded to it before the review. The link
 * to activate an eSIM opens the phone tab, whose install button leads through Manage SIM to the download and its result page.
 */
class ManageSimJobTest : AppJobTest() {
    @Test
    fun changeSimLinkOpensManageSimForTheLine() {
        openChangeSim()
        assertTrue("EsimCtnConfirmationFragment" in shown() && "613-555-0142" in texts())
    }

    private fun openChangeSim(line: String = "613-555-0142") {
        signIn()
        if (line != "613-555-0142") chooseSamsLine()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/changesim"))
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        launch(intent.setClassName(target.packageName, target.name))
        follow { screens.last() == "ManageSimActivity" && line in texts() }
        // each overview left in place opens Manage SIM too (the tests don't stop the screens below): the user acts on the last
        val settled = System.currentTimeMillis() + 1_000
        follow { System.currentTimeMillis() > settled }
    }

    @Test
    fun activateEsimLinkInstallsTheEsimOnThisPhone() {
        phoneHasAnEsim()
        val seen = backend.calls().size
        signIn()
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/activateesim")).setClassName(app, "com.evlatra.myaccount.ui.deeplink.DeeplinkActivity"))
        // the link opens the phone tab, whose eSIM eligibility (the stand-in's) adds the install button
        follow { selectedTab() == "Usage phone title" && "Phone install sim button" in texts() }
        assertEquals("Usage phone title", selectedTab())
        tap("Phone install sim button", "Phone manage sim title")
        tap("613-555-0142", "Manage sim activate sim on this phone")
        tap("Manage sim activate sim on this phone", "Install esim now")
        tap("Install esim now")
        // the stand-in's activation code (the phone page's eSIM eligibility call) goes to the download, which succeeds
        assertEquals("LPA:1\$smdp.stand-in.example\$AC6135550142", download!!.first.encodedActivationCode)
        download!!.second.send(app, EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK, Intent())
        follow { "Sim result page success message" in texts() }
        assertTrue("Sim result page success message" in texts() && "TransactionResultFragment" in shown())
        assertTrue(backend.calls().drop(seen).any { it.startsWith("GET /api/v2/accounts/AL100200300/subscriptions/SB6135550142/esim/eligibility") })
    }

    /** The activation code and callback of the eSIM download that the app asked of the phone. */
    private var download: Pair<DownloadableSubscription, PendingIntent>? = null

    /** This phone has an eSIM, whose download service (the OS's) takes the request; the test answers through its callback. */
    private fun phoneHasAnEsim() {
        shadowOf(app.getSystemService(EuiccManager::class.java)).setIsEnabled(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_TELEPHONY_EUICC, true)
        ShadowServiceManager.addBinderService("econtroller", IEuiccController::class.java, Proxy.newProxyInstance(
            IEuiccController::class.java.classLoader, arrayOf(IEuiccController::class.java)) { _, method, args ->
            if (method.name == "downloadSubscription") download = args[1] as DownloadableSubscription to args[5] as PendingIntent
            null
        } as IEuiccController)
    }

    @Test
    fun codeAndEsimInstalledOnThisPhone() {
        phoneHasAnEsim()
        val seen = backend.calls().size
        enterCode("12345")
        follow { "Info eSIM" in texts() }
        tap("Info eSIM", "Transfer sim button one")
        tap("Transfer sim button one", "Install esim")
        tap("Install esim")
        // the reserved eSIM's activation code goes to the download, which succeeds
        assertEquals("LPA:1\$smdp.example.com\$ESIM-0142", download!!.first.encodedActivationCode)
        download!!.second.send(app, EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK, Intent())
        follow { dialogs().any { "Install esim success dialog description" in texts(it) } }
        // the dialog's button (its title reads the same)
        all(dialogs().first { "Install esim success dialog description" in texts(it) })
            .single { it is TextView && it.isClickable && it.text.toString() == "Install esim success dialog" }.performClick()
        // the dialog's confirmation lets the user confirm the install, which turns Continue on
        follow { true }
        all(current.window.decorView).filterIsInstance<CompoundButton>().single { it.isShown }.performClick()
        tap("Transfer install esim continue", "Review submit")
        submitReview()
        assertTrue("Your SIM change request has been submitted." in texts())
        val calls = backend.calls().drop(seen)
        assertTrue(calls.any { it.startsWith("GET /api/v1/accounts/AL100200300/subscriptions/SB6135550142/esim/sim/reservation") })
        assertTrue(calls.any { it.startsWith("POST /api/v1/accounts/AL100200300/subscriptions/SB6135550142/esim/sim/update") })
    }

    private fun selectedTab() = all(current.window.decorView).filterIsInstance<TabLayout>().map { it.getTabAt(it.selectedTabPosition)?.text }.firstOrNull()

    /** Sam's line (the second), chosen from the Usage header's badge. */
    private fun chooseSamsLine() {
        fun fragments() = (current as FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
        follow { fragments().any { it is BadgeFragment && it.binding.badgeTitleLayout.isEnabled } }
        fragments().filterIsInstance<BadgeFragment>().first().binding.badgeTitleLayout.performClick()
        follow { fragments().any { it is SelectionDialogFragment && it.view != null } }
        fragments().filterIsInstance<SelectionDialogFragment>().first().requireView().findViewById<RecyclerView>(R.id.selection_dialog_recycler_view)
            .findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.text_title).performClick()
        follow { "613-555-0177" in texts() }
    }

    /** Confirms the [line] (the stand-in sends the code) and types [code] on the code page, then confirms it. */
    private fun enterCode(code: String, line: String = "613-555-0142") {
        openChangeSim(line)
        tap(line, "Verify code confirm")
        all(current.window.decorView).filterIsInstance<PinInputLayout>().single().pin = code
        tap("Verify code confirm")
    }

    @Test
    fun codeAndNewSimChangeTheSimOfTheSecondLine() {
        val seen = backend.calls().size
        enterCode("12345", "613-555-0177")
        follow { "Info physical sim" in texts() }
        tap("Info physical sim", "Change sim save and continue")
        all(current.window.decorView).filterIsInstance<EditText>().single { it.isShown }.setText("89302720401234567890")
        tap("Change sim save and continue", "Review submit")
        submitReview()
        assertTrue("Your SIM change request has been submitted." in texts())
        val calls = backend.calls().drop(seen)
        assertTrue(calls.any { it.endsWith("/SB6135550177/esim/otp/validate {\"transactionId\":\"OTP-TX-0177\",\"pin\":\"12345\"}") })
        assertTrue(calls.any { it.endsWith("/SB6135550177/esim/sim/validate {\"newSimNumber\":\"89302720401234567890\"}") })
        assertTrue(calls.any { it.startsWith("POST /api/v1/accounts/AL100200300/subscriptions/SB6135550177/esim/sim/update") })
    }

    @Test
    fun codeAndEsimTransferByQrCode() {
        val seen = backend.calls().size
        enterCode("12345")
        follow { "Info eSIM" in texts() }
        // the stand-in reserves an eSIM with its activation code and no QR link: this host has no eSIM, so its QR code
        tap("Info eSIM", "Transfer sim button two text error")
        tap("Transfer sim button two text error", "Sim generate qr toggle")
        all(current.window.decorView).filterIsInstance<CompoundButton>().single { it.isShown }.performClick()
        tap("Sim generate qr code review", "Review submit")
        submitReview()
        assertTrue("Your SIM change request has been submitted." in texts())
        val calls = backend.calls().drop(seen)
        assertTrue(calls.any { it.startsWith("GET /api/v1/accounts/AL100200300/subscriptions/SB6135550142/esim/sim/reservation") })
        assertTrue(calls.any { it.startsWith("POST /api/v1/accounts/AL100200300/subscriptions/SB6135550142/esim/sim/update") })
    }

    /** Submits the review page and confirms its dialog, to the result page. */
    private fun submitReview() {
        tap("Review submit")
        follow { dialogs().any { "Review page dialog submit" in texts(it) } }
        click(dialogs().first { "Review page dialog submit" in texts(it) }, "Review page dialog submit")
        follow { "Your SIM change request has been submitted." in texts() }
    }

    @Test
    fun wrongCodeShowsTheCodesError() {
        backend.once("POST /api/v1/accounts/AL100200300/subscriptions/SB6135550142/esim/otp/validate",
            """{"_status": 400, "_body": {"status": {"code": "400.031", "codeName": "Invalid code"}}}""")
        enterCode("54321")
        follow { "Error invalid code" in texts() }
        assertTrue("Error invalid code" in texts() && "VerifyCodeSimFragment" in shown())
    }

    @Test
    fun codeTriedTooOftenLocksTheCodePage() {
        backend.once("POST /api/v1/accounts/AL100200300/subscriptions/SB6135550142/esim/otp/validate",
            """{"_status": 400, "_body": {"status": {"code": "400.033", "codeName": "Max attempts"}}}""")
        enterCode("54321")
        follow { dialogs().any { "Install esim max attempts error" in texts(it) } }
        click(dialogs().first { "Install esim max attempts error" in texts(it) }, "Install esim max attempts error")
        follow { "Error max attempts inline" in texts() }
        assertTrue("Error max attempts inline" in texts() && "Verify code resend" !in texts())
    }

    private fun all(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /** Taps the text [text] within [view] (the tap goes to the text or the clickable view that holds it). */
    private fun click(view: View, text: String): Boolean = when {
        view is TextView && view.text.toString() == text -> generateSequence(view as View) { it.parent as? View }.first { it.isClickable }.performClick()
        view is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), text) }
        else -> false
    }

    /** Taps [text] on the screen, then waits until [next] is on screen. */
    private fun tap(text: String, next: String? = null) {
        assertTrue(text, click(current.window.decorView, text))
        follow { next == null || next in texts() }
    }

    /** The windows of the dialogs shown on the current screen. */
    private fun dialogs(): List<View> = (current as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
}
