package rogers.platform.feature.esim

import android.content.Intent
import android.net.Uri
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 33, its start: the in-app link to change the SIM opens Manage SIM, which asks to confirm the signed-in line. */
class ManageSimJobTest : AppJobTest() {
    @Test
    fun changeSimLinkOpensManageSimForTheLine() {
        signIn()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fidoapp://view/usage/changesim"))
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        launch(intent.setClassName(target.packageName, target.name))
        follow { screens.last() == "ManageSimActivity" && "(613) 555-0142" in texts() }
        assertTrue("EsimCtnConfirmationFragment" in shown() && "(613) 555-0142" in texts())
    }
}
