package rogers.platform.feature.more.ui.whatsnew

import android.view.View
import com.evlatra.myaccount.AppJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.feature.more.R

/** What's new shows the new features' pages; skipping them goes on to the screen the caller asked for (login). */
class WhatsNewJobTest : AppJobTest() {

    @Test
    fun whatsNewShowsItsPagesAndSkipOpensLogin() {
        launch(WhatsNewActivity.startIntent(app, false, 2))
        follow { "Whatsnew shop tab description text" in texts() }
        assertTrue(texts().toString(), "Whatsnew shop tab description text" in texts())

        current.findViewById<View>(R.id.tv_whats_new_skip).performClick()
        followTo("LoginActivity")
        assertEquals("LoginActivity", screens.last())
    }
}
