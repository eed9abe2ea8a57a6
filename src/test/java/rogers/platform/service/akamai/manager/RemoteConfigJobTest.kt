package rogers.platform.service.akamai.manager

import com.evlatra.myaccount.AppJobTest
import com.evlatra.myaccount.injection.components.AppGraph
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import rogers.platform.service.akamai.manager.config.ConfigManager

/** The app's start loads the remote config from the stand-in's /akamai/config; its flags then gate the features. */
class RemoteConfigJobTest : AppJobTest() {

    @Test
    fun theStartLoadsTheRemoteFeatureFlags() {
        start()
        val config = AppGraph.get(app, ConfigManager::class.java)
        assertTrue(config.getFeatureMap().toString(), config.featureEnabled("Show EAS Authentication"))
        assertTrue(config.featureEnabled("Cancel Data TopUp"))
        assertFalse(config.featureEnabled("No Such Feature"))
    }
}
