package rogers.platform.feature.w.api.w.response.models

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WProfileJsonAdapterTest {

    private val adapter = WProfileJsonAdapter(Moshi.Builder().build())

    @Test
    fun readsProtectionAndLinksAndSkipsUnknownKeys() {
        val profile = adapter.fromJson(
            """{"dataProtection":{"blocked":true,"entitled":true,"optedIn":false},"extra":1,
               |"links":[{"rel":"self","href":"/w/profile"}]}""".trimMargin()
        )!!
        assertEquals(true, profile.dataProtection?.blocked)
        assertEquals(false, profile.dataProtection?.optedIn)
        assertEquals(listOf(Link("self", "/w/profile")), profile.links)
        assertNull(profile.history)
    }

    @Test
    fun writesWhatItReads() {
        val profile = WProfile(DataProtection(false, null, true, null, true, null, false, false), WHistory("t"), null)
        assertEquals(profile, adapter.fromJson(adapter.toJson(profile)))
    }
}
