package rogers.platform.feature.usage

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 22: the financed-accessories link opens the accessories page with the stand-in's agreement, and its row the agreement's details. */
class AccessoriesJobTest : AppJobTest() {

    @Test
    fun accessoriesLinkShowsTheAgreementAndItsDetails() {
        signIn()
        launch(Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/accessories")).setClassName(app, "com.evlatra.myaccount.ui.deeplink.DeeplinkActivity"))
        follow { "AccessoriesFragment" in shown() && "Accessories agreement id AG100200" in texts() }
        // the stand-in's two agreements, $276.00 left to pay in all
        assertTrue(texts().containsAll(listOf("Accessories agreement id AG100200", "Accessories agreement id AG100300", "$276.00")))
        // the agreement's row: its text's nearest clickable view
        var row: View? = find(current.window.decorView, "Accessories agreement id AG100200")
        while (row != null && !row.isClickable) row = row.parent as? View
        row!!.performClick()
        follow { screens.last() == "AccessoriesActivity" && "Accessories agreement id AG100200" in texts() }
        assertEquals("AccessoriesActivity", screens.last())
        // agreement AG100200's details: a 24-month term at $15.00 a month
        assertTrue(texts().containsAll(listOf("Accessories agreement id AG100200", "Accessories details financing term 24", "15", ".00")))
    }
}
