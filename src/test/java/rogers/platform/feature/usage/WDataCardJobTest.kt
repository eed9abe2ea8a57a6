package rogers.platform.feature.usage

import com.evlatra.myaccount.AppJobTest
import com.google.gson.JsonParser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/** Job 16: the usage overview shows the W data-profile card from the line's profile (the "Project W Profile" flag on). */
class WDataCardJobTest : AppJobTest() {

    @Test
    fun blockedProfileShowsTheWCard() {
        // for this sign-in only: the config with the flag on, and the line's profile entitled and blocked
        val config = JsonParser.parseString(File("stubs/backend/routes.json").readText()).asJsonObject["GET /akamai/config"].asJsonObject
        config["features"].asJsonArray.add(JsonParser.parseString("""{"featureId": "Project W Profile", "featureEnabled": true,
            "appliesTo": [{"language": "*", "osPlatform": "Android", "minOsVersion": "*", "maxOsVersion": "*", "minVersion": "*", "maxVersion": "*"}]}"""))
        backend.once("GET /akamai/config", config.toString())
        backend.once("GET /w/profile/v2/AL100200300/SB6135550142", """{"status": {"code": "200.000", "codeName": "Success"},
            "content": {"dataProtection": {"blocked": true, "entitled": true, "optedIn": true, "customerOptChangedInCycle": false,
            "customerBlockedInCycle": true}, "links": []}}""")
        val seen = backend.calls().size
        signIn()
        follow { "Project w usage blocked title" in texts() }
        assertTrue(backend.calls().drop(seen).any { it.startsWith("GET /w/profile/v2/AL100200300/SB6135550142") })
        // the blocked card, with its button to add data
        assertTrue(texts().containsAll(listOf("Project w usage blocked title", "Project w usage unblock btn text")))
        // the card stands in place of the data meter (12.6 GB left)
        assertFalse(texts().any { "12.6" in it })
    }
}
