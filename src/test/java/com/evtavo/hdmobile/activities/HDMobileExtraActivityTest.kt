package com.evtavo.hdmobile.activities

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HDMobileExtraActivityTest {

    /** Asked for the settings component, which has no screen, the extra screen closes instead of crashing. */
    @Test
    fun theSettingsComponentClosesTheScreen() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HDMobileExtraActivity::class.java)
            .putExtra(HDMobileExtraActivity.EXTRA_FRAGMENT, HDMobileExtraActivity.Component.SETTINGS)
        val activity = Robolectric.buildActivity(HDMobileExtraActivity::class.java, intent).create().get()
        assertTrue(activity.isFinishing)
    }
}
